/*
 * Describes one IM chat-page template record: codes and names for app, scene, role and service
 * line, plus id, status, version and the nested ImUiTemplateVo that carries the UI detail. It is a
 * plain get/set bean, and nothing here checks or links the codes to the names. Numeric fields read
 * 0 and object fields null until set, so an unset status, id or templateVersion reads as 0.
 */
package com.zaldevex.ziroomcustomer.im.bean;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

/**
 * IM系统聊天页面模版
 *
 */
public class ConversationTemplate extends BaseBean2 {

    private String fid;

    private String serviceLineName;
    /**
     * APP 名称
     */
    private String appName;
    /**
     * IM 场景名称
     */
    private String imSceneName;
    /**
     * APP 编码
     */
    private String appCode;
    /**
     * IM 模版编号
     */
    private String templateCode;
    /**
     * IM 角色名称
     */
    private String imRoleName;
    /**
     * IM 場景编号
     */
    private String sceneCode;
    /**
     * APP类型
     */
    private String appType;
    /**
     * IM 角色编号
     */
    private String roleCode;
    /**
     * 服务线编号
     */
    private String serviceLineCode;

    /**
     * id is an int and fid a String; they are stored separately and neither is derived from the
     * other here.
     */
    private int id;
    /**
     * 模版 详情
     */
    private ImUiTemplateVo imUiTemplateVo;
    /**
     * 模版状态
     */
    private int status;

    /**
     * 模板版本
     */
    private int templateVersion;

    /**
     * templateVersion is independent of ImUiTemplateVo's own version field; neither setter updates
     * the other.
     */
    public int getTemplateVersion() {
        return templateVersion;
    }

    public void setTemplateVersion(int templateVersion) {
        this.templateVersion = templateVersion;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getServiceLineName() {
        return serviceLineName;
    }

    public void setServiceLineName(String serviceLineName) {
        this.serviceLineName = serviceLineName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getImSceneName() {
        return imSceneName;
    }

    public void setImSceneName(String imSceneName) {
        this.imSceneName = imSceneName;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getImRoleName() {
        return imRoleName;
    }

    public void setImRoleName(String imRoleName) {
        this.imRoleName = imRoleName;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getServiceLineCode() {
        return serviceLineCode;
    }

    public void setServiceLineCode(String serviceLineCode) {
        this.serviceLineCode = serviceLineCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the stored object itself, so changes made through it show up in this template; it is
     * null until setImUiTemplateVo is called.
     */
    public ImUiTemplateVo getImUiTemplateVo() {
        return imUiTemplateVo;
    }

    public void setImUiTemplateVo(ImUiTemplateVo imUiTemplateVo) {
        this.imUiTemplateVo = imUiTemplateVo;
    }

    /**
     * This status and ImUiTemplateVo's status are separate values; setting one leaves the other
     * unchanged.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
