package com.gallera.main.model;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 管家OKR：各业务线
 */
public class MainKeeperOkrModel {
    private List<BusListBean> busList;

    public List<BusListBean> getBusList() {
        return busList;
    }

    public void setBusList(List<BusListBean> busList) {
        this.busList = busList;
    }

    public static class BusListBean {
        private String titleName;
        private List<DataListBean> dataList;

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {
            private String dataName;
            private String dataValue;
            private int isClick;
            private String target;
            private JSONObject param;

            public String getDataName() {
                return dataName;
            }

            public void setDataName(String dataName) {
                this.dataName = dataName;
            }

            public String getDataValue() {
                return dataValue;
            }

            public void setDataValue(String dataValue) {
                this.dataValue = dataValue;
            }

            public int getIsClick() {
                return isClick;
            }

            public void setIsClick(int isClick) {
                this.isClick = isClick;
            }

            public String getTarget() {
                return target;
            }

            public void setTarget(String target) {
                this.target = target;
            }

            public JSONObject getParam() {
                return param;
            }

            public void setParam(JSONObject param) {
                this.param = param;
            }

        }
    }
}
