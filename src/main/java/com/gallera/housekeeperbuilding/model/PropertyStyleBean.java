package com.gallera.housekeeperbuilding.model;

/**
 * 物业公司选项: 公司名称与是否选中(选中状态由客户端设置)
 */
public class PropertyStyleBean {
    private String propertyCompany;
    private boolean selected;

    public String getPropertyCompany() {
        return propertyCompany;
    }

    public void setPropertyCompany(String propertyCompany) {
        this.propertyCompany = propertyCompany;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
