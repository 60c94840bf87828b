/*
 * Holds one photo's local path, its id, a flag and three URL sizes.
 */
package com.zaldevex.android.manager.bean;

public class AddNewBuildPhotoBean {
    public int flag;
    public String imgpath;
    public String imguuid;
    public String largeUrl;
    public String originUrl;
    public String smallUrl;
}
