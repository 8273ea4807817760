/*
 * Runs one license check on each timer tick. It picks one contract call based on whether a check
 * has already happened, whether the network is reachable and whether an offline license exists.
 */
package com.garmetra.aslicense;

import android.app.Activity;

import java.util.TimerTask;

class LicenseCheckTask extends TimerTask
{
    final LicenseCheckContract contract;
    final Activity activity;

    LicenseCheckTask(final LicenseCheckContract contract, final Activity activity) {
        this.contract = contract;
        this.activity = activity;
    }

    @Override
    public void run() {
        // LicenseCheckException is swallowed here because an exception that escapes a TimerTask
        // ends the Timer thread and cancels all later runs.
        try {
            if (!this.contract.isLicenseChecked()) {
                if (LicenseNetwork.isNetworkAvailable(this.activity)) {
                    this.contract.verifyOnline();
                } else if (!this.contract.hasOfflineLicense()) {
                    this.contract.onLicenseUnavailable();
                } else {
                    this.contract.completeCheck();
                }
            } else {
                this.contract.completeCheck();
            }
        } catch (LicenseCheckException ex) {
        }
    }
}
