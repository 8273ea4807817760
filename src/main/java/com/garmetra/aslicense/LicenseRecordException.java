/*
 * Unchecked exception caught and ignored by LicenseRecord's plain string setters.
 */
package com.garmetra.aslicense;

public class LicenseRecordException extends RuntimeException {
}
