/*
 * Ties each setting data type to the Java class holding its values and to the name used in XML,
 * with lookups in both directions that throw NoSuchElementException when nothing matches.
 */
package ch.schiller.updater.model.settingset;

import java.util.NoSuchElementException;

/**
 * Represents available data types for setting sets.
 */
public enum EDataType {
    Boolean(Boolean.class, "bool"),
    Number(Long.class, "number"),
    String(String.class, "string");

    private final Class dataTypeClass;
    private final String dataTypeName;

    private EDataType(Class dataTypeClass, String dataTypeName) {
        this.dataTypeClass = dataTypeClass;
        this.dataTypeName = dataTypeName;
    }

    public Class getDataTypeClass() {
        return dataTypeClass;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }

    public static EDataType fromDataTypeClass(Class dataTypeClass) {
        for (EDataType value : values()) {
            // Compares Class identity, so Long.class finds Number, but long.class or Integer.class
            // throws.
            if (value.dataTypeClass == dataTypeClass) {
                return value;
            }
        }
        throw new NoSuchElementException("No such dataTypeClass found: " + dataTypeClass);
    }

    public static EDataType fromDataTypeName(String dataTypeName) {
        for (EDataType value : values()) {
            // Case-sensitive; "Bool" or a null name matches nothing and throws.
            if (value.dataTypeName.equals(dataTypeName)) {
                return value;
            }
        }
        throw new NoSuchElementException("No such dataTypeName found: " + dataTypeName);
    }

}
