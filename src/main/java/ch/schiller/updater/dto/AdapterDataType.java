/*
 * Lets JAXB read and write EDataType values as their short type names, e.g. "number" to Number; an
 * unknown name makes unmarshal throw NoSuchElementException.
 */
package ch.schiller.updater.dto;

import ch.schiller.updater.model.settingset.EDataType;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class AdapterDataType extends XmlAdapter<String, EDataType> {

    @Override
    public EDataType unmarshal(String dataTypeName) {
        return EDataType.fromDataTypeName(dataTypeName);
    }

    @Override
    public String marshal(EDataType dataType) {
        return dataType.getDataTypeName();
    }

}
