/*
 * Tests LicenseProvider under Robolectric, registering it for the com.garmetra.aslicense authority
 * before each test. The provider must report no MIME type and reject insert, update and delete
 * with UnsupportedOperationException, so callers can only read it. The tests also check that
 * saveLicenseKey stores a key hasOfflineLicense sees and that null removes it. Last,
 * onLicenseUnavailable must finish the activity once the main looper runs.
 */
package com.garmetra.aslicense;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LicenseProviderTest {

    private static final Uri URI = Uri.parse("content://com.garmetra.aslicense/key");

    private ContentResolver resolver;

    @Before
    public void setUp() {
        // Registration is repeated per test so the resolver can route the key URI to a provider
        // instance.
        Robolectric.setupContentProvider(LicenseProvider.class, "com.garmetra.aslicense");
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
    }

    @Test
    public void providerAnswersNoTypeAndRefusesChanges() {
        assertNull(resolver.getType(URI));
        try {
            resolver.insert(URI, new ContentValues());
            // Reached only if insert returned instead of throwing.
            fail("insert");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            resolver.update(URI, new ContentValues(), null, null);
            fail("update");
        } catch (UnsupportedOperationException expected) {
        }
        try {
            resolver.delete(URI, null, null);
            fail("delete");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void savedKeyIsStoredAndNullRemovesIt() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        LicenseChecker checker = new LicenseChecker(activity, 0);
        // Robolectric gives each test a fresh application, so no key is stored yet.
        assertFalse(checker.hasOfflineLicense());
        LicenseProvider.saveLicenseKey(activity, "key");
        assertTrue(checker.hasOfflineLicense());
        // Saving null is the call verifyOnline makes to clear the key after a rejected reply.
        LicenseProvider.saveLicenseKey(activity, null);
        assertFalse(checker.hasOfflineLicense());
    }

    @Test
    public void unavailableLicenseFinishesTheActivity() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        new LicenseChecker(activity, 0).onLicenseUnavailable();
        // Idling drains whatever runOnUiThread posted to the main looper, so finish has run before
        // the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
