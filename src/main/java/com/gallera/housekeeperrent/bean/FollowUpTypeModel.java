/*
 * Holds the follow-up method options as plain data: a top-level int flag plus a list of entries,
 * each pairing a clickable state with a type, a report code, a hint text and a default
 * certificate. Both nested levels are static, so the entries and their name/value pairs can be
 * built without an instance of the enclosing class. No method here validates or derives anything;
 * every getter returns the stored reference or primitive as is.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 查询跟进方式数据bean
 */

public class FollowUpTypeModel {
    /**
     * Defaults to 0 when never set; its meaning is not fixed by this class, so callers decide what
     * each value selects.
     */
    private int modelFlag;
    private List<FollowupTypeListBean> followupTypeList;


    public List<FollowupTypeListBean> getFollowupTypeList() {
        return followupTypeList;
    }

    public void setFollowupTypeList(List<FollowupTypeListBean> followupTypeList) {
        this.followupTypeList = followupTypeList;
    }

    public int getModelFlag() {
        return modelFlag;
    }

    public void setModelFlag(int modelFlag) {
        this.modelFlag = modelFlag;
    }

    /**
     * One selectable follow-up option; canClick starts false, and the object fields start null
     * until set.
     */
    public static class FollowupTypeListBean {

        private boolean canClick;
        /**
         * 跟进方式类型
         */
        private FollowupTypeBean followupType;
        //上报码、文案提示、默认的跟进凭证
        private String followupCode;
        private String followupTypeTips;
        /**
         * Uses the same name/value type as followupType, so the default certificate and the method
         * share one shape.
         */
        private FollowupTypeBean followupCert;


        public String getFollowupCode() {
            return followupCode;
        }

        public void setFollowupCode(String followupCode) {
            this.followupCode = followupCode;
        }

        public String getFollowupTypeTips() {
            return followupTypeTips;
        }

        public void setFollowupTypeTips(String followupTypeTips) {
            this.followupTypeTips = followupTypeTips;
        }

        public FollowupTypeBean getFollowupCert() {
            return followupCert;
        }

        public void setFollowupCert(FollowupTypeBean followupCert) {
            this.followupCert = followupCert;
        }

        public boolean isCanClick() {
            return canClick;
        }

        public void setCanClick(boolean canClick) {
            this.canClick = canClick;
        }

        public FollowupTypeBean getFollowupType() {
            return followupType;
        }

        public void setFollowupType(FollowupTypeBean followupType) {
            this.followupType = followupType;
        }

        /**
         * A name/value pair of strings; a value left unset stays null, so comparisons on it should
         * tolerate null.
         */
        public static class FollowupTypeBean {
            /**
             * 枚举名称
             */
            private String name;
            /**
             * 枚举value
             */
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
