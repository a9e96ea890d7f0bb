/*
 * Round-trips two reports through XML. One has two images and software id bounds, while the other
 * has no images and null bounds, and the test checks each field read back. It also expects
 * getReportManifest to return a report equal to the original but with no images. A second test
 * feeds AdapterLocale each text form a Locale can print.
 */
package ch.schiller.updater.model.report;

import ch.schiller.updater.dto.AdapterLocale;
import ch.schiller.updater.model.image.Image;

import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ReportlistTest {

    @Test
    void reportlistRoundTrip() throws JAXBException {
        Report ecg = new Report("app.ecg", "Resting ECG", 2, "2.0", "Raw", "Resting", 10L, 20L);
        ecg.addImage(new Image(Locale.GERMAN, "de".getBytes(StandardCharsets.UTF_8)));
        // A zero and a negative byte check that binary data passes through unchanged.
        ecg.addImage(new Image(Locale.FRENCH, new byte[] {0, -1, 42}));
        // Null bounds check that absent optional values survive writing and reading.
        Report spiro = new Report("app.spiro", "Spirometry", 5, "5.1", "Median", "Spiro", null, null);

        JAXBContext context = JAXBContext.newInstance(Reportlist.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(new Reportlist(List.of(ecg, spiro)), xml);
        List<Report> reports = ((Reportlist) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()))).getReports();

        assertEquals(List.of(ecg, spiro), reports);
        Report read = reports.get(0);
        assertEquals("2.0", read.getVersion());
        // The created value is set inside the constructor, not passed in, so this checks that it
        // survives XML unchanged.
        assertEquals(ecg.getCreated(), read.getCreated());
        assertEquals("Raw", read.getRecordingType());
        assertEquals("Resting", read.getDisplayName());
        assertEquals(10L, read.getSupportedSoftwareIdMin());
        assertEquals(20L, read.getSupportedSoftwareIdMax());
        assertEquals(Locale.GERMAN, read.getImages().get(0).getLocale());
        assertArrayEquals("de".getBytes(StandardCharsets.UTF_8), read.getImages().get(0).getData());
        assertEquals(Locale.FRENCH, read.getImages().get(1).getLocale());
        assertArrayEquals(new byte[] {0, -1, 42}, read.getImages().get(1).getData());
        // A report written without images must read back with an empty list, not null.
        assertTrue(reports.get(1).getImages().isEmpty());

        // The manifest copy drops images but must still equal the full report.
        Report manifest = read.getReportManifest();
        assertEquals(read, manifest);
        assertTrue(manifest.getImages().isEmpty());
    }

    @Test
    void adapterLocaleParsesEachForm() {
        AdapterLocale adapter = new AdapterLocale();
        assertEquals(new Locale("de"), adapter.unmarshal("de"));
        assertEquals(new Locale("de", "CH"), adapter.unmarshal("de_CH"));
        // The expected locale has no script, so the adapter is expected to drop the #Latn part.
        assertEquals(new Locale("sr", "RS"), adapter.unmarshal("sr_RS_#Latn"));
        // A third part without a hash mark is taken as the variant.
        assertEquals(new Locale("ja", "JP", "JP"), adapter.unmarshal("ja_JP_JP"));
        // Text produced by marshal must parse back to an equal locale.
        assertEquals(new Locale("de", "CH"), adapter.unmarshal(adapter.marshal(new Locale("de", "CH"))));
    }

}
