/*
 * ActiveAndroid model: each field tagged with @Column is stored in the named column of the
 * UserInfo table, and Model supplies the row id and the save and delete calls. getRandom reads a
 * stored row back by User_id. The fields are public, so callers may read or write them directly as
 * well as through the setters. Changes to an instance stay in memory until save() is called on it.
 */
package so.laodao.ngj.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.io.Serializable;

/**
 * Profile of a user kept in table UserInfo, one row per User_id. The login and start screens fill
 * it from the server; the profile screens read it and save their edits back.
 */
@Table(name = "UserInfo")
public class UserInfo extends Model implements Serializable {
    /**
     * Plain int column; nothing here makes User_id unique, so one row per user depends on the code
     * that saves rows.
     */
    @Column(name = "User_id")
    public int user_id;
    @Column(name = "User_name")
    public String user_name;     //昵称
    @Column(name = "User_phone")
    public String user_phone;    //手机号
    @Column(name = "Userhead")
    public String userhead;      //头像路径
    @Column(name = "Cover")
    public String cover;         //主页封面
    @Column(name = "Identity")
    public String identity;      //身份名称
    /**
     * role holds the numeric identity mark next to the identity name; the two are set separately
     * and never checked against each other.
     */
    @Column(name = "Role")
    public int role;             //身份标识
    @Column(name = "Province")
    public String province;
    @Column(name = "City")
    public String city;
    @Column(name = "Direct")
    public String direct;        //区县
    @Column(name = "Hometown")
    public String hometown;
    @Column(name = "Address")
    public String address;
    @Column(name = "Birthday")
    public String birthday;
    @Column(name = "Introduce")
    public String introduce;     //个人简介
    @Column(name = "Job")
    public String Job;           //职位
    @Column(name = "Workplace")
    public String workplace;     //单位
    @Column(name = "Mail")
    public String mail;
    @Column(name = "Qq")
    public String qq;
    @Column(name = "Wechat")
    public String wechat;
    /**
     * Score is a String column while infoPercent is an int, so only the latter can be used
     * directly in arithmetic.
     */
    @Column(name = "Score")
    public String score;         //积分
    @Column(name = "InfoPercent")
    public int infoPercent;      //资料完整度

    /**
     * Filters on User_id, then orders by RANDOM(): with one matching row that row always comes
     * back, but with several a different one may come back on each call.
     */
    public static UserInfo getRandom(int user_id) {
        // The row of this user, or null when none is stored.
        return new Select().from(UserInfo.class).where("User_id = ?", user_id).orderBy("RANDOM()").executeSingle();
    }

    /**
     * Setters only assign the field; call save() afterwards to change the row in the table.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUserhead() {
        return userhead;
    }

    public void setUserhead(String userhead) {
        this.userhead = userhead;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    /**
     * Writes the capitalised field Job, matching its column name.
     */
    public void setJob(String job) {
        this.Job = job;
    }

    public void setWorkplace(String workplace) {
        this.workplace = workplace;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setInfoPercent(int infoPercent) {
        this.infoPercent = infoPercent;
    }
}
