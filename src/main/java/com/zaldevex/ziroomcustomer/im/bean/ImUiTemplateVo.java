/*
 * Holds a chat template's UI record: fid, id, deletion flag, version and status, plus the template
 * content kept both as a ConversationTemplateContent object and as a String.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

/**
 * IM 模版 UI实体类
 */
public class ImUiTemplateVo extends BaseBean2 {
    /**
     * 模版FID
     */
    private String fid;
    /**
     * 详情
     */
    private ConversationTemplateContent templateContentVo;
    /**
     * 模版详情
     */
    private String templateContent;
    /**
     * 模版ID
     */
    private int id;
    /**
     * 模版是否删除
     */
    private int isDel;
    /**
     * 模版版本号
     */
    private int version;
    /**
     * 模版状态
     */
    private int status;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    /**
     * templateContentVo and templateContent are stored separately; setting either one leaves the
     * other unchanged.
     */
    public ConversationTemplateContent getTemplateContentVo() {
        return templateContentVo;
    }

    public void setTemplateContentVo(ConversationTemplateContent templateContentVo) {
        this.templateContentVo = templateContentVo;
    }

    public String getTemplateContent() {
        return templateContent;
    }

    public void setTemplateContent(String templateContent) {
        this.templateContent = templateContent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * isDel is an int flag, not a boolean, and reads 0 until set.
     */
    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
