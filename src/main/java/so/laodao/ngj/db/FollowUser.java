package so.laodao.ngj.db;

/**
 * Plain holder for a user in a follow list. followed starts false until setIsfollowed is called.
 */
public class FollowUser {
    int userID;
    String userName;
    String position;
    String headPath;
    int idType;
    boolean followed = false;

    public boolean isfollowed() {
        return followed;
    }

    public void setIsfollowed(boolean followed) {
        this.followed = followed;
    }

    /**
     * Reads idType.
     */
    public int getIdtype() {
        return idType;
    }

    public void setIdtype(int type) {
        this.idType = type;
    }

    public String getHeadpath() {
        return headPath;
    }

    public void setHeadpath(String headPath) {
        this.headPath = headPath;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
