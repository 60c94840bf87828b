/*
 * Models a list of contract rows: total is an int count, and rows holds one RowsBean per contract.
 * Each row carries contract, stock, project and people fields, mostly as strings, plus a list of
 * ButtonVoListBean entries and a single renewalDiscounts entry of that same type. Each button
 * pairs its text with a jump type and a RouteDtoBean that holds a route address and a parameter
 * string. All members are plain state with accessors, and the nested classes are static, so each
 * can be created on its own without an outer instance.
 */
package com.gallera.main.model;

import java.util.List;

public class ZraContractBean {

    /**
     * Set apart from rows; nothing here ties it to rows.size(), and as an int it reads 0 until
     * set.
     */
    private int total;
    /**
     * Null until set, because no empty list is supplied by default, so check for null before
     * iterating.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One contract entry. Most fields are listed at the top, but renewalStatus and
     * renewAgreementName are declared further down among the accessors; where they sit changes
     * nothing about how they behave.
     */
    public static class RowsBean {

        /**
         * Primitive ints such as agreementState, rentType and followState read 0 when never set,
         * so a real 0 cannot be told apart from a missing value.
         */
        private int agreementState;
        private String subjectType;
        private String subjectTypeName;
        private int rentType;
        private String signZoCode;
        private String signZoName;
        private String handleName;
        private String customerName;
        private String handleZo;
        /**
         * fid and contractFid are separate strings; nothing here links one to the other, so
         * setting one leaves the other unchanged.
         */
        private String fid;
        private String contractFid;
        private String contractCode;
        /**
         * Stored as a long, unlike conStartDate, conEndDate and stateFollowTime, which are kept as
         * text.
         */
        private long createTime;
        private String userPhone;
        /**
         * Each entry is a ButtonVoListBean, the same type used for renewalDiscounts, so any helper
         * written for that type applies to both.
         */
        private List<ButtonVoListBean> buttonVoList;
        private String newestContent;//最新跟进
        private String stateFollowTime;
        private int followState;
        private String stockFid;
        private String stockNumber;
        private String projectFid;
        /**
         * Held as a String, so comparing or sorting by it needs parsing first; a plain string
         * compare puts "10" before "9".
         */
        private String surplusDays;
        private String conStartDate;
        private String conEndDate;
        private String projectName;
        private String rentTypeName;
        private String parentContractCode;
        private String timeOutText;

        /**
         * Returns the boxed Integer as it is, so it can be null; assigning the result to an int
         * unboxes it and throws NullPointerException when no value was set.
         */
        public Integer getRenewalStatus() {
            return renewalStatus;
        }

        public void setRenewalStatus(Integer renewalStatus) {
            this.renewalStatus = renewalStatus;
        }

        /**
         * Declared as Integer, not int, so it stays null when never set, where the int fields
         * would read 0.
         */
        private Integer renewalStatus;
        /**
         * A single ButtonVoListBean rather than a list, kept separate from buttonVoList.
         */
        private ButtonVoListBean renewalDiscounts;

        public ButtonVoListBean getRenewalDiscounts() {
            return renewalDiscounts;
        }

        public void setRenewalDiscounts(ButtonVoListBean renewalDiscounts) {
            this.renewalDiscounts = renewalDiscounts;
        }

        public String getContractFid() {
            return contractFid;
        }

        public void setContractFid(String contractFid) {
            this.contractFid = contractFid;
        }

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }

        public String getParentContractCode() {
            return parentContractCode;
        }

        public void setParentContractCode(String parentContractCode) {
            this.parentContractCode = parentContractCode;
        }

        public String getRentTypeName() {
            return rentTypeName;
        }

        public void setRentTypeName(String rentTypeName) {
            this.rentTypeName = rentTypeName;
        }

        public String getRenewAgreementName() {
            return renewAgreementName;
        }

        public void setRenewAgreementName(String renewAgreementName) {
            this.renewAgreementName = renewAgreementName;
        }

