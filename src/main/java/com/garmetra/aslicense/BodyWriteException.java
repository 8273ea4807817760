/*
 * Unchecked exception that LicenseNetwork.writeBody catches and ignores around its write.
 */
package com.garmetra.aslicense;

public class BodyWriteException extends RuntimeException {
}
