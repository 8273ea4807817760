/*
 * Unchecked exception caught and ignored by LicenseResponse's two string setters.
 */
package com.garmetra.aslicense;

public class LicenseResponseException extends RuntimeException {
}
