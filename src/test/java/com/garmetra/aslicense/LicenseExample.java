/*
 * Shows the check end to end under Robolectric. It registers the provider, starts a checker on a
 * bare activity with resource id 0, and waits for the first Timer run. It then drains the main
 * looper so a queued finish executes. Last, it prints whether the activity is finishing and what a
 * query of the license URI gives.
 */
package com.garmetra.aslicense;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The example of the README: an app's part, starting the licence check and reading the provider. */
@RunWith(RobolectricTestRunner.class)
public class LicenseExample {

    @Test
    public void run() throws Exception {
        Robolectric.setupContentProvider(LicenseProvider.class, "com.garmetra.aslicense");
        Activity activity = Robolectric.setupActivity(Activity.class);
        new LicenseChecker(activity, 0).start();
        // The Timer's first run is immediate but on another thread, so this timed wait is all that
        // lets it finish; nothing is asserted.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("activity finishing: " + activity.isFinishing());
        try (Cursor cursor = activity.getContentResolver().query(
                Uri.parse("content://com.garmetra.aslicense/license"), null, null, null, null)) {
            System.out.println("provider rows: " + cursor.getCount());
        } catch (RuntimeException e) {
            System.out.println("provider query: " + e);
        }
    }
}
