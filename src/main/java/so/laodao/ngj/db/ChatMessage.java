package so.laodao.ngj.db;

/**
 * Plain holder for a chat or message item, not stored here. Ints default to 0 and strings to null
 * until set.
 */
public class ChatMessage {
    int id;//记录集ID
    String userName;//姓名
    String msg;
    String hint;//信息提示
    String sendTime;//发送时间
    String lastTime;//最后回复时间
    String userHead;//头像地址
    int role;//角色
    int userID;//用户自己的id
    int fromID;//对方的ID
    int concernStatus;//关注状态
    int checked;//是否已经查看
    int zanType;//点赞情况
    int friendStatus;//是否是朋友
    int type;//分类
    int extra;
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * getID and setID use the id field, the record id.
     */
    public int getID() {
        return id;
    }

    public void setID(int id) {
        this.id = id;
    }

    /**
     * Accessor names differ from the field names: getLasttime uses lastTime, getConcernstaus uses
     * concernStatus, getZantype uses zanType.
     */
    public String getLasttime() {
        return lastTime;
    }

    public void setLasttime(String lasttime) {
        this.lastTime = lasttime;
    }

    public int getConcernstaus() {
        return concernStatus;
    }

    public void setConcernstaus(int concernStatus) {
        this.concernStatus = concernStatus;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public int getFriendstatus() {
        return friendStatus;
    }

    public void setFriendstatus(int friendstatus) {
        this.friendStatus = friendstatus;
    }

    public int getZantype() {
        return zanType;
    }

    public void setZantype(int zantype) {
        this.zanType = zantype;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSendtime() {
        return sendTime;
    }

    public void setSendtime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getFromID() {
        return fromID;
    }

    /**
     * Sets fromID, the other party's id. userID holds the user's own id.
     */
    public void setFromID(int fromid) {
        this.fromID = fromid;
    }

    public String getUserHead() {
        return userHead;
    }

    public void setUserHead(String url) {
        this.userHead = url;
    }


}
