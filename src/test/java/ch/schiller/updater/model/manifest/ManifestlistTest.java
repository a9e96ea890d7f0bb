/*
 * Writes a Manifestlist of two manifests to XML and reads it back, checking that count, order,
 * application ids and version numbers all survive.
 */
package ch.schiller.updater.model.manifest;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ManifestlistTest {

    @Test
    void manifestlistRoundTrip() throws JAXBException {
        // The context is created from the list class alone, so Manifest must be reached through
        // Manifestlist's mapping.
        JAXBContext context = JAXBContext.newInstance(Manifestlist.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(new Manifestlist(List.of(new Manifest("app.a", 3), new Manifest("app.b", 7))), xml);

        List<Manifest> manifests = ((Manifestlist) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()))).getManifests();
        // Checks by index, so the read-back order must match the written order.
        assertEquals(2, manifests.size());
        assertEquals("app.a", manifests.get(0).getApplicationId());
        assertEquals(3, manifests.get(0).getVersionId());
        assertEquals("app.b", manifests.get(1).getApplicationId());
        assertEquals(7, manifests.get(1).getVersionId());
    }

}
