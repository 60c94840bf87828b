package com.garbevia.bean;

import java.util.List;

/**
 * Check items of one area of a final-check order (pzjcApi order/allItem/list): each item with its
 * standard, the inspector's result and reason, supervise and revise proofs and the unqualified labels.
 */
public class FinalCheckQualityDetailBean {

    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One check item. itemFlag 3 needs proof and reason only; 2 also offers unqualified labels; result is "Y" or "N".
     */
    public static class ItemsBean {

        private Long itemId;
        private Long resultId;
        private String twoName;
        private String itemName;
        private String standard;
        private List<String> standardUrlList;
        private Integer itemFlag;
        private String result;
        private String reason;
        private String reviseRemark;
        private List<SuperviseProofListBean> superviseProofList;
        private List<ReviseProofListBean> reviseProofList;
        private List<ItemLabelVOListBean> itemLabelVOList;

        public Long getItemId() {
            return itemId;
        }

        public void setItemId(Long itemId) {
            this.itemId = itemId;
        }

        public Long getResultId() {
            return resultId;
        }

        public void setResultId(Long resultId) {
            this.resultId = resultId;
        }

        public String getTwoName() {
            return twoName;
        }

        public void setTwoName(String twoName) {
            this.twoName = twoName;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public List<String> getStandardUrlList() {
            return standardUrlList;
        }

        public void setStandardUrlList(List<String> standardUrlList) {
            this.standardUrlList = standardUrlList;
        }

        public Integer getItemFlag() {
            return itemFlag;
        }

        public void setItemFlag(Integer itemFlag) {
            this.itemFlag = itemFlag;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getReviseRemark() {
            return reviseRemark;
        }

        public void setReviseRemark(String reviseRemark) {
            this.reviseRemark = reviseRemark;
        }

        public List<SuperviseProofListBean> getSuperviseProofList() {
            return superviseProofList;
        }

        public void setSuperviseProofList(List<SuperviseProofListBean> superviseProofList) {
            this.superviseProofList = superviseProofList;
        }

        public List<ReviseProofListBean> getReviseProofList() {
            return reviseProofList;
        }

        public void setReviseProofList(List<ReviseProofListBean> reviseProofList) {
            this.reviseProofList = reviseProofList;
        }

        public List<ItemLabelVOListBean> getItemLabelVOList() {
            return itemLabelVOList;
        }

        public void setItemLabelVOList(List<ItemLabelVOListBean> itemLabelVOList) {
            this.itemLabelVOList = itemLabelVOList;
        }

        /**
         * A proof photo uploaded by the inspector.
         */
        public static class SuperviseProofListBean {

            private Long fileId;
            private String url;

            public Long getFileId() {
                return fileId;
            }

            public void setFileId(Long fileId) {
                this.fileId = fileId;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }

        /**
         * A photo of the revision made.
         */
        public static class ReviseProofListBean {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }

        /**
         * An unqualified reason label; isSelect 1 means chosen.
         */
        public static class ItemLabelVOListBean {

            private Long itemLabelId;
            private Long resultLabelId;
            private String itemLabelName;
            private Integer isSelect;

            public Long getItemLabelId() {
                return itemLabelId;
            }

            public void setItemLabelId(Long itemLabelId) {
                this.itemLabelId = itemLabelId;
            }

            public Long getResultLabelId() {
                return resultLabelId;
            }

            public void setResultLabelId(Long resultLabelId) {
                this.resultLabelId = resultLabelId;
            }

            public String getItemLabelName() {
                return itemLabelName;
            }

            public void setItemLabelName(String itemLabelName) {
                this.itemLabelName = itemLabelName;
            }

            public Integer getIsSelect() {
                return isSelect;
            }

            public void setIsSelect(Integer isSelect) {
                this.isSelect = isSelect;
            }

        }

    }

}
