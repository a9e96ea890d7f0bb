/*
 * One named setting whose value text is kept as given, together with its type, its encoding and a
 * read-only mark. The value is decoded elsewhere with SettingCipher and the owning set's
 * application id. The read-only flag is kept as a marker object, so XML carries an empty readonly
 * element only when it is set.
 */
package ch.schiller.updater.model.settingset;

import ch.schiller.updater.dto.AdapterDataType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Represents a setting of a setting set. Its value is stored encoded as
 * {@link EEncoded} says, or plain when no encoding is given.
 *
 * <code>
 * <setting>
 *     <name>...</name>
 *     <value>...</value>
 *     <dataType>string</dataType>
 *     <encoded>AES</encoded>
 *     <readonly/>
 * </setting>
 * </code>
 */
@XmlRootElement(name = "setting")
@XmlAccessorType(XmlAccessType.FIELD)
public class Setting {

    private String name;
    /**
     * Holds the text already encoded as the encoded field says; with encoded null it is the plain
     * value.
     */
    private String value;
    /**
     * AdapterDataType writes the type by its lowercase name, such as string or number, which
     * SettingSetlistTest checks.
     */
    @XmlJavaTypeAdapter(AdapterDataType.class)
    private EDataType dataType;
    /**
     * A null encoding is left out of the XML and reads back as null.
     */
    private EEncoded encoded;
    /**
     * Null when not read-only, so JAXB writes no element; an instance is written as an empty
     * readonly element.
     */
    private Readonly readonly;

    public Setting() {
        super();
    }

    public Setting(String name, String value, EDataType dataType, EEncoded encoded, boolean readonly) {
        this();
        this.name = name;
        this.value = value;
        this.dataType = dataType;
        this.encoded = encoded;
        // Maps true to a marker object and false to null.
        this.readonly = readonly ? new Readonly() : null;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public EDataType getDataType() {
        return dataType;
    }

    public EEncoded getEncoded() {
        return encoded;
    }

    public boolean isReadonly() {
        // Presence of the marker is the whole flag; a readonly element in read XML gives true.
        return null != readonly;
    }

}
