/*
 * Wraps SettingSet objects as the settingsetlist XML root so a whole collection of setting sets is
 * read or written in one JAXB document.
 */
package ch.schiller.updater.model.settingset;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a list of setting sets.
 *
 * <code>
 * <settingsetlist>
 *     <settingset>...</settingset>
 * </settingsetlist>
 * </code>
 */
@XmlRootElement(name = "settingsetlist")
@XmlAccessorType(XmlAccessType.FIELD)
public class SettingSetlist {

    /**
     * Stays null until unmarshalling or the list constructor sets it; that constructor keeps the
     * caller's list rather than copying it.
     */
    @XmlElement(name = "settingset")
    private List<SettingSet> settingSets;

    public SettingSetlist() {
        super();
    }

    public SettingSetlist(List<SettingSet> settingSets) {
        this.settingSets = settingSets;
    }

    public List<SettingSet> getSettingSets() {
        return settingSets;
    }

}
