/*
 * Response type for one order's detail. Under data it carries the address, contract codes, dates,
 * type and state fields, price and penalty values, a list of follow-up records and a bill summary.
 * The bill summary nests bill lines, and each line may carry a router made of a target and a
 * parameter set. That parameter set names the order by id, type, dates and contract code. The data
 * and follow-up classes expose public fields, while the bill classes keep private fields behind
 * accessors.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class OrderCancelDetailInfoBean extends BaseJson {

    /**
     * Date here is the nested class below, not java.util.Date.
     */
    public Date data;

    /**
     * A non-static inner class, like BackRentFollows, so an instance needs an enclosing
     * OrderCancelDetailInfoBean.
     */
    public class Date{
        public String adress;

        public String contractCode;
        public String expectBackRentDate;
        /**
         * rentBackType and backRentType are separate fields with similar names, and neither is
         * derived from the other here.
         */
        public String rentBackType;
        public String backRentType;
        public String orderState;
        public String auditTime;
        public String auditUserName;
        public String reason;
        public List<BackRentFollows> backRentFollows;
        public BackRentBillVo backRentBillVo;

        public String configOrderCode;
        public String configPhone;
        public String subRentbackTypeView;
        public String applyDate;
        public String rentbackDate;
        public String rentBackReasonView;
        /**
         * As an int this reads 0 when it is never set, so a real 0 cannot be told apart from a
         * missing value; the display text is held separately in rentBackReasonView.
         */
        public int rentBackReason;
        public String subRentbackType;
        /**
         * Starts false when it is never set.
         */
        public boolean startRent;
        public String subOrderState;
        public String configTip;
        public String picUrl;
        public String stopDate;
        public String signDate;
        public String changeToContractCode;
        public String isNeedConfig;
        /**
         * isBlank and isAdjust are int codes, not booleans, and both read 0 when unset.
         */
        public int isBlank;
        /**
         * A float, unlike the String amounts around it; it keeps about seven significant digits,
         * so a value such as 16777217 is held as 16777216.
         */
        public float monthPrice;
        public int belongType;
        public int isAdjust;
        public String adjustPenalty;
        public String userName;
        public String userPhone;
        public String activityValue;
        public String payment;
        public boolean useChangeRentTreasure;
    }

    /**
     * A static nested class, so it can be created without an outer instance, unlike Date and
     * BackRentFollows.
     */
    public static class BackRentBillVo{

        private String title;
        /**
         * Stays null until it is set; the getter returns the stored list itself, not a copy.
         */
        private List<BillDetailBean> billDetailList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<BillDetailBean> getBillDetailList() {
            return billDetailList;
        }

        public void setBillDetailList(List<BillDetailBean> billDetailList) {
            this.billDetailList = billDetailList;
        }

        public static class BillDetailBean{

            private String title;
            private String subTitle;
            private String totalAmount;
            private Router router;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public Router getRouter() {
                return router;
            }

            public void setRouter(Router router) {
                this.router = router;
            }

            /**
             * Pairs a target string with a Parameter set, and keeps test alongside as plain text.
             */
            public static class Router{

                private String target;
                private String test;
                private Parameter parameter;

                public String getTarget() {
                    return target;
                }

                public void setTarget(String target) {
                    this.target = target;
                }

                public String getTest() {
                    return test;
                }

                public void setTest(String test) {
                    this.test = test;
                }

                public Parameter getParameter() {
                    return parameter;
                }

                public void setParameter(Parameter parameter) {
                    this.parameter = parameter;
                }

                /**
                 * Here rentbackType and subRentbackType are ints, while the Date class holds
                 * rentBackType and subRentbackType as Strings, so comparing them needs a
                 * conversion.
                 */
                public static class Parameter{

                    private String rentbackId;
                    private int rentbackType;
                    private String applyDate;
                    private String contractCode;
                    private String expectDate;
                    private int subRentbackType;

                    public String getRentbackId() {
                        return rentbackId;
                    }

                    public void setRentbackId(String rentbackId) {
                        this.rentbackId = rentbackId;
                    }

                    public int getRentbackType() {
                        return rentbackType;
                    }

                    public void setRentbackType(int rentbackType) {
                        this.rentbackType = rentbackType;
                    }

                    public String getApplyDate() {
                        return applyDate;
                    }

                    public void setApplyDate(String applyDate) {
                        this.applyDate = applyDate;
                    }

                    public String getContractCode() {
                        return contractCode;
                    }

                    public void setContractCode(String contractCode) {
                        this.contractCode = contractCode;
                    }

                    public String getExpectDate() {
                        return expectDate;
                    }

                    public void setExpectDate(String expectDate) {
                        this.expectDate = expectDate;
                    }

                    public int getSubRentbackType() {
                        return subRentbackType;
                    }

                    public void setSubRentbackType(int subRentbackType) {
                        this.subRentbackType = subRentbackType;
                    }
                }
            }
        }
    }

    /**
     * One follow-up record; id and rentbackId are longs that read 0 when unset.
     */
    public class BackRentFollows{

        public String trackDesc;
        public String trackState;
        public String createTime;
        public long id;
        public long rentbackId;
        public boolean isDelId;
    }


}
