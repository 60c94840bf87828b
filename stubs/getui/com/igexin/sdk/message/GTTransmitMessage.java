// Stand-in for the Getui push SDK (com.igexin.sdk.message.GTTransmitMessage): a pass-through message and its payload.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private String appid;
    private String clientId;
    private String messageId;
    private String taskId;
    private String pkgName;
    private byte[] payload;

    public String getAppid() { return appid; }
    public String getClientId() { return clientId; }
    public String getMessageId() { return messageId; }
    public String getTaskId() { return taskId; }
    public String getPkgName() { return pkgName; }
    public byte[] getPayload() { return payload; }
}
