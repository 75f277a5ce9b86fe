/*
 * Stores and reads encrypted string values in two places: SharedPreferences entries, and one JSON
 * object per name whose fields hold the encrypted values, written as a system property and as a
 * file under external storage. Every value goes through StringCipher with the key from
 * StringCipher.getKey(), so a read only succeeds with the key used for the write. Both name-based
 * methods hold the class lock for their whole body, so the writer's read-modify-write of the JSON
 * cannot interleave with another call. Failures are swallowed: readers return null and writers
 * just return.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import app.security.module.crypto.text.codec.cipher.StringCipher;

import com.alipay.sdk.app.PayResultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class a_2 {
    /**
     * Returns null for a null context, a blank name or key, a missing or blank entry (read with a
     * "" default), or any error, including a failed decrypt.
     */
    public static String a(Context context, String prefsName, String key) {
        if (context == null || PayResultActivity.a.isBlank(prefsName) || PayResultActivity.a.isBlank(key)) {
            return null;
        }
        try {
            String stored = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, "");
            if (PayResultActivity.a.isBlank(stored)) {
                return null;
            }
            return StringCipher.decrypt(StringCipher.getKey(), stored);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Looks up key in the JSON text that PayResultActivity.a.readStoredText returns for name, and decrypts
     * it. Locking on the class keeps this from running alongside the matching writer below.
     */
    public static String a(String name, String key) {
        synchronized (a_2.class) {
            if (!PayResultActivity.a.isBlank(name) && !PayResultActivity.a.isBlank(key)) {
                try {
                    String content = PayResultActivity.a.readStoredText(name);
                    if (!PayResultActivity.a.isBlank(content)) {
                        // getString throws when the key is absent; the catch turns that, like
                        // malformed JSON text, into null.
                        String encrypted = new JSONObject(content).getString(key);
                        if (PayResultActivity.a.isBlank(encrypted)) {
                            return null;
                        }
                        return StringCipher.decrypt(StringCipher.getKey(), encrypted);
                    }
                } catch (Throwable ignored) {
                    return null;
                }
            }
            // Reached for a blank name, a blank key or blank stored text.
            return null;
        }
    }

    /**
     * Encrypts the value and hands a one-entry map to putStrings, so only this key is written.
     * Blank names or keys and a null context are ignored silently.
     */
    public static void a(Context context, String prefsName, String key, String value) {
        if (!PayResultActivity.a.isBlank(prefsName) && !PayResultActivity.a.isBlank(key) && context != null) {
            try {
                String encrypted = StringCipher.encrypt(StringCipher.getKey(), value);
                Map<String, String> values = new HashMap<>();
                values.put(key, encrypted);
                PayResultActivity.a.putStrings(context, prefsName, values);
            } catch (Throwable ignored) {
            }
        }
    }

    // Stores the updated JSON as the system property and in the external file, where a(name, key)
    // reads it back.
    public static void a(String name, String key, String value) {
        synchronized (a_2.class) {
            if (!PayResultActivity.a.isBlank(name) && !PayResultActivity.a.isBlank(key)) {
                try {
                    // Existing fields are kept, so other keys under the same name survive; text
                    // that does not parse as JSON is dropped and replaced by an object holding
                    // only this key.
                    String content = PayResultActivity.a.readStoredText(name);
                    JSONObject json = new JSONObject();
                    if (PayResultActivity.a.isNotBlank(content)) {
                        try {
                            json = new JSONObject(content);
                        } catch (Exception ignored) {
                            json = new JSONObject();
                        }
                    }
                    // put replaces any earlier value stored under key.
                    json.put(key, StringCipher.encrypt(StringCipher.getKey(), value));
                    String text = json.toString();
                    try {
                        // A failure here is caught on its own, so the file write still runs.
                        System.setProperty(name, text);
                    } catch (Throwable ignored) {
                    }
                    if (PayResultActivity.a.isExternalStorageWritable()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(".SystemConfig");
                        sb.append(File.separator);
                        sb.append(name);
                        // For a name "x" the path is ".SystemConfig/x" under the external storage
                        // root.
                        String relativePath = sb.toString();
                        try {
                            if (PayResultActivity.a.isExternalStorageWritable()) {
                                File file = new File(Environment.getExternalStorageDirectory(), relativePath);
                                // Only a regular file is written. A directory with the same name
                                // is left alone.
                                if (!file.exists() || file.isFile()) {
                                    // Creates the ".SystemConfig" directory if needed;
                                    // FileOutputStream then truncates any old file, so it holds
                                    // exactly the new JSON.
                                    file.getParentFile().mkdirs();
                                    try (FileOutputStream out = new FileOutputStream(file)) {
                                        out.write(text.getBytes(StandardCharsets.UTF_8));
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
