/*
 * Checks each SettingCipher mode: Base64 gives fixed text that decodes back; AES output differs
 * from the input and decodes only with the same application id; MD5 gives a hex digest whose
 * decode is a fixed mask. With no mode, text passes through, while blank input gives an empty
 * string and a blank or null application id throws.
 */
package ch.schiller.updater.util;

import ch.schiller.updater.model.settingset.EEncoded;

import java.security.GeneralSecurityException;

import javax.crypto.BadPaddingException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class SettingCipherTest {

    private static final String APPLICATION_ID = "ch.schiller.viewer";

    @Test
    void b64RoundTrip() throws GeneralSecurityException {
        String cipherText = SettingCipher.encode("Grüezi", EEncoded.B64, APPLICATION_ID);
        // Base64 output is fixed for a given input, so the exact text is asserted.
        assertEquals("R3LDvGV6aQ==", cipherText);
        assertEquals("Grüezi", SettingCipher.decode(cipherText, EEncoded.B64, APPLICATION_ID));
    }

    @Test
    void aesRoundTripIsKeyedFromApplicationId() throws GeneralSecurityException {
        String cipherText = SettingCipher.encode("secret", EEncoded.AES, APPLICATION_ID);
        assertNotEquals("secret", cipherText);
        assertEquals("secret", SettingCipher.decode(cipherText, EEncoded.AES, APPLICATION_ID));
        // The AES key comes from the application id, so a different id fails the padding check on
        // decode.
        assertThrows(BadPaddingException.class, () -> SettingCipher.decode(cipherText, EEncoded.AES, "ch.schiller.other"));
    }

    @Test
    void md5GivesHexDigestAndPlaceholder() throws GeneralSecurityException {
        String hash = SettingCipher.encode("secret", EEncoded.MD5, APPLICATION_ID);
        // A 32-character lowercase hex digest is expected.
        assertEquals("5ebe2294ecd0e0f08eab7690d2a6ee69", hash);
        // A hash cannot be reversed, so decode returns a mask of twelve asterisks.
        String placeholder = SettingCipher.decode(hash, EEncoded.MD5, APPLICATION_ID);
        assertEquals("************", placeholder);
        // Encoding the mask itself returns null instead of hashing the mask.
        assertNull(SettingCipher.encode(placeholder, EEncoded.MD5, APPLICATION_ID));
    }

    @Test
    void noEncodingPassesThroughAndBlankGivesEmpty() throws GeneralSecurityException {
        // With no encoding, text is returned unchanged, surrounding spaces included, and a null id
        // is accepted.
        assertEquals(" text ", SettingCipher.encode(" text ", null, null));
        assertEquals(" text ", SettingCipher.decode(" text ", null, null));
        // Blank input gives an empty string before any application id check, so a null id does not
        // throw here.
        assertEquals("", SettingCipher.encode(" ", EEncoded.AES, null));
        assertEquals("", SettingCipher.decode(null, EEncoded.AES, null));
    }

    @Test
    void blankApplicationIdThrows() {
        // A whitespace-only id counts as blank and throws when there is text to encode.
        assertThrows(IllegalArgumentException.class, () -> SettingCipher.encode("secret", EEncoded.AES, " "));
        // Even Base64, which needs no key, rejects a null application id.
        assertThrows(IllegalArgumentException.class, () -> SettingCipher.decode("c2VjcmV0", EEncoded.B64, null));
    }

}
