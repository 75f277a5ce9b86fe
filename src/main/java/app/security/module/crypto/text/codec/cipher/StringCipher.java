package app.security.module.crypto.text.codec.cipher;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts stored values: AES-GCM with a key derived (SHA-256) from the given key text, a fresh
 * random IV per value written in front of the cipher text, all Base64 encoded.
 */
public final class StringCipher {
    /**
     * Values stored under this key text can only be decrypted with the same text.
     */
    private static final String KEY = "app.security.module.crypto.StringCipher";
    /**
     * GCM takes a 12-byte IV directly. Every encryption draws a new one, since GCM must not reuse
     * an IV under one key.
     */
    private static final int IV_LENGTH = 12;
    /**
     * doFinal appends the 16-byte tag to the cipher text.
     */
    private static final int TAG_BITS = 128;

    private StringCipher() {
    }

    /** The key text the stored values are encrypted with. */
    public static String getKey() {
        return KEY;
    }

    public static String encrypt(String key, String plain) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, iv));
        byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        // Layout: 12 IV bytes, then the cipher text and the tag. For example, 5 plain bytes give
        // 33 bytes before Base64.
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    /** Throws when the text was not encrypted with this key. */
    public static String decrypt(String key, String encrypted) throws Exception {
        byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
        // At least one byte must follow the IV, or there is no cipher text or tag to read.
        if (in.length <= IV_LENGTH) {
            throw new IllegalArgumentException("too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
        byte[] plain = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static SecretKeySpec secretKey(String key) throws Exception {
        // SHA-256 always gives 32 bytes, so the key is AES-256 whatever the length of the key
        // text.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(digest, "AES");
    }
}
