/*
 * Read-only serializable holder: it has getters only, so the values come from whatever builds the
 * object, and each getter returns its String unchanged.
 */
package so.laodao.ngj.entity;

import java.io.Serializable;

/**
 * Prepared WeChat payment request as the server returns it; every field is copied unchanged
 * into the payment call.
 */
public class PayRequest implements Serializable {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String nonceStr;
    /**
     * timeStamp is a String, not a number, so it is passed on as text.
     */
    private String timeStamp;
    private String packageValue;
    private String sign;

    public String getAppId() {
        return appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getSign() {
        return sign;
    }
}
