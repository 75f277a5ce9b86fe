/*
 * Checks the overloads of a_2.a against Robolectric storage in three places. Values are written to
 * a named SharedPreferences file. Values sit in a system property as JSON holding
 * StringCipher-encrypted strings. A copy kept in a file under external storage still serves reads
 * after the property is cleared.
 */
package com.alipay.apmobilesecuritysdk.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import app.security.module.crypto.text.codec.cipher.StringCipher;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EncryptedStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void encryptedValueReadsBack() {
        a_2.a(context, "secure", "token", "abc123");

        String stored = context.getSharedPreferences("secure", 0).getString("token", null);
        // The raw preference string must differ from the written text, yet the three-argument read
        // returns the original.
        assertNotEquals("abc123", stored);
        assertEquals("abc123", a_2.a(context, "secure", "token"));
    }

    @Test
    public void blankNamesKeysAndMissingEntriesGiveNull() {
        a_2.a(context, "secure", "token", "abc123");

        // In order: an absent key, a blank file name, an empty key, a null context, an empty
        // property name and an unset property are each expected to give null.
        assertNull(a_2.a(context, "secure", "other"));
        assertNull(a_2.a(context, " ", "token"));
        assertNull(a_2.a(context, "secure", ""));
        assertNull(a_2.a((Context) null, "secure", "token"));
        assertNull(a_2.a("", "token"));
        assertNull(a_2.a("oilbar.absent", "token"));
        // Written under a blank key: nothing is stored.
        a_2.a(context, "secure", " ", "x");
        // Checks that the preference file has no entry under the blank key.
        assertFalse(context.getSharedPreferences("secure", 0).contains(" "));
    }

    @Test
    public void propertyValueReadsBackAndWriterKeepsItInPropertyAndFile() throws Exception {
        String name = "oilbar.test.config";
        // The property holds a JSON object whose values are StringCipher.encrypt output under
        // StringCipher.getKey().
        System.setProperty(name, new JSONObject().put("k", StringCipher.encrypt(StringCipher.getKey(), "v")).toString());
        assertEquals("v", a_2.a(name, "k"));
        assertNull(a_2.a(name, "missing"));

        // Mounted storage lets the write reach the file named below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig/" + name);

        // Writing a second key must leave the first one readable.
        a_2.a(name, "k2", "w");

        assertEquals("w", a_2.a(name, "k2"));
        assertEquals("v", a_2.a(name, "k"));
        // The file alone holds both keys once the property is gone.
        System.clearProperty(name);
        // The file must exist at the .SystemConfig path under external storage, named after the
        // property.
        assertTrue(file.isFile());
        assertEquals("w", a_2.a(name, "k2"));
        assertEquals("v", a_2.a(name, "k"));
    }
}
