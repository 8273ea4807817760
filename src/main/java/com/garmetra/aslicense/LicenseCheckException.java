/*
 * An unchecked exception with no fields, which LicenseCheckTask.run catches and discards.
 */
package com.garmetra.aslicense;

public class LicenseCheckException extends RuntimeException {}
