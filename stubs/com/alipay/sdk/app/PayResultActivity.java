// Stand-in for the Alipay SDK's PayResultActivity: only its nested helper class a is used, for the
// text and stored-value helpers of the Alipay-package code.
package com.alipay.sdk.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.text.StringsKt;

public final class PayResultActivity {

    private PayResultActivity() {
    }

    public static class a {
        a() {
        }

        // ---- text ----

        /** Blank: null, empty or only whitespace. */
        public static boolean isBlank(String text) {
            return text == null || StringsKt.isBlank(text);
        }

        public static boolean isNotBlank(String text) {
            return !isBlank(text);
        }

        /** The access check's argument: the result text as it is. */
        public static String asIs(String text) {
            return text;
        }

        // ---- stored values ----

        /** Writes the values into the named preferences file. */
        public static void putStrings(Context context, String prefsName, Map<String, String> values) {
            SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
            for (Map.Entry<String, String> entry : values.entrySet()) {
                editor.putString(entry.getKey(), entry.getValue());
            }
            editor.commit();
        }

        /** True when external storage is mounted and writable. */
        public static boolean isExternalStorageWritable() {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }

        /**
         * The text kept under name: the system property of that name, or else the file
         * .SystemConfig/name on external storage; null when neither holds any.
         */
        public static String readStoredText(String name) {
            String value = System.getProperty(name);
            if (!isBlank(value)) {
                return value;
            }
            if (!isExternalStorageWritable()) {
                return null;
            }
            File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
            if (!file.isFile()) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(file)) {
                byte[] bytes = new byte[(int) file.length()];
                int read = 0;
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) {
                        break;
                    }
                    read += n;
                }
                return new String(bytes, 0, read, StandardCharsets.UTF_8);
            } catch (Exception e) {
                return null;
            }
        }
    }
}
