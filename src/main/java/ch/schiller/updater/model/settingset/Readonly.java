package ch.schiller.updater.model.settingset;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents an readonly marker for settings.
 *
 * Use the tag "readonly" for it.
 */
@XmlRootElement(name = "readonly")
public class Readonly {
}
