// Stand-in for the Alibaba Cloud API-market client (com.alibaba.cloudapi.client), which the registry
// does not serve. No API-market account is set up, so every call fails at once.
package com.alibaba.cloudapi.client.constant;

public final class Constants {

    public static final String CLOUDAPI_ENCODING = "UTF-8";

    private Constants() {
    }
}