        /**
         * Declared between accessors rather than with the other fields. It is an ordinary private
         * String and is null until set.
         */
        private String renewAgreementName;
        public String getConStartDate() {
            return conStartDate;
        }

        public void setConStartDate(String conStartDate) {
            this.conStartDate = conStartDate;
        }

        public String getConEndDate() {
            return conEndDate;
        }

        public void setConEndDate(String conEndDate) {
            this.conEndDate = conEndDate;
        }


        public String getStockNumber() {
            return stockNumber;
        }

        public void setStockNumber(String stockNumber) {
            this.stockNumber = stockNumber;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectFid() {
            return projectFid;
        }

        public void setProjectFid(String projectFid) {
            this.projectFid = projectFid;
        }

        public String getSurplusDays() {
            return surplusDays;
        }

        public void setSurplusDays(String surplusDays) {
            this.surplusDays = surplusDays;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getHandleZo() {
            return handleZo;
        }

        public void setHandleZo(String handleZo) {
            this.handleZo = handleZo;
        }

        public String getStockFid() {
            return stockFid;
        }

        public void setStockFid(String stockFid) {
            this.stockFid = stockFid;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getSubjectTypeName() {
            return subjectTypeName;
        }

        public void setSubjectTypeName(String subjectTypeName) {
            this.subjectTypeName = subjectTypeName;
        }



        public List<ButtonVoListBean> getButtonVoList() {
            return buttonVoList;
        }

        public void setButtonVoList(List<ButtonVoListBean> buttonVoList) {
            this.buttonVoList = buttonVoList;
        }

        public String getNewestContent() {
            return newestContent;
        }

        public void setNewestContent(String newestContent) {
            this.newestContent = newestContent;
        }

        public String getStateFollowTime() {
            return stateFollowTime;
        }

        public void setStateFollowTime(String stateFollowTime) {
            this.stateFollowTime = stateFollowTime;
        }

        public int getFollowState() {
            return followState;
        }

        public void setFollowState(int followState) {
            this.followState = followState;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public int getAgreementState() {
            return agreementState;
        }

        public void setAgreementState(int agreementState) {
            this.agreementState = agreementState;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(String subjectType) {
            this.subjectType = subjectType;
        }

        public int getRentType() {
            return rentType;
        }

        public void setRentType(int rentType) {
            this.rentType = rentType;
        }

        public String getSignZoCode() {
            return signZoCode;
        }

        public void setSignZoCode(String signZoCode) {
            this.signZoCode = signZoCode;
        }

        public String getSignZoName() {
            return signZoName;
        }

        public void setSignZoName(String signZoName) {
            this.signZoName = signZoName;
        }

        public String getHandleName() {
            return handleName;
        }

        public void setHandleName(String handleName) {
            this.handleName = handleName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }


        public String getTimeOutText() {
            return timeOutText;
        }

        public void setTimeOutText(String timeOutText) {
            this.timeOutText = timeOutText;
        }

        /**
         * A static nested class, so instances need no enclosing RowsBean. It serves both as the
         * entries of buttonVoList and as renewalDiscounts.
         */
        public static class ButtonVoListBean {

            private String text;
            private RouteDtoBean routeDto; //跳转地址
            /**
             * An int, so an unset jump type reads 0.
             */
            private int jumpType; //跳转类型

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public RouteDtoBean getRouteDto() {
                return routeDto;
            }

            public void setRouteDto(RouteDtoBean routeDto) {
                this.routeDto = routeDto;
            }

            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            /**
             * Holds the target of a button as two strings. paramJson is kept as raw text, and
             * nothing in this class parses or validates it.
             */
            public static class RouteDtoBean {
                public String getRouteAddr() {
                    return routeAddr;
                }

                public void setRouteAddr(String routeAddr) {
                    this.routeAddr = routeAddr;
                }

                public String getParamJson() {
                    return paramJson;
                }

                public void setParamJson(String paramJson) {
                    this.paramJson = paramJson;
                }

                private String routeAddr; //跳转地址
                private String paramJson; //跳转页面的参数

            }
        }
    }
}
