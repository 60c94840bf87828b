package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

/**
 * The submenus of one first-level menu, as the submenu request returns them.
 */
public class SubMenu {
    private List<SecondExamine> subMenus;

    public List<SecondExamine> getSubMenus() {
        return subMenus;
    }

    public void setSubMenus(List<SecondExamine> subMenus) {
        this.subMenus = subMenus;
    }
}
