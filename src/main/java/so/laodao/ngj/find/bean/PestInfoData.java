package so.laodao.ngj.find.bean;

import java.io.Serializable;

public class PestInfoData implements Serializable{

    private int ID;
    /**
     * PesticideID is typed Object while ID is int, so any value or null is accepted. Check its
     * runtime type before casting, and do not assume it is a number.
     */
    private Object PesticideID;
    private String registerid;
    private String Crop;
    private String ControlObject;
    private String Dosage;
    private String Method;
    private String FetchDate;
    /**
     * flag reads 0 until set, and nothing here limits its range.
     */
    private int flag;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public Object getPesticideID() {
        return PesticideID;
    }

    public void setPesticideID(Object pesticideID) {
        PesticideID = pesticideID;
    }

    public String getRegisterid() {
        return registerid;
    }

    public void setRegisterid(String registerid) {
        this.registerid = registerid;
    }

    public String getCrop() {
        return Crop;
    }

    public void setCrop(String crop) {
        this.Crop = crop;
    }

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

    public String getFetchDate() {
        return FetchDate;
    }

    public void setFetchDate(String fetchDate) {
        FetchDate = fetchDate;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
