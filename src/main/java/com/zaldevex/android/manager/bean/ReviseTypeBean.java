package com.zaldevex.android.manager.bean;

/**
 * One revise category of the acceptance-site filter (qmsapi reviseJcTypes): its code and the name
 * shown in the type popup.
 */
public class ReviseTypeBean {
    private String typeCode;
    private String name;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
