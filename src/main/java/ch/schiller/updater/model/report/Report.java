/*
 * Holds one report's descriptive fields and its images as a JAXB object, bound field by field to
 * the report XML, and exposes its identity to version lookups through IVersion. The full
 * constructor stamps the creation time, while the no-arg one serves unmarshalling.
 * getReportManifest derives a header-only copy, and equals and hashCode count two reports as the
 * same when application id, name and version id agree.
 */
package ch.schiller.updater.model.report;

import ch.schiller.updater.dto.AdapterDateTime;
import ch.schiller.updater.model.IVersion;
import ch.schiller.updater.model.image.Image;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Represents an report which can have multiple images.
 *
 * <code>
 * <report v="1">
 *     <name>Andriod</name>
 *     <versionId>1</versionId>
 *     <version>Android Marshmallow</version>
 *     <created>2000-01-23T04:56:07.000+00:00Z</created>
 *     <recordingType>Raw</recordingType>
 *     <displayName>...</displayName>
 *     <supportedSoftwareIdMin>...</supportedSoftwareIdMin>
 *     <supportedSoftwareIdMax>...</supportedSoftwareIdMax>
 *     <image>...</image>
 * </report>
 * </code>
 * 
 */
@XmlRootElement(name = "report")
@XmlAccessorType(XmlAccessType.FIELD)
public class Report implements IVersion {

    /**
     * New instances write this value into the v attribute; an instance read from XML takes the
     * attribute's value instead, or keeps this one when the attribute is absent.
     */
    private final static int VERSION = 1;

    @XmlAttribute(name = "v")
    private int reportVersion = VERSION;

    private String applicationId;
    private String name;
    private long versionId;
    private String version;
    /**
     * Null on instances built with the no-arg constructor until unmarshalling or setCreated fills
     * it.
     */
    @XmlJavaTypeAdapter(AdapterDateTime.class)
    private ZonedDateTime created;
    private String recordingType;
    private String displayName;
    /**
     * Boxed, so either bound can be null, for example when its element is missing from the XML.
     */
    private Long supportedSoftwareIdMin;
    private Long supportedSoftwareIdMax;
    /**
     * Never set by the full constructor or carried over by getReportManifest; only
     * setSupportedSoftware or unmarshalling fills it.
     */
    private String supportedSoftware;

    /**
     * Starts as an empty list so addImage works without a prior setImages.
     */
    @XmlElement(name = "image")
    private List<Image> images = new ArrayList<>();

    public Report() {
        super();
    }

    /**
     * Stamps created with the current UTC time, so two reports built from the same arguments at
     * different moments differ in created yet are still equal. Leaves images empty and
     * supportedSoftware null.
     */
    public Report(String applicationId, String name, long versionId, String version, String recordingType, String displayName, Long supportedSoftwareIdMin, Long supportedSoftwareIdMax) {
        this();
        this.applicationId = applicationId;
        this.name = name;
        this.versionId = versionId;
        this.version = version;
        this.created = ZonedDateTime.now(ZoneOffset.UTC);
        this.recordingType = recordingType;
        this.displayName = displayName;
        this.supportedSoftwareIdMin = supportedSoftwareIdMin;
        this.supportedSoftwareIdMax = supportedSoftwareIdMax;
    }

    public int getReportVersion() {
        return reportVersion;
    }

    public void setReportVersion(int reportVersion) {
        this.reportVersion = reportVersion;
    }

    @Override
    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public long getVersionId() {
        return versionId;
    }

    public void setVersionId(long versionId) {
        this.versionId = versionId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public ZonedDateTime getCreated() {
        return created;
    }

    public void setCreated(ZonedDateTime created) {
        this.created = created;
    }

    public String getRecordingType() {
        return recordingType;
    }

    public void setRecordingType(String recordingType) {
        this.recordingType = recordingType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDispayName(String displayName) {
        this.displayName = displayName;
    }

    public Long getSupportedSoftwareIdMin() {
        return supportedSoftwareIdMin;
    }

    public void setSupportedSoftwareIdMin(Long supportedSoftwareIdMin) {
        this.supportedSoftwareIdMin = supportedSoftwareIdMin;
    }

    public Long getSupportedSoftwareIdMax() {
        return supportedSoftwareIdMax;
    }

    public void setSupportedSoftwareIdMax(Long supportedSoftwareIdMax) {
        this.supportedSoftwareIdMax = supportedSoftwareIdMax;
    }

    public String getSupportedSoftware() {
        return supportedSoftware;
    }

    public void setSupportedSoftware(String supportedSoftware) {
        this.supportedSoftware = supportedSoftware;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void addImage(Image image) {
        images.add(image);
    }

    /**
     * Builds the copy through the full constructor: images come back empty, supportedSoftware
     * null, reportVersion reset to VERSION, and created set to now rather than copied. The copy
     * still equals this report, since equality ignores all of those.
     */
    public Report getReportManifest() {
        return new Report(applicationId, name, versionId, version, recordingType, displayName, supportedSoftwareIdMin, supportedSoftwareIdMax);
    }

    /**
     * Hashes only the three fields equals compares, so equal reports always hash alike; images and
     * other metadata never affect it.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 79 * hash + Objects.hashCode(this.applicationId);
        hash = 79 * hash + Objects.hashCode(this.name);
        // Folds the 64-bit id into an int by XOR of its high and low halves; for versionId 2^32 +
        // 5 the halves are 1 and 5, giving 4.
        hash = 79 * hash + (int) (this.versionId ^ (this.versionId >>> 32));
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals a plain Report even with
        // matching fields.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Report other = (Report) obj;
        if (!Objects.equals(this.applicationId, other.applicationId)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        if (this.versionId != other.versionId) {
            return false;
        }
        return true;
    }

}
