/*
 * Encodes and decodes setting values by EEncoded choice: Base64 as reversible text, AES in CBC
 * mode keyed by the MD5 digest of the application id, and MD5 as a one-way hex hash. encode and
 * decode apply the same guards in the same order, and all text passes through UTF-8, so a value
 * encoded with a given choice and application id decodes back, except for MD5, which decode
 * answers with the placeholder.
 */
package ch.schiller.updater.util;

import ch.schiller.commons.Strings;
import ch.schiller.updater.model.settingset.EEncoded;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helps to encode and decode values for a {@link EEncoded} algorithm.
 */
public final class SettingCipher {

    private static final Charset CHARSET = Charset.forName("UTF-8");
    private static final String CIPHER = "AES";
    private static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";

    /**
     * Returned instead of the value when decoding an MD5 hash.
     * Encoding this placeholder with MD5 returns null.
     */
    private static final String CIPHER_PLACEHOLDER = "************";
    /**
     * Fixed 16-byte initialization vector, one AES block, shared by encrypt and decrypt so text
     * encrypted in one run decrypts in another with the same key.
     */
    private static final byte[] IV = {6, 3, 4, 1, 6, 3, 4, 1, 6, 3, 4, 1, 6, 3, 4, 1,};

    private SettingCipher() {
        super();
    }

    /**
     * A null encoding returns the text untouched even without an application id; blank text
     * becomes an empty string before the id is checked. After that the id is required for every
     * encoding, though only AES uses it.
     */
    public static String encode(String plainText, EEncoded encoded, String applicationId) throws GeneralSecurityException {
        if (null == encoded) {
            return plainText;
        }

        if (Strings.isBlank(plainText)) {
            return "";
        }

        if (Strings.isBlank(applicationId)) {
            throw new IllegalArgumentException("ApplicationId is blank");
        }

        switch (encoded) {
            case B64:
                return Base64.getEncoder().encodeToString(plainText.getBytes(CHARSET));
            case AES:
                // md5 yields 16 bytes, so the key is AES-128, and the same application id always
                // gives the same key.
                return encrypt(plainText, md5(applicationId));
            case MD5:
                // The placeholder stands for an unchanged hash value
                if (CIPHER_PLACEHOLDER.equals(plainText)) {
                    return null;
                }
                // Hex of the 16-byte digest, always 32 lowercase characters.
                return toHexString(md5(plainText));
            default:
                throw new IllegalArgumentException("Unsupported encoder");
        }
    }

    public static String decode(String cipherText, EEncoded encoded, String applicationId) throws GeneralSecurityException {
        if (null == encoded) {
            return cipherText;
        }

        if (Strings.isBlank(cipherText)) {
            return "";
        }

        if (Strings.isBlank(applicationId)) {
            throw new IllegalArgumentException("ApplicationId is blank");
        }

        switch (encoded) {
            case B64:
                return new String(Base64.getDecoder().decode(cipherText), CHARSET);
            case AES:
                return decrypt(cipherText, md5(applicationId));
            case MD5:
                // A hash cannot be reversed, so any non-blank MD5 value reads back as the
                // placeholder.
                return CIPHER_PLACEHOLDER;
            default:
                throw new IllegalArgumentException("Unsupported decoder");
        }
    }

    private static String encrypt(String plainText, byte[] key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(IV));
        // PKCS5 padding makes the ciphertext a multiple of 16 bytes; its Base64 text is the form
        // decrypt expects.
        return Base64.getEncoder().encodeToString(cipher.doFinal(plainText.getBytes(CHARSET)));
    }

    private static String decrypt(String cipherText, byte[] key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(IV));
        return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), CHARSET);
    }

    /**
     * Wraps a missing MD5 provider in GeneralSecurityException so callers handle one checked type.
     */
    private static byte[] md5(String inputText) throws GeneralSecurityException {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException ex) {
            throw new GeneralSecurityException("MD5 algorithm not found", ex);
        }
        return md.digest(inputText.getBytes(CHARSET));
    }

    private static String toHexString(byte[] data) {
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (int idx = 0; idx < data.length; idx++) {
            // %02x prints a Byte unsigned with a leading zero, so 15 becomes 0f and -1 becomes ff.
            builder.append(String.format("%02x", data[idx]));
        }
        return builder.toString();
    }

}
