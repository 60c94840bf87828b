/*
 * Two-level holder: each OrganPopBean has its own name, code, orgType, click value and selection
 * flag, plus a sonList of SonListDTO children with the same kinds of fields. Nothing here links a
 * parent's selection to its children's.
 */
package com.zaldevex.housekeeperstock.model;

import java.util.List;

public class OrganPopBean {

    private String orgType;
    private boolean seleted;
    private String code;
    private int isCanClick;
    private String name;
    private List<SonListDTO> sonList;

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    /**
     * Spelled seleted on the parent but selected on SonListDTO, so each level must be read with
     * its own accessor name.
     */
    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }


    /**
     * isCanClick is an int, not a boolean, so an unset value reads 0; no value is given a special
     * meaning here.
     */
    public int getIsCanClick() {
        return isCanClick;
    }

    public void setIsCanClick(int isCanClick) {
        this.isCanClick = isCanClick;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored child list itself, or null if never set.
     */
    public List<SonListDTO> getSonList() {
        return sonList;
    }

    public void setSonList(List<SonListDTO> sonList) {
        this.sonList = sonList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    /**
     * Static nested, so children can be created without a parent instance.
     */
    public static class SonListDTO {

        private String orgType;
        private String code;
        private int isCanClick;
        private boolean selected;
        private String name;

        public String getOrgType() {
            return orgType;
        }

        public void setOrgType(String orgType) {
            this.orgType = orgType;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getIsCanClick() {
            return isCanClick;
        }

        public void setIsCanClick(int isCanClick) {
            this.isCanClick = isCanClick;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
