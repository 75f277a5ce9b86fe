// Stand-in for the Alipay SDK's PayResultActivity: only its nested helper class a is used, for the
// text and stored-value helpers of the Alipay-package code (and dagger helpers that app/di and
// app/base still call under the spelling a_2).
package com.alipay.sdk.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import app.api.RemoteDataSource;
import app.guide.presenter.AddressPresenter;
import app.personal.presenter.OilCardsPresenter;
import app.personal.ui.PersonalFragment;

import dagger.internal.DaggerCollections;
import dagger.internal.Preconditions;

import home.presenter.DefaultHomePresenter;
import home.ui.HomeFragment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.text.StringsKt;

public final class PayResultActivity {

    private PayResultActivity() {
    }

    /** The same helpers under the other spelling that app/di and app/base still use. */
    public static final class a_2 extends a {
        private a_2() {
        }
    }

    public static class a {
        a() {
        }

        // ---- dagger's Preconditions and DaggerCollections ----

        public static <T> T b(T reference, String errorMessage) {
            return Preconditions.checkNotNull(reference, errorMessage);
        }

        public static <T> T a(T reference, String errorMessageTemplate, Object errorMessageArg) {
            return Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArg);
        }

        public static <K, V> Map<K, V> c(int expectedSize) {
            return DaggerCollections.newLinkedHashMapWithExpectedSize(expectedSize);
        }

        // ---- dagger's generated factory and members injectors ----

        public static AddressPresenter a(RemoteDataSource dataSourceManager) {
            return new AddressPresenter(dataSourceManager);
        }

        public static void a(AddressPresenter instance, RemoteDataSource dataSourceManager) {
            instance.dataSourceManager = dataSourceManager;
        }

        public static void a(HomeFragment instance, DefaultHomePresenter presenter) {
            instance.mPresenter = presenter;
        }

        public static void a(PersonalFragment instance, OilCardsPresenter presenter) {
            instance.personalPresenter = presenter;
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
