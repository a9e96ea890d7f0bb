/*
 * Identifies a versioned item by application id and numeric version id.
 */
package ch.schiller.updater.model;

public interface IVersion {

    String getApplicationId();
    long getVersionId();

}
