/*
 * Wraps a list of Manifest objects as the manifestlist XML root for JAXB, one manifest element per
 * entry.
 */
package ch.schiller.updater.model.manifest;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a list of manifests.
 *
 * <code>
 * <manifestlist>
 *     <manifest>...</manifest>
 * </manifestlist>
 * </code>
 */
@XmlRootElement(name = "manifestlist")
@XmlAccessorType(XmlAccessType.FIELD)
public class Manifestlist {

    /**
     * Null after the no-arg constructor until unmarshalling fills it; the other constructor keeps
     * the caller's list itself, not a copy.
     */
    @XmlElement(name = "manifest")
    private List<Manifest> manifests;

    public Manifestlist() {
    }

    public Manifestlist(List<Manifest> manifests) {
        this.manifests = manifests;
    }

    public List<Manifest> getManifests() {
        return manifests;
    }

}
