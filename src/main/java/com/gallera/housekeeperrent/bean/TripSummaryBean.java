/*
 * Holds a summary built around a list of DataBean entries. Each entry pairs a detail order number
 * with a HouseInfoModel, sign-in text, sort keys and a NameAndValue result. Beside that list sit
 * an appointment time, a main order number and a CompleteSubmitTipBean with title, content and
 * url. Every member is a field reached through a getter and setter that store and return values as
 * given, with no checks. DataBean also exposes checked and showCheckbox as public fields, so they
 * can change with or without their setters.
 */
package com.gallera.housekeeperrent.bean;

import com.gallera.commonlib.bean.ParamStatus;

import java.util.List;

public class TripSummaryBean {
    private String appointTime;  // 预约时间
    /**
     * data is null until set, and getData returns the held list itself, so changes made through it
     * show in this object.
     */
    private List<DataBean> data;
    private String mainOrderNum;

    private CompleteSubmitTipBean completeSubmitTip; //提交约看完成的提示文案和链接

    public CompleteSubmitTipBean getCompleteSubmitTip() {
        return completeSubmitTip;
    }

    public void setCompleteSubmitTip(CompleteSubmitTipBean completeSubmitTip) {
        this.completeSubmitTip = completeSubmitTip;
    }

    public String getMainOrderNum() {
        return mainOrderNum;
    }

    public void setMainOrderNum(String mainOrderNum) {
        this.mainOrderNum = mainOrderNum;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    /**
     * DataBean is a static nested class, so entries can be built without an outer TripSummaryBean;
     * its own nested types are static too.
     */
    public static class DataBean {
        private String dtlOrderNum;  // 子订单号
        private HouseInfoModel house;
        private SigninBean signin;
        private SortElementBean sortElement;
        /**
         * result is an object and stays null until set, so check getResult() for null before
         * calling getValue() on it.
         */
        private NameAndValue result;// 结果

        public NameAndValue getResult() {
            return result;
        }

        public void setResult(NameAndValue result) {
            this.result = result;
        }

        //房源列表使用的属性
        public boolean checked;
        /**
         * checked and showCheckbox are public and also have accessors. Both paths touch the same
         * field, so a direct write is seen by isChecked() or isShowCheckbox(). Both start false.
         */
        public boolean showCheckbox;
        /**
         * paramslist is null until set; the setter keeps the caller's list and the getter returns
         * that same instance.
         */
        private List<ParamStatus> paramslist;   //房源列表使用的参数详情

        public String getDtlOrderNum() {
            return dtlOrderNum;
        }

        public void setDtlOrderNum(String dtlOrderNum) {
            this.dtlOrderNum = dtlOrderNum;
        }

        public HouseInfoModel getHouse() {
            return house;
        }

        public void setHouse(HouseInfoModel house) {
            this.house = house;
        }

        public SigninBean getSignin() {
            return signin;
        }

        public void setSignin(SigninBean signin) {
            this.signin = signin;
        }

        public SortElementBean getSortElement() {
            return sortElement;
        }

        public void setSortElement(SortElementBean sortElement) {
            this.sortElement = sortElement;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isShowCheckbox() {
            return showCheckbox;
        }

        public void setShowCheckbox(boolean showCheckbox) {
            this.showCheckbox = showCheckbox;
        }

        public List<ParamStatus> getParamslist() {
            return paramslist;
        }

        public void setParamslist(List<ParamStatus> paramslist) {
            this.paramslist = paramslist;
        }

        /**
         * Holds five text fields for sign-in display. noRecordTip and noRecordTipUrl are set
         * independently, and nothing here keeps them in step.
         */
        public static class SigninBean {
            private String signinType; // 签到类型
            private String appealEnterText; // 申诉次数文本
            private String noRecordTip; //未查询到信息时页面提示
            private String noRecordTipUrl; //未查询到信息时页面跳转之申诉入口url
            private String newTip; // 悬浮框中展示的内容

            public String getNewTip() {
                return newTip;
            }

            public void setNewTip(String newTip) {
                this.newTip = newTip;
            }

            public String getSigninType() {
                return signinType;
            }

            public void setSigninType(String signinType) {
                this.signinType = signinType;
            }

            public String getAppealEnterText() {
                return appealEnterText;
            }

            public void setAppealEnterText(String appealEnterText) {
                this.appealEnterText = appealEnterText;
            }

            public String getNoRecordTip() {
                return noRecordTip;
            }

            public void setNoRecordTip(String noRecordTip) {
                this.noRecordTip = noRecordTip;
            }

            public String getNoRecordTipUrl() {
                return noRecordTipUrl;
            }

            public void setNoRecordTipUrl(String noRecordTipUrl) {
                this.noRecordTipUrl = noRecordTipUrl;
            }
        }


        /**
         * buildingNo is a String, but orderCreateTime and villageId are longs that read 0 until
         * set, the same as a value set to 0.
         */
        public static class SortElementBean {
            private String buildingNo;  // 楼栋
            private long orderCreateTime;
            private long villageId;      // 小区id

            public String getBuildingNo() {
                return buildingNo;
            }

            public void setBuildingNo(String buildingNo) {
                this.buildingNo = buildingNo;
            }

            public long getOrderCreateTime() {
                return orderCreateTime;
            }

            public void setOrderCreateTime(long orderCreateTime) {
                this.orderCreateTime = orderCreateTime;
            }

            public long getVillageId() {
                return villageId;
            }

            public void setVillageId(long villageId) {
                this.villageId = villageId;
            }
        }
    }

    /**
     * value is an int that reads 0 when unset, so an unset result and a result set to 0 look the
     * same; name stays null until set.
     */
    public static class NameAndValue {
        private String name;
        private int value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * The three Strings are set one at a time and stay null until set; nothing here requires url
     * when content is present.
     */
    public static class CompleteSubmitTipBean{
        private String content;//提示文案
        private String title;//提示标题
        private String url;//提示文案跳转链接

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
