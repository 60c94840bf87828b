/*
 * Gathers the values for a save of kis: kn, roleType, orgCode, month, okrCode and a list of
 * KisBean entries. Each entry has content, a title code and name, and an okrKiCode. Every field is
 * stored and returned as given, so unset strings and the list read back as null.
 */
package com.gallera.okr.bean;

import java.util.List;

public class SaveKiParam {
    private String kn;
    private String roleType;
    private String orgCode;
    private String month;
    private String okrCode;
    /**
     * The getter returns this same list, so adding or removing entries through it changes what the
     * bean holds.
     */
    private List<KisBean> kis;

    public String getKn() {
        return kn;
    }

    public void setKn(String kn) {
        this.kn = kn;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getOkrCode() {
        return okrCode;
    }

    public void setOkrCode(String okrCode) {
        this.okrCode = okrCode;
    }

    public List<KisBean> getKis() {
        return kis;
    }

    public void setKis(List<KisBean> kis) {
        this.kis = kis;
    }

    /**
     * Static nested, so entries can be built without a SaveKiParam instance and then placed into
     * kis.
     */
    public static class KisBean {
        private String content;
        private String titleCode;
        private String titleName;
        private String okrKiCode;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitleCode() {
            return titleCode;
        }

        public void setTitleCode(String titleCode) {
            this.titleCode = titleCode;
        }

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getOkrKiCode() {
            return  okrKiCode;
        }

        public void setOkrKiCode(String okrKiCode) {
            this.okrKiCode = okrKiCode;
        }
    }
}
