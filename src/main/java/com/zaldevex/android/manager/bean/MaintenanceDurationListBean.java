/*
 * Models one page of maintenance bills: a total count, a total page count and a list of bill
 * records. Each record has a bill status, meter, payment application, company unit and cost codes,
 * a house code, the amount due, a cost name, a create flag, and two lists of rows, details and
 * others. Both lists reuse DetailsDTO, which is a label, content, a colour string and operate
 * text. In the sample, details walks four bill stages, each with an amount and an operation text,
 * while others holds the creation time and a final review row.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

public class MaintenanceDurationListBean {

    /**
     * total : 2
     * totalPage : 1
     * resps : [{"billStatus":"0","meterCode":"DSZROOM2018062812387557CEN220","others":[{"detailsLabel":"创建时间","detailsContent":"2022-06-14 14:00:00","detailsColor":"#333333","detailsOperate":""},{"detailsLabel":"待管家终审","detailsContent":"9999.99","detailsColor":"#FF6670","detailsOperate":"启用"}],"payApplyCode":"BA441000639376","companyUnitCode":"","costCode":"ZRWP0023","details":[{"detailsLabel":"待管家确认","detailsContent":"2022-06-14 14:00:00","detailsColor":"#333333","detailsOperate":""},{"detailsLabel":"待管家验收费用","detailsContent":"9999.99","detailsColor":"#FF6670","detailsOperate":"提交供应商"},{"detailsLabel":"待支付费用","detailsContent":"9999.99","detailsColor":"#FF6670","detailsOperate":"提交支付"},{"detailsLabel":"已终审","detailsContent":"9999.99","detailsColor":"#2160F0","detailsOperate":"立即支付"}],"houseSourceCode":"18EU0451","shouldPayAmount":"9999.99","costName":"运维费用","showCreate":"1"},{"billStatus":"0","meterCode":"DSZROOM2018062812387557CEN220","others":[{"detailsLabel":"创建时间","detailsContent":"2022-06-14 14:00:00","detailsColor":"#333333","detailsOperate":""},{"detailsLabel":"待管家终审","detailsContent":"-8888.99","detailsColor":"#FF6670","detailsOperate":"启用"}],"payApplyCode":"BA441000639371","companyUnitCode":"","costCode":"ZRWP0023","details":[{"detailsLabel":"待管家确认","detailsContent":"2022-06-14 14:00:00","detailsColor":"#333333","detailsOperate":""},{"detailsLabel":"待管家验收费用","detailsContent":"-8888.99","detailsColor":"#FF6670","detailsOperate":"提交供应商"},{"detailsLabel":"待支付费用","detailsContent":"-8888.99","detailsColor":"#FF6670","detailsOperate":"提交支付"},{"detailsLabel":"已终审","detailsContent":"9999.99","detailsColor":"#2160F0","detailsOperate":"立即支付"}],"houseSourceCode":"18EU0451","shouldPayAmount":"9999.99","costName":"运维费用","showCreate":"1"}]
     */

    private int total;
    /**
     * With total 2 and totalPage 1 in the sample, all records fit on one page. Both ints default
     * to 0, so totalPage 0 means no page count was given.
     */
    private int totalPage;
    /**
     * resps starts null and is only set through setResps or deserialization, so check for null
     * before iterating.
     */
    private List<RespsDTO> resps;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<RespsDTO> getResps() {
        return resps;
    }

    public void setResps(List<RespsDTO> resps) {
        this.resps = resps;
    }

    /**
     * Static nested. Every field here is a string, amounts included, such as shouldPayAmount
     * 9999.99 and billStatus 0.
     */
    public static class RespsDTO {
        /**
         * billStatus : 0
         * meterCode : DSZROOM2018062812387557CEN220
         * others : [{"detailsLabel":"创建时间","detailsContent":"2022-06-14 14:00:00","detailsColor":"#333333","detailsOperate":""},{"detailsLabel":"待管家终审","detailsContent":"9999.99","detailsColor":"#FF6670","detailsOperate":"启用"}]
         * payApplyCode : BA441000639376
         * companyUnitCode :
         * costCode : ZRWP0023
         * details : [{"detailsLabel":"待管家确认","detailsContent":"2022-06-14 14:00:00","detailsColor":"#333333","detailsOperate":""},{"detailsLabel":"待管家验收费用","detailsContent":"9999.99","detailsColor":"#FF6670","detailsOperate":"提交供应商"},{"detailsLabel":"待支付费用","detailsContent":"9999.99","detailsColor":"#FF6670","detailsOperate":"提交支付"},{"detailsLabel":"已终审","detailsContent":"9999.99","detailsColor":"#2160F0","detailsOperate":"立即支付"}]
         * houseSourceCode : 18EU0451
         * shouldPayAmount : 9999.99
         * costName : 运维费用
         * showCreate : 1
         */

        private String billStatus;
        private String meterCode;
        private String payApplyCode;
        private String companyUnitCode;
        private String costCode;
        private String houseSourceCode;
        /**
         * shouldPayAmount can differ from the amounts inside details. In the sample, the second
         * record shows -8888.99 in its rows while its shouldPayAmount is 9999.99, so read each
         * value from its own field.
         */
        private String shouldPayAmount;
        private String costName;
        /**
         * A string flag, 1 in both sample records; compare with equals, not ==.
         */
        private String showCreate;
        /**
         * others and details share DetailsDTO, so the same code can read rows from either. In the
         * sample, others holds two rows and details four.
         */
        private List<DetailsDTO> others;
        private List<DetailsDTO> details;

        public String getBillStatus() {
            return billStatus;
        }

        public void setBillStatus(String billStatus) {
            this.billStatus = billStatus;
        }

        public String getMeterCode() {
            return meterCode;
        }

        public void setMeterCode(String meterCode) {
            this.meterCode = meterCode;
        }

        public List<DetailsDTO> getOthers() {
            return others;
        }

        public void setOthers(List<DetailsDTO> others) {
            this.others = others;
        }

        public String getPayApplyCode() {
            return payApplyCode;
        }

        public void setPayApplyCode(String payApplyCode) {
            this.payApplyCode = payApplyCode;
        }

        public String getCompanyUnitCode() {
            return companyUnitCode;
        }

        public void setCompanyUnitCode(String companyUnitCode) {
            this.companyUnitCode = companyUnitCode;
        }

        public String getCostCode() {
            return costCode;
        }

        public void setCostCode(String costCode) {
            this.costCode = costCode;
        }

        public List<DetailsDTO> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsDTO> details) {
            this.details = details;
        }

        public String getHouseSourceCode() {
            return houseSourceCode;
        }

        public void setHouseSourceCode(String houseSourceCode) {
            this.houseSourceCode = houseSourceCode;
        }

        public String getShouldPayAmount() {
            return shouldPayAmount;
        }

        public void setShouldPayAmount(String shouldPayAmount) {
            this.shouldPayAmount = shouldPayAmount;
        }

        public String getCostName() {
            return costName;
        }

        public void setCostName(String costName) {
            this.costName = costName;
        }

        public String getShowCreate() {
            return showCreate;
        }

        public void setShowCreate(String showCreate) {
            this.showCreate = showCreate;
        }


        /**
         * One row: detailsLabel is the caption, detailsContent a time or an amount as text,
         * detailsColor a hex colour string like #333333, and detailsOperate an operation text.
         */
        public static class DetailsDTO {
            /**
             * detailsLabel : 创建时间
             * detailsContent : 2022-06-14 14:00:00
             * detailsColor : #333333
             * detailsOperate :
             */

            private String detailsLabel;
            private String detailsContent;
            /**
             * A string such as #FF6670. Android's Color.parseColor accepts this six-digit form and
             * throws IllegalArgumentException on an empty or malformed value.
             */
            private String detailsColor;
            /**
             * In the sample, an empty string rather than null marks a row with no operation, such
             * as the creation-time row. Test with isEmpty after a null check.
             */
            private String detailsOperate;

            public String getDetailsLabel() {
                return detailsLabel;
            }

            public void setDetailsLabel(String detailsLabel) {
                this.detailsLabel = detailsLabel;
            }

            public String getDetailsContent() {
                return detailsContent;
            }

            public void setDetailsContent(String detailsContent) {
                this.detailsContent = detailsContent;
            }

            public String getDetailsColor() {
                return detailsColor;
            }

            public void setDetailsColor(String detailsColor) {
                this.detailsColor = detailsColor;
            }

            public String getDetailsOperate() {
                return detailsOperate;
            }

            public void setDetailsOperate(String detailsOperate) {
                this.detailsOperate = detailsOperate;
            }
        }
    }
}
