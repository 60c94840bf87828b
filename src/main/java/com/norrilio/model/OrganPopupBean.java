package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The organisations under a department offered in the picker, with the department and type names.
 */
public class OrganPopupBean implements Serializable {
    private String deptName;
    private String type;
    private String typeName;
    private List<OrgVoListBean> orgVoList;

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<OrgVoListBean> getOrgVoList() {
        return orgVoList;
    }

    public void setOrgVoList(List<OrgVoListBean> orgVoList) {
        this.orgVoList = orgVoList;
    }
}
