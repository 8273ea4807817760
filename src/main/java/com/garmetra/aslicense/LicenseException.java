/*
 * Unchecked exception type with no fields, constructors or methods.
 */
package com.garmetra.aslicense;

public class LicenseException extends RuntimeException {
}
