package so.laodao.ngj.find.bean;

import java.io.Serializable;

/**
 * Carries the same three String fields, with the same names, that PestInfoData holds. Serializable
 * without an explicit serialVersionUID, so field changes break reading older serialized instances.
 */
public class OtherData implements Serializable{

    private String ControlObject;
    private String Dosage;
    private String Method;

    public String getControlObject() {
        return ControlObject;
    }

    public void setControlObject(String controlObject) {
        ControlObject = controlObject;
    }

    public String getDosage() {
        return Dosage;
    }

    public void setDosage(String dosage) {
        Dosage = dosage;
    }

    public String getMethod() {
        return Method;
    }

    public void setMethod(String method) {
        Method = method;
    }
}
