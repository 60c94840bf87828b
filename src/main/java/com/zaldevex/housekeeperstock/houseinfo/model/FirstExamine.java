package com.zaldevex.housekeeperstock.houseinfo.model;

/**
 * A first-level menu of the rent condition filter: its id, name and whether it is checked.
 */
public class FirstExamine {
    private String menuId;
    private String menuName;
    private boolean check;

    public FirstExamine() {
    }

    /**
     * A local entry with an empty id, such as the default "no location filter" entry.
     */
    public FirstExamine(String menuName) {
        this.menuId = "";
        this.menuName = menuName;
    }

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
