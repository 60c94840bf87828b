package com.zaldevex.housekeeperstock.houseinfo.model;

/**
 * A second-level entry (submenu) of the location filter: its id, name and whether it is checked.
 */
public class SecondExamine {
    private String subMenuId;
    private String subMenuName;
    private boolean check;

    public String getSubMenuId() {
        return subMenuId;
    }

    public void setSubMenuId(String subMenuId) {
        this.subMenuId = subMenuId;
    }

    public String getSubMenuName() {
        return subMenuName;
    }

    public void setSubMenuName(String subMenuName) {
        this.subMenuName = subMenuName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
