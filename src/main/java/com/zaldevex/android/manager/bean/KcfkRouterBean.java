/*
 * Holds one int, authorizationType, behind a getter and setter; it starts at 0 until set.
 */
package com.zaldevex.android.manager.bean;

public class KcfkRouterBean {
    private int authorizationType;

    public int getAuthorizationType() {
        return authorizationType;
    }

    public void setAuthorizationType(int authorizationType) {
        this.authorizationType = authorizationType;
    }
}
