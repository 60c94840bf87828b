/*
 * Public pair of a bizcircle code and its name, with no behaviour.
 */
package com.zaldevex.android.manager.bean;

/**
 * <p/>描述: 商圈</p>
 */

public class CircleListBean {

    public String bizcircle_code;
    public String bizcircle_name;
}
