package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

/**
 * Third-level menus of the rent condition dimension filter: the menu they belong to and its
 * entries. An entry with an empty id stands for "all".
 */
public class ThrSubMenuBean {
    private String menuId;
    private List<SubMenusBean> subMenus;

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public List<SubMenusBean> getSubMenus() {
        return subMenus;
    }

    public void setSubMenus(List<SubMenusBean> subMenus) {
        this.subMenus = subMenus;
    }

    public static class SubMenusBean {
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
}
