/*
 * Builds one report with a German image and one setting set whose password is AES-encoded under
 * the set's application id. Each list then goes through roundTrip, which writes it as XML, prints
 * it and reads it back. The setting read back is decoded with its own encoding and the application
 * id of the set it came from. The encode call must use the same id the set carries, since that id
 * is what decoding is later given.
 */
import ch.schiller.updater.model.image.Image;
import ch.schiller.updater.model.report.Report;
import ch.schiller.updater.model.report.Reportlist;
import ch.schiller.updater.model.settingset.EDataType;
import ch.schiller.updater.model.settingset.EEncoded;
import ch.schiller.updater.model.settingset.Setting;
import ch.schiller.updater.model.settingset.SettingSet;
import ch.schiller.updater.model.settingset.SettingSetlist;
import ch.schiller.updater.util.SettingCipher;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.Locale;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

public class Example {

    public static void main(String[] args) throws Exception {
        Report report = new Report("app.ecg", "Resting ECG", 1, "1.0", "Raw", "Resting", 1L, 9L);
        report.addImage(new Image(Locale.GERMAN, new byte[] {1, 2, 3}));
        String password = SettingCipher.encode("secret", EEncoded.AES, "app.ecg");
        SettingSet set = new SettingSet("app.ecg", 1, List.of(new Setting("password", password, EDataType.String, EEncoded.AES, true)));

        // The returned copy is discarded; this call serves only to print the report XML.
        roundTrip(new Reportlist(List.of(report)));
        SettingSetlist settings = roundTrip(new SettingSetlist(List.of(set)));
        SettingSet readSet = settings.getSettingSets().get(0);
        Setting readSetting = readSet.getSettings().get(0);
        System.out.println(readSetting.getName() + " = " + SettingCipher.decode(readSetting.getValue(), readSetting.getEncoded(), readSet.getApplicationId()));
    }

    /** Writes the document as XML, prints it, and reads it back. */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T document) throws Exception {
        JAXBContext context = JAXBContext.newInstance(document.getClass());
        Marshaller marshaller = context.createMarshaller();
        // Formatting only adds line breaks and indentation to the printed text; reading it back is
        // unaffected.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        StringWriter xml = new StringWriter();
        marshaller.marshal(document, xml);
        System.out.println(xml);
        return (T) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
    }

}
