/*
 * Hooks a licence check runs through: online and offline verification, failure handling,
 * completion.
 */
package com.garmetra.aslicense;

interface LicenseCheckContract {
    boolean isLicenseChecked();

    void verifyOnline();

    boolean hasOfflineLicense();

    void onLicenseUnavailable();

    void completeCheck();
}
