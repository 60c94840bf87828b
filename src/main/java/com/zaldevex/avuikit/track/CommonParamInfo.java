package com.zaldevex.avuikit.track;

/**
 * 音视频埋点的通用参数：通话类型、业务标识、场景、身份与房间号
 */
public class CommonParamInfo {
    private int mediaType;
    private String flag;
    private String scene;
    private String role;
    private String roomId;

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
