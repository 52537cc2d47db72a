package so.laodao.ngj.tribe.bean;

public class NcSession {
    private String ncToken;
    private String sessionId;

    private String sig;

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    /**
     * Accessor names, not field names, define the bean properties "nc_token" and "sessionid".
     * Renaming the getter or setter renames the property.
     */
    public String getNc_token() {
        return ncToken;
    }

    public void setNc_token(String nc_token) {
        this.ncToken = nc_token;
    }

    public String getSessionid() {
        return sessionId;
    }

    public void setSessionid(String sessionid) {
        this.sessionId = sessionid;
    }
}
