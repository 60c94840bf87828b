/*
 * Public-field record for one authorization entry: identifiers, name, phone, URL, a delete flag
 * and creation and change audit strings.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeAuthItemBean {

    public int id;
    public String uid;
    public String name;
    public String phone;
    public String url;
    public int isDel;
    public String creater;
    public String createTime;
    public String lastModifyTime;
    public String lastModifer;
}
