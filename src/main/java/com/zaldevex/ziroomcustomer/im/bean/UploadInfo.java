/*
 * Holds an upload token and the file name it goes with, as two mutable strings that read null
 * until set.
 */
package com.zaldevex.ziroomcustomer.im.bean;

/**
 * <p>上传信息</p>
 * <p/>
 */
public class UploadInfo {

    private String token;
    private String filename;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
