package com.gallera.commonlib.bean;

/**
 * The Qiniu upload token and the file name the upload is stored under, as the token service's data
 * gives them.
 */
public class QnToken {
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
