/*
 * Serializable wallet record filled through setters and read through getters. Kind and state are
 * plain ints (type, pType, payStatus) with no checks here. Texts such as the pay body, submit time
 * and serial number are kept exactly as given.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Wallet record (red packet, reward, withdrawal ...). Money is in fen.
 */
public class OrderItem implements Serializable {
    private int type;
    private int pType;
    private int payStatus;
    /**
     * fuserid has a setter but no getter, so it can be stored but not read back through this
     * class.
     */
    private int fuserid;
    private String headimage;
    private String nickname;
    private String paybody;
    private String subtime;
    private String paySN;
    /**
     * Integer fen: a stored 150 stands for 1.50 yuan, so divide by 100 for display and keep sums
     * in integers.
     */
    private int totelmoney;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Named getpType/setpType to match the pType field.
     */
    public int getpType() {
        return pType;
    }

    public void setpType(int pType) {
        this.pType = pType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setFuserid(int fuserid) {
        this.fuserid = fuserid;
    }

    public String getHeadimage() {
        return headimage;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPaybody() {
        return paybody;
    }

    public void setPaybody(String paybody) {
        this.paybody = paybody;
    }

    public String getSubtime() {
        return subtime;
    }

    public void setSubtime(String subtime) {
        this.subtime = subtime;
    }

    public String getPaySN() {
        return paySN;
    }

    public void setPaySN(String paySN) {
        this.paySN = paySN;
    }

    public int getTotelmoney() {
        return totelmoney;
    }

    public void setTotelmoney(int totelmoney) {
        this.totelmoney = totelmoney;
    }
}
