package so.laodao.ngj.tribe.bean;

import java.io.Serializable;

/**
 * 联系人实体类
 *
 */
public class FriendData implements Serializable {
    /**
     * Unset fields keep Java defaults: ints 0, booleans false, Strings and Objects null. A new
     * instance therefore starts unchecked and unselected.
     */
    private int ID;
    private String NickName; // 昵称
    private String HeadImage;
    private int identities;
    private int IsConcemed; // 是否关注
    private int zan; // 点赞
    private int fans; // 粉丝
    /**
     * Intro is typed Object here. Callers must check its runtime type before casting.
     */
    private Object Intro; // 简介
    private String label;
    private String relation;
    private String CommonFriend; // 共同好友
    /**
     * idd and ID are separate ints, and neither is filled from the other.
     */
    private int idd;
    private int IsFriend; // 是否是好友
    private Object date;
    /**
     * isChecked and select are two independent flags with separate accessors. setChecked writes
     * isChecked and never touches select.
     */
    private boolean isChecked;
    /**
     * Null until set. Anything sorting by this key has to allow for null.
     */
    private String sortKey; // 排序用的汉语拼音首字母
    private boolean select; // 是否已选择

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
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

    public int getIsConcemed() {
        return IsConcemed;
    }

    public void setIsConcemed(int isConcemed) {
        IsConcemed = isConcemed;
    }

    public int getZan() {
        return zan;
    }

    public void setZan(int zan) {
        this.zan = zan;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public Object getIntro() {
        return Intro;
    }

    public void setIntro(Object intro) {
        Intro = intro;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getCommonFriend() {
        return CommonFriend;
    }

    public void setCommonFriend(String commonFriend) {
        CommonFriend = commonFriend;
    }

    public int getIdd() {
        return idd;
    }

    public void setIdd(int idd) {
        this.idd = idd;
    }

    public int getIsFriend() {
        return IsFriend;
    }

    public void setIsFriend(int isFriend) {
        IsFriend = isFriend;
    }

    public Object getDate() {
        return date;
    }

    public void setDate(Object date) {
        this.date = date;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }
}
