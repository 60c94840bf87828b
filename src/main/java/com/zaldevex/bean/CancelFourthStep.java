/*
 * Response model whose data holds the customer's name, phone, certificate and address, the
 * rent-back dates, type and states, a float accounts amount, the reason code and text, and a
 * Router. Router and its Parameter are static nested classes with private fields and plain
 * accessors, while Data is an inner class with public fields. Every value is kept exactly as
 * parsed, with no checks.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CancelFourthStep extends BaseJson {
    public Data data;

    /**
     * Data is a non-static inner class, so each instance refers to its enclosing CancelFourthStep.
     */
    public class Data {
        public String customerName;
        public String userPhone;
        public String certType;
        public String certNumber;
        public String address;
        public String activitie;
        public List<String> dateList;
        public String rentBackDate;
        public String subState;
        public String contractCode;
        public String state;
        public String applyDate;
        public String rentbackType;
        /**
         * accounts is a float, so it holds binary approximations. A value such as 0.1 is not
         * stored exactly.
         */
        public float accounts;

        public Router router;                   // 路由
        public int dateCanEdit;                 // 日期是否可编辑, 0:否, 1:是
        public String isNeedConfig;             // 配置按钮状态
        public int rentBackReason;              // 退租原因
        public String rentBackReasonView;       // 退租原因内容
    }

    /**
     * Static, so a Router can be built without an enclosing CancelFourthStep. It carries a target
     * string, a test string and a Parameter.
     */
    public static class Router {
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
         * Holds the same rent-back identifiers and dates as BillCardButtonBean, namely the id,
         * type, sub-type, apply and expect dates and contract code, plus a uniqueId. Here
         * rentbackType is an int, while the rentbackType in Data is a String.
         */
        public static class Parameter {

            private String rentbackId;
            private int rentbackType;
            private String applyDate;
            private String contractCode;
            private String expectDate;
            private int subRentbackType;
            private String uniqueId;

            public String getUniqueId() {
                return uniqueId;
            }

            public void setUniqueId(String uniqueId) {
                this.uniqueId = uniqueId;
            }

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
