/*
 * Groups the settings of one application version as an IVersion and writes them as repeated
 * setting elements under settingset. The application id stored here is the key that SettingCipher
 * needs to decode the settings' values.
 */
package ch.schiller.updater.model.settingset;

import ch.schiller.updater.model.IVersion;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents the set of settings of an application's version.
 *
 * <code>
 * <settingset>
 *     <applicationId>...</applicationId>
 *     <versionId>1</versionId>
 *     <setting>...</setting>
 * </settingset>
 * </code>
 */
@XmlRootElement(name = "settingset")
@XmlAccessorType(XmlAccessType.FIELD)
public class SettingSet implements IVersion {

    private String applicationId;
    private long versionId;

    /**
     * Each setting is a direct child named setting, with no wrapping list element.
     */
    @XmlElement(name = "setting")
    private List<Setting> settings = new ArrayList<>();

    public SettingSet() {
        super();
    }

    public SettingSet(String applicationId, long versionId, List<Setting> settings) {
        this();
        this.applicationId = applicationId;
        this.versionId = versionId;
        // Keeps the given list without copying; a List.of argument leaves getSettings
        // unmodifiable.
        this.settings = settings;
    }

    @Override
    public String getApplicationId() {
        return applicationId;
    }

    @Override
    public long getVersionId() {
        return versionId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Setting> getSettings() {
        return settings;
    }

}
