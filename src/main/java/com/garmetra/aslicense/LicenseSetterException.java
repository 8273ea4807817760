/*
 * An unchecked exception with no fields, caught inside each LicenseData setter.
 */
package com.garmetra.aslicense;

public class LicenseSetterException extends RuntimeException {}
