package com.garbevia.bean;

import com.zaldevex.android.manager.net.req.FinalCheckQualityBaseReq;
import com.jaltero.baselibrary.prefs.UserPreferences;
import java.util.List;

/**
 * Request that saves or submits the results of the check items of one area (order/area/save or
 * audit/area/save): param.data holds the order, the area and one entry per item.
 */
public class FinalCheckQualityCommitReq {

    private String appKey;
    private ParamsBean param;

    public FinalCheckQualityCommitReq() {
        // Like the other quality requests, the caller key goes along with param.
        setAppKey(UserPreferences.secretSuffix);
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public ParamsBean getParam() {
        return param;
    }

    public void setParam(ParamsBean param) {
        this.param = param;
    }

    /**
     * The "param" part.
     */
    public static class ParamsBean extends FinalCheckQualityBaseReq {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Order, area and item results.
         */
        public static class DataBean {

            private long jcOrderId;
            private long areaId;
            private List<ItemsBean> items;

            public long getJcOrderId() {
                return jcOrderId;
            }

            public void setJcOrderId(long jcOrderId) {
                this.jcOrderId = jcOrderId;
            }

            public long getAreaId() {
                return areaId;
            }

            public void setAreaId(long areaId) {
                this.areaId = areaId;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            /**
             * Result of one item.
             */
            public static class ItemsBean {

                private long resultId;
                private long itemId;
                private String itemType;
                private int itemFlag;
                private String result;
                private String reason;
                private List<ResultLabelsBean> resultLabels;

                public long getResultId() {
                    return resultId;
                }

                public void setResultId(long resultId) {
                    this.resultId = resultId;
                }

                public long getItemId() {
                    return itemId;
                }

                public void setItemId(long itemId) {
                    this.itemId = itemId;
                }

                public String getItemType() {
                    return itemType;
                }

                public void setItemType(String itemType) {
                    this.itemType = itemType;
                }

                public int getItemFlag() {
                    return itemFlag;
                }

                public void setItemFlag(int itemFlag) {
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

                public List<ResultLabelsBean> getResultLabels() {
                    return resultLabels;
                }

                public void setResultLabels(List<ResultLabelsBean> resultLabels) {
                    this.resultLabels = resultLabels;
                }

                /**
                 * One label of the item with its selection.
                 */
                public static class ResultLabelsBean {

                    private long itemLabelId;
                    private String itemLabelName;
                    private int isSelect;
                    private long resultLabelId;

                    public long getItemLabelId() {
                        return itemLabelId;
                    }

                    public void setItemLabelId(long itemLabelId) {
                        this.itemLabelId = itemLabelId;
                    }

                    public String getItemLabelName() {
                        return itemLabelName;
                    }

                    public void setItemLabelName(String itemLabelName) {
                        this.itemLabelName = itemLabelName;
                    }

                    public int getIsSelect() {
                        return isSelect;
                    }

                    public void setIsSelect(int isSelect) {
                        this.isSelect = isSelect;
                    }

                    public long getResultLabelId() {
                        return resultLabelId;
                    }

                    public void setResultLabelId(long resultLabelId) {
                        this.resultLabelId = resultLabelId;
                    }

                }

            }

        }

    }

}
