// Stand-in for the 360 smart-camera SDK "jiasdk" (com.qihoo.jiasdk.entity.Camera): a camera by serial number and its token.
package com.qihoo.jiasdk.entity;

public class Camera implements java.io.Serializable {
    private String sn;
    private String snToken;

    public String getSn() { return sn; }
    public void setSn(String sn) { this.sn = sn; }
    public String getSnToken() { return snToken; }
    public void setSnToken(String snToken) { this.snToken = snToken; }
}
