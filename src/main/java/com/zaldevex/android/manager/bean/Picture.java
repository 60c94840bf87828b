/*
 * Holds one picture URL. toString prints it as Picture [picUrl=...], and shows null there when the
 * URL is unset.
 */
package com.zaldevex.android.manager.bean;

public class Picture {

    public String picUrl;

    @Override
    public String toString() {
        return "Picture [picUrl=" + picUrl + "]";
    }

}
