/*
 * Serializable holder for one person row, filled through setter calls and read back through the
 * matching getters. Job, relationship and mutualFriends are kept as display text, while states and
 * counts are ints that stay 0 until set. No method checks a field or links fields to each other,
 * so any combination a caller sets is kept as is.
 */
package so.laodao.ngj.db;

import java.io.Serializable;

/**
 * Person in a friend, visitor, contact or "people you may know" list.
 * friendstatus: -1 not a friend, 0 request sent, 1 friend. lastid is the paging key.
 */
public class FriendInfo implements Serializable {
    private int userID;
    private String name;
    private String head;
    private String job;
    private String relationship;
    private String mutualFriends;
    /**
     * Nothing here checks the value against the three states named above; any int is stored.
     */
    private int friendstatus;
    /**
     * Only stored and returned; neither uniqueness nor ordering across rows is enforced here.
     */
    private int lastid;
    private int fansnum;
    private int zanum;
    private int role;

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getMutualFriends() {
        return mutualFriends;
    }

    public void setMutualFriends(String mutualFriends) {
        this.mutualFriends = mutualFriends;
    }

    public int getFriendstatus() {
        return friendstatus;
    }

    public void setFriendstatus(int friendstatus) {
        this.friendstatus = friendstatus;
    }

    public int getLastid() {
        return lastid;
    }

    public void setLastid(int lastid) {
        this.lastid = lastid;
    }

    public int getFansnum() {
        return fansnum;
    }

    public void setFansnum(int fansnum) {
        this.fansnum = fansnum;
    }

    public int getZanum() {
        return zanum;
    }

    public void setZanum(int zanum) {
        this.zanum = zanum;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }
}
