package com.gallera.main.model;

import java.util.List;

/**
 * 日常巡检标准: one check category (tab) of an area, with the check items under it.
 */
public class ZraDailyInspectionStandardInfoData {

    private String categoryName;
    private String relationFId;
    private String verifyImg;
    private boolean select;
    private List<CheckDetailVosBean> checkDetailVos;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getVerifyImg() {
        return verifyImg;
    }

    public void setVerifyImg(String verifyImg) {
        this.verifyImg = verifyImg;
    }

    public String getRelationFId() {
        return relationFId;
    }

    public void setRelationFId(String relationFId) {
        this.relationFId = relationFId;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public List<CheckDetailVosBean> getCheckDetailVos() {
        return checkDetailVos;
    }

    public void setCheckDetailVos(List<CheckDetailVosBean> checkDetailVos) {
        this.checkDetailVos = checkDetailVos;
    }

    /** One check item: its name, standard text and standards, remark, photos and the answer options. */
    public static class CheckDetailVosBean {

        private String detailFid;
        private String itemName;
        private String standardDesc;
        private String remark;
        private List<String> standards;
        private List<String> imgs;
        private List<ChecksBean> checks;

        public String getDetailFid() {
            return detailFid;
        }

        public void setDetailFid(String detailFid) {
            this.detailFid = detailFid;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getStandardDesc() {
            return standardDesc;
        }

        public void setStandardDesc(String standardDesc) {
            this.standardDesc = standardDesc;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getStandards() {
            return standards;
        }

        public void setStandards(List<String> standards) {
            this.standards = standards;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public List<ChecksBean> getChecks() {
            return checks;
        }

        public void setChecks(List<ChecksBean> checks) {
            this.checks = checks;
        }

        /** One answer option (合格/不合格/...): text, value sent as isQualify, selected 1 when picked. */
        public static class ChecksBean {

            private String text;
            private String value;
            private int selected;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }
    }
}
