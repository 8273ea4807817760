/*
 * An unchecked exception with no fields or message of its own.
 */
package com.garmetra.aslicense;

public class LicenseStoreException extends RuntimeException {}
