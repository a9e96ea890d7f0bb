/*
 * Writes a setting set with an AES-encoded read-only password and a plain number setting, checks
 * the raw XML, then reads it back and checks each field and that the password decodes. A second
 * test checks that every EDataType is found again by its class and its name and that unknown ones
 * throw.
 */
package ch.schiller.updater.model.settingset;

import ch.schiller.updater.util.SettingCipher;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.NoSuchElementException;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SettingSetlistTest {

    @Test
    void settingSetlistRoundTrip() throws Exception {
        String applicationId = "app.ecg";
        Setting password = new Setting("password", SettingCipher.encode("secret", EEncoded.AES, applicationId), EDataType.String, EEncoded.AES, true);
        // A null encoding stores the value as plain text and omits the encoded element.
        Setting timeout = new Setting("timeout", "30", EDataType.Number, null, false);

        JAXBContext context = JAXBContext.newInstance(SettingSetlist.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(new SettingSetlist(List.of(new SettingSet(applicationId, 4, List.of(password, timeout)))), xml);
        String text = xml.toString();
        // The marshaller is left unformatted, so elements sit next to each other with no
        // whitespace and an exact substring fixes element order and names.
        assertTrue(text.contains("<dataType>string</dataType><encoded>AES</encoded><readonly/></setting>"), text);
        // The number setting ends right after dataType because null encoded and readonly write
        // nothing.
        assertTrue(text.contains("<dataType>number</dataType></setting>"), text);

        SettingSet set = ((SettingSetlist) context.createUnmarshaller().unmarshal(new StringReader(text))).getSettingSets().get(0);
        assertEquals(applicationId, set.getApplicationId());
        assertEquals(4, set.getVersionId());
        Setting readPassword = set.getSettings().get(0);
        assertEquals("password", readPassword.getName());
        // Enum constants are singletons, so identity is checked.
        assertSame(EDataType.String, readPassword.getDataType());
        assertTrue(readPassword.isReadonly());
        assertEquals("secret", SettingCipher.decode(readPassword.getValue(), readPassword.getEncoded(), set.getApplicationId()));
        Setting readTimeout = set.getSettings().get(1);
        assertEquals("30", readTimeout.getValue());
        assertSame(EDataType.Number, readTimeout.getDataType());
        // An omitted encoded element reads back as null.
        assertNull(readTimeout.getEncoded());
        assertFalse(readTimeout.isReadonly());
    }

    @Test
    void dataTypeLookups() {
        // Each constant must be found again by both its class and its name.
        for (EDataType type : EDataType.values()) {
            assertSame(type, EDataType.fromDataTypeClass(type.getDataTypeClass()));
            assertSame(type, EDataType.fromDataTypeName(type.getDataTypeName()));
        }
        // Integer is not mapped to any type and the lookup throws NoSuchElementException.
        assertThrows(NoSuchElementException.class, () -> EDataType.fromDataTypeClass(Integer.class));
        assertThrows(NoSuchElementException.class, () -> EDataType.fromDataTypeName("int"));
    }

}
