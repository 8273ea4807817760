/*
 * Runs an hourly licence check for one activity: start schedules a LicenseCheckTask on a Timer at
 * once and then every hour, handing it this checker. verifyOnline posts the package name to the
 * server named by the string resource. An OK reply whose resultCode matches LicenseResponse's code
 * stores the returned token as the licence key and sets licenseChecked. Any other reply clears the
 * stored key and gives up. Giving up cancels the timer and finishes the activity on the UI thread,
 * so no further checks run.
 */
package com.garmetra.aslicense;

import android.app.Activity;

import java.io.IOException;
import java.util.Timer;

import javax.net.ssl.HttpsURLConnection;

public class LicenseChecker implements LicenseCheckContract {

    /**
     * One hour in milliseconds (60 × 60 × 1000 = 3,600,000) is the period between scheduled
     * checks.
     */
    private static final long CHECK_INTERVAL = 60 * 60 * 1000L;

    private final Activity activity;
    private final int serverUrlResId;
    private final Timer timer = new Timer();
    /**
     * volatile so a write from whichever thread runs verifyOnline, such as the Timer's, is seen by
     * readers of isLicenseChecked.
     */
    private volatile boolean licenseChecked;

    /**
     * serverUrlResId is the app's string resource that holds the licence server's URL
     */
    public LicenseChecker(Activity activity, int serverUrlResId) {
        this.activity = activity;
        this.serverUrlResId = serverUrlResId;
    }

    public void start() {
        // A Timer cannot be rescheduled once cancelled; a second start after completeCheck or
        // onLicenseUnavailable throws IllegalStateException, so call start once per checker.
        timer.scheduleAtFixedRate(new LicenseCheckTask(this, activity), 0, CHECK_INTERVAL);
    }

    @Override
    public boolean isLicenseChecked() {
        return licenseChecked;
    }

    @Override
    public void verifyOnline() {
        HttpsURLConnection connection = LicenseNetwork.openTrustAllConnection(activity, serverUrlResId);
        // No connection could be opened, so the check fails at once and the stored key is left as
        // it was.
        if (connection == null) {
            onLicenseUnavailable();
            return;
        }
        try {
            StringBuilder body = new StringBuilder();
            LicenseNetwork.appendParam(body, "packageName", activity.getPackageName());
            LicenseNetwork.writeBody(connection, body.toString());
            if (connection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                String reply = LicenseNetwork.readResponseBody(connection);
                // extractValue returns the text after a key in the flattened reply; for
                // resultCode:0,token:abc it gives 0 and abc.
                if (new LicenseResponse().getResultCode().equals(LicenseNetwork.extractValue(reply, "resultCode"))) {
                    LicenseProvider.saveLicenseKey(activity, LicenseNetwork.extractValue(reply, "token"));
                    licenseChecked = true;
                    return;
                }
            } else {
                // The error body is read and dropped; control then falls through to clearing the
                // key.
                LicenseNetwork.readErrorBody(connection);
            }
            LicenseProvider.saveLicenseKey(activity, null);
            onLicenseUnavailable();
        } catch (IOException e) {
            // I/O failures surface as LicenseCheckException, after finally has disconnected.
            throw new LicenseCheckException();
        } finally {
            connection.disconnect();
        }
    }

    @Override
    public boolean hasOfflineLicense() {
        return LicenseProvider.hasLicenseKey(activity);
    }

    @Override
    public void onLicenseUnavailable() {
        // The timer is cancelled first to stop later runs; finish is posted with runOnUiThread so
        // it runs on the UI thread.
        timer.cancel();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    @Override
    public void completeCheck() {
        timer.cancel();
    }
}
