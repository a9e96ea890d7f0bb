/*
 * Lets JAXB read and write ZonedDateTime as ISO-8601 text with a numeric offset, so a region zone
 * id is not written and a parsed value carries only an offset. Malformed text makes parse throw
 * DateTimeParseException.
 */
package ch.schiller.updater.dto;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class AdapterDateTime extends XmlAdapter<String, ZonedDateTime> {

    @Override
    public ZonedDateTime unmarshal(String dateTime) {
        return ZonedDateTime.parse(dateTime, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    @Override
    public String marshal(ZonedDateTime dateTime) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime);
    }

}
