/*
 * Pairs an application id with a version number as an IVersion and maps both to child elements of
 * manifest. Field access lets JAXB fill the private fields directly through the no-argument
 * constructor.
 */
package ch.schiller.updater.model.manifest;

import ch.schiller.updater.model.IVersion;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents the manifest of an application's version.
 *
 * <code>
 * <manifest>
 *     <applicationId>...</applicationId>
 *     <versionId>1</versionId>
 * </manifest>
 * </code>
 */
@XmlRootElement(name = "manifest")
@XmlAccessorType(XmlAccessType.FIELD)
public class Manifest implements IVersion {

    private String applicationId;
    /**
     * Primitive, so a manifest read without a versionId element keeps 0.
     */
    private long versionId;

    /**
     * JAXB needs this no-argument constructor to create instances while reading.
     */
    public Manifest() {
        super();
    }

    public Manifest(String applicationId, long versionId) {
        this();
        this.applicationId = applicationId;
        this.versionId = versionId;
    }

    @Override
    public String getApplicationId() {
        return applicationId;
    }

    @Override
    public long getVersionId() {
        return versionId;
    }

}
