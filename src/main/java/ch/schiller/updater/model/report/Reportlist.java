/*
 * Wraps Report objects as the reportlist XML root, each written as a report element.
 */
package ch.schiller.updater.model.report;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Represents a list of reports.
 *
 * <code>
 * <reportlist>
 *     <report>...</report>
 * </reportlist>
 * </code>
 * 
 */
@XmlRootElement(name = "reportlist")
@XmlAccessorType(XmlAccessType.FIELD)
public class Reportlist {

    /**
     * Null when built by the no-arg constructor and nothing was unmarshalled; the list constructor
     * stores the given reference, so later changes to that list show here.
     */
    @XmlElement(name = "report")
    private List<Report> reports;

    public Reportlist() {
    }

    public Reportlist(List<Report> reports) {
        this.reports = reports;
    }

    public List<Report> getReports() {
        return reports;
    }

}
