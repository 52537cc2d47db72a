package so.laodao.ngj.find.bean;

import java.io.Serializable;

public class LogData implements Serializable {

    private int ID;
    private String OperateDate;
    private String startDate;
    private String endDate;
    private int AddCount;
    private int type;
    /**
     * pcount, lcount and zcount are Strings while AddCount is an int, so summing or comparing them
     * needs parsing first. Integer.parseInt throws NumberFormatException for null, empty or
     * non-numeric text.
     */
    private String pcount;
    private String lcount;
    private String zcount;
    private String notice;
    /**
     * contents is typed Object and its getter returns the stored reference, so a mutable value is
     * shared with every caller. It must also be Serializable for this object to serialize.
     */
    private Object contents;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getOperateDate() {
        return OperateDate;
    }

    public void setOperateDate(String OperateDate) {
        this.OperateDate = OperateDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getAddCount() {
        return AddCount;
    }

    public void setAddCount(int AddCount) {
        this.AddCount = AddCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPcount() {
        return pcount;
    }

    public void setPcount(String pcount) {
        this.pcount = pcount;
    }

    public String getLcount() {
        return lcount;
    }

    public void setLcount(String lcount) {
        this.lcount = lcount;
    }

    public String getZcount() {
        return zcount;
    }

    public void setZcount(String zcount) {
        this.zcount = zcount;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public Object getContents() {
        return contents;
    }

    public void setContents(Object contents) {
        this.contents = contents;
    }
}
