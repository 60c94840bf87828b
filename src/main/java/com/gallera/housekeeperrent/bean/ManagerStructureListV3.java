package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * One level of the keeper organisation (order/oUser/getManagerStructureListV5): the level itself
 * (code type, code, name, customer count label) and the units or keepers under it.
 */
public class ManagerStructureListV3 {
    private String codeType;
    private String code;
    private String name;
    private String numberLabel;
    private List<SubListBean> subList;

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumberLabel() {
        return numberLabel;
    }

    public void setNumberLabel(String numberLabel) {
        this.numberLabel = numberLabel;
    }

    public List<SubListBean> getSubList() {
        return subList;
    }

    public void setSubList(List<SubListBean> subList) {
        this.subList = subList;
    }

    /** A unit or keeper under this level; a keeper has no level below it. */
    public static class SubListBean {
        private String codeType;
        private String code;
        private String name;
        private String numberLabel;
        private boolean keeper;

        public String getCodeType() {
            return codeType;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumberLabel() {
            return numberLabel;
        }

        public void setNumberLabel(String numberLabel) {
            this.numberLabel = numberLabel;
        }

        public boolean isKeeper() {
            return keeper;
        }

        public void setKeeper(boolean keeper) {
            this.keeper = keeper;
        }
    }
}
