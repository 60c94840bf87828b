/*
 * Models one group of a two-level menu. The group has an id, a title, a next-node flag, an
 * expanded flag and a list of second-level entries. Each entry has its own id, name, int type,
 * next-node flag, checked flag and menuId. State is only stored and read here: expanding a group
 * or checking an entry happens through the setters, and nothing keeps an entry's menuId in step
 * with its group's.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

public class SecondSubMenuBean {

    private String menuId;
    private String groupTitle;
    private boolean isNextNode;
    private List<SecondTypeListBean> secondTypeList;
    // 默认值false，表示二级菜单没有展开
    private boolean isExpend = false;

    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public String getGroupTitle() {
        return groupTitle;
    }

    public void setGroupTitle(String groupTitle) {
        this.groupTitle = groupTitle;
    }

    /**
     * The isIsNextNode/setIsNextNode pair and the isNextNode/setNextNode pair below read and write
     * the same field, so code may use either naming and get the same result.
     */
    public boolean isIsNextNode() {
        return isNextNode;
    }

    public void setIsNextNode(boolean isNextNode) {
        this.isNextNode = isNextNode;
    }

    public List<SecondTypeListBean> getSecondTypeList() {
        return secondTypeList;
    }

    public void setSecondTypeList(List<SecondTypeListBean> secondTypeList) {
        this.secondTypeList = secondTypeList;
    }

    public boolean isNextNode() {
        return isNextNode;
    }

    public void setNextNode(boolean nextNode) {
        isNextNode = nextNode;
    }

    public boolean isExpend() {
        return isExpend;
    }

    /**
     * Only this setter changes isExpend after construction. Collapsing other groups when one opens
     * is not done here.
     */
    public void setExpend(boolean expend) {
        isExpend = expend;
    }

    public static class SecondTypeListBean {

        private String secondTypeId;
        private String secondTypeName;
        /**
         * secondType is set to 0 explicitly, so an entry whose type is never assigned reads 0.
         */
        private int secondType = 0;
        private boolean isNextNode;
        private boolean isCheck;//默认不选中
        /**
         * An entry's menuId is its own field and is not filled in from the enclosing group.
         */
        private String menuId;

        public String getSecondTypeId() {
            return secondTypeId;
        }

        public void setSecondTypeId(String secondTypeId) {
            this.secondTypeId = secondTypeId;
        }

        public String getSecondTypeName() {
            return secondTypeName;
        }

        public void setSecondTypeName(String secondTypeName) {
            this.secondTypeName = secondTypeName;
        }

        public int getSecondType() {
            return secondType;
        }

        public void setSecondType(int secondType) {
            this.secondType = secondType;
        }

        public boolean isNextNode() {
            return isNextNode;
        }

        public void setNextNode(boolean nextNode) {
            isNextNode = nextNode;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public String getMenuId() {
            return menuId;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }
    }
}
