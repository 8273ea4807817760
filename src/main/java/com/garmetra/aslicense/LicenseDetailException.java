/*
 * Unchecked exception caught and ignored by LicenseDetail's plain string setters.
 */
package com.garmetra.aslicense;

public class LicenseDetailException extends RuntimeException {
}
