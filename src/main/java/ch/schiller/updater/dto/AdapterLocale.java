/*
 * Maps a Locale to its toString text and back for JAXB.
 */
package ch.schiller.updater.dto;

import java.util.Locale;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class AdapterLocale extends XmlAdapter<String, Locale> {

    @Override
    public Locale unmarshal(String locale) {
        // The -1 limit keeps empty parts, so "de_CH" gives two parts; a third part starting with #
        // holds script or extension data and is dropped, and parts beyond three are ignored.
        String[] parts = locale.split("_", -1);
        if (1 == parts.length) {
            return new Locale(parts[0]);
        } else if (2 == parts.length || 3 == parts.length && parts[2].startsWith("#")) {
            return new Locale(parts[0], parts[1]);
        } else {
            return new Locale(parts[0], parts[1], parts[2]);
        }

    }

    @Override
    public String marshal(Locale locale) {
        return locale.toString();
    }

}
