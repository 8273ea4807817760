package com.garmetra.aslicense;

interface Axb0200000Contract {
    boolean isLicenseChecked();

    void verifyOnline();

    boolean hasOfflineLicense();

    void onLicenseUnavailable();

    void completeCheck();
}
