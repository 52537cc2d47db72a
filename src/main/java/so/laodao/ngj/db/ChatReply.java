package so.laodao.ngj.db;

/**
 * Plain holder for one reply entry, not stored here. Strings stay null and ints 0 until set.
 */
public class ChatReply {
    int id;
    int identities;//人的身份
    /**
     * Held as a String, while id and userID are ints.
     */
    String contentID;//文章ID
    String path;
    String contents;//内容
    String sendDate;
    int type;//类型
    String nickName;
    String address;
    String headImage;
    String replyContent;//回复的内容
    int userID;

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

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSendDate() {
        return sendDate;
    }

    /**
     * Stores the argument in sendDate.
     */
    public void setSendDate(String sendData) {
        this.sendDate = sendData;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickname) {
        this.nickName = nickname;
    }

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }
}
