/*
 * Serializable bean for one comment under a post: its text and time, the commenter's profile
 * fields, and like data, each stored through a bare getter/setter pair with no validation and no
 * derived values.
 */
package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * 动态评论数据类
 */
public class CommentData implements Serializable {
    private int ID;
    /**
     * Content and CommentDate are strings kept exactly as set; no trimming, length limit or date
     * parsing happens here.
     */
    private String Content;//评论内容
    private String CommentDate;//评论时间

    private int UserID;
    private String NickName;//用户昵称
    private String HeadImage;//头像
    /**
     * An int defaulting to 0 when unset, like every int field in this class.
     */
    private int identities;/*身份*/
    private String Province;
    private String City;

    /**
     * zan is a count and iszancai a per-user int state; neither setter touches the other, so after
     * a like or dislike the other value stays unchanged unless it is also set.
     */
    private int zan;//赞数量
    private int iszancai;//是否赞踩

    /**
     * IsConcemed, label and status are stored as given; status is a bare int with no defined range
     * in this class.
     */
    private int IsConcemed;
    private String label;
    private int status;


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getCommentDate() {
        return CommentDate;
    }

    public void setCommentDate(String commentDate) {
        CommentDate = commentDate;
    }

    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String headImage) {
        HeadImage = headImage;
    }

    public int getIdentities() {
        return identities;
    }

    public void setIdentities(int identities) {
        this.identities = identities;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public int getIszancai() {
        return iszancai;
    }

    public void setIszancai(int iszancai) {
        this.iszancai = iszancai;
    }

    public int getIsConcemed() {
        return IsConcemed;
    }

    public void setIsConcemed(int isConcemed) {
        IsConcemed = isConcemed;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
