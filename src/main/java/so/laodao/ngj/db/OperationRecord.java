package so.laodao.ngj.db;

/**
 * Plain holder for one operation entry. type is the kind of operation and operatedID the target's
 * id.
 */
public class OperationRecord {
    String headImage;
    String nickName;
    String operateDate;
    int operatedID;//被操作的对象Id
    int userID;
    int id;
    int type;//操作类型
    int contextType;
    int identities;//人的身份
    String address;//地址

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIdentities() {
        return identities;
    }

    public void setIdentities(int identities) {
        this.identities = identities;
    }

    /**
     * getContext_type and setContext_type use the contextType field.
     */
    public int getContext_type() {
        return contextType;
    }

    public void setContext_type(int contextType) {
        this.contextType = contextType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOperateDate() {
        return operateDate;
    }

    public void setOperateDate(String operateDate) {
        this.operateDate = operateDate;
    }

    public int getOperatedID() {
        return operatedID;
    }

    public void setOperatedID(int operatedID) {
        this.operatedID = operatedID;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }
}
