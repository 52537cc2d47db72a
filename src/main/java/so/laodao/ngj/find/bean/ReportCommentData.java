package so.laodao.ngj.find.bean;

import java.io.Serializable;

public class ReportCommentData implements Serializable{

    private int ID;
    /**
     * bgID is a plain int, not a reference to a ReportData object. It reads 0 both when unset and
     * when set to 0.
     */
    private int bgID;
    private int UserID;
    private String CreateDate;
    private String contents;
    private int status;
    private String NickName;
    private String HeadImage;
    private int Identities;
    private String Province;
    private String City;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getBgID() {
        return bgID;
    }

    public void setBgID(int bgID) {
        this.bgID = bgID;
    }

    public int getUserID() {
        return UserID;
    }

    /**
     * The parameter has the same name as the field, so this. is required; dropping it would assign
     * the parameter to itself and leave the field unchanged. The same applies to every setter in
     * this class.
     */
    public void setUserID(int UserID) {
        this.UserID = UserID;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String HeadImage) {
        this.HeadImage = HeadImage;
    }

    public int getIdentities() {
        return Identities;
    }

    public void setIdentities(int  Identities) {
        this.Identities = Identities;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String Province) {
        this.Province = Province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }
}
