/*
 * One locale-specific picture of a report as a JAXB element: the locale goes through AdapterLocale
 * and the bytes go through JAXB's default binary mapping. Field access maps the private fields
 * straight to elements, so no setters are needed.
 */
package ch.schiller.updater.model.image;

import ch.schiller.updater.dto.AdapterLocale;

import java.util.Locale;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Represents an image of a report in one locale.
 *
 * <code>
 * <image>
 *     <locale>de</locale>
 *     <data>...</data>
 * </image>
 * </code>
 */
@XmlRootElement(name = "image")
@XmlAccessorType(XmlAccessType.FIELD)
public class Image {

    @XmlJavaTypeAdapter(AdapterLocale.class)
    private Locale locale;
    private byte[] data;

    /**
     * JAXB needs this no-argument constructor to create instances while reading.
     */
    public Image() {
        super();
    }

    public Image(Locale locale, byte[] data) {
        this();
        this.locale = locale;
        this.data = data;
    }

    public Locale getLocale() {
        return locale;
    }

    /**
     * Returns the stored array itself, the same array the constructor was given, so a caller's
     * changes show in this image.
     */
    public byte[] getData() {
        return data;
    }

}
