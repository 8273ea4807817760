/*
 * An unchecked exception with no fields, carrying only the default message and stack trace.
 */
package com.garmetra.aslicense;

public class LicenseVerifyException extends RuntimeException {}
