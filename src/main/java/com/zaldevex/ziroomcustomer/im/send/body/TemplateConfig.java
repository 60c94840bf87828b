/*
 * Holds the scene, role, service line and template code that pick one template, together with the
 * template version. Unlike most sibling beans here, it does not extend BaseBean2, so whatever that
 * base class adds is absent.
 */
package com.zaldevex.ziroomcustomer.im.send.body;

public class TemplateConfig  {
   private String sceneCode; //  业务场景
   private String roleCode; //  角色类型
   /**
    * Service line code has no inline note; like the other codes it is stored as given, with no
    * check.
    */
   private String serviceLineCode;
   private String templateCode; //  关联的模板编号
   private int templateVersion; //  关联的模板版本号

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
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

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    /**
     * Returns 0 when no version was set, because the field is a primitive int and cannot be null.
     */
    public int getTemplateVersion() {
        return templateVersion;
    }

    public void setTemplateVersion(int templateVersion) {
        this.templateVersion = templateVersion;
    }
}
