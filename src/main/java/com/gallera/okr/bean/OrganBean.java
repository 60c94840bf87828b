package com.gallera.okr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The organisation tree the OKR can be viewed for.
 */
public class OrganBean implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        private String showName;
        private String orgCode;
        private String roleCode;
        private String roleType;
        /** 1 when it has children */
        private int hasNext;
        private boolean down;
        private boolean selected;
        private List<ListDTO> childList;

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getRoleCode() {
            return roleCode;
        }

        public void setRoleCode(String roleCode) {
            this.roleCode = roleCode;
        }

        public String getRoleType() {
            return roleType;
        }

        public void setRoleType(String roleType) {
            this.roleType = roleType;
        }

        public int getHasNext() {
            return hasNext;
        }

        public void setHasNext(int hasNext) {
            this.hasNext = hasNext;
        }

        public boolean isDown() {
            return down;
        }

        public void setDown(boolean down) {
            this.down = down;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<ListDTO> getChildList() {
            return childList;
        }

        public void setChildList(List<ListDTO> childList) {
            this.childList = childList;
        }
    }
}
