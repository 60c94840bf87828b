/*
 * Holds one LeaseInfoBean and three lists: CouponListBean text/value pairs, CustomerBrowseListBean
 * groups that each hold a list of BrowseListBean entries, and FollowListBean records. Every type
 * only stores and returns what its setters receive, and nothing here fills, sorts or checks the
 * data. Any of the four top-level fields can therefore be null. Lists come back as the same
 * references that were set.
 */
package com.gallera.main.model;

import java.util.List;

/**
 * @Description 续约 详情Bean
 */
public class ZraRenewAgreementDetailBean {

    private LeaseInfoBean leaseInfo;
    private List<CouponListBean> couponList;
    private List<CustomerBrowseListBean> customerBrowseList;
    private List<FollowListBean> followList;

    public LeaseInfoBean getLeaseInfo() {
        return leaseInfo;
    }

    public void setLeaseInfo(LeaseInfoBean leaseInfo) {
        this.leaseInfo = leaseInfo;
    }

    public List<CustomerBrowseListBean> getCustomerBrowseList() {
        return customerBrowseList;
    }

    public void setCustomerBrowseList(List<CustomerBrowseListBean> customerBrowseList) {
        this.customerBrowseList = customerBrowseList;
    }

    public List<FollowListBean> getFollowList() {
        return followList;
    }

    public void setFollowList(List<FollowListBean> followList) {
        this.followList = followList;
    }

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public static class LeaseInfoBean {

        private String contractFid;
        private String contractCode;
        private String stockFid;
        private String stockNumber;
        /**
         * subjectType and isSignZrpYj are ints, so an unset value reads 0, and the class keeps no
         * list of allowed values.
         */
        private int subjectType;
        /**
         * This is a String, unlike the int day limits in ZraInitSendSignInviteBean, so parse it
         * before any day arithmetic: Integer.parseInt("365") gives 365.
         */
        private String leaseTermDays;
        private String historyLiveNu;
        private int isSignZrpYj;
        /**
         * cuPhone is kept as text with no format check, so leading zeros or a plus sign stay
         * exactly as given.
         */
        private String cuPhone;

        public String getCuPhone() {
            return cuPhone;
        }

        public void setCuPhone(String cuPhone) {
            this.cuPhone = cuPhone;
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

        public String getStockFid() {
            return stockFid;
        }

        public void setStockFid(String stockFid) {
            this.stockFid = stockFid;
        }

        public String getStockNumber() {
            return stockNumber;
        }

        public void setStockNumber(String stockNumber) {
            this.stockNumber = stockNumber;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public String getLeaseTermDays() {
            return leaseTermDays;
        }

        public void setLeaseTermDays(String leaseTermDays) {
            this.leaseTermDays = leaseTermDays;
        }

        public String getHistoryLiveNu() {
            return historyLiveNu;
        }

        public void setHistoryLiveNu(String historyLiveNu) {
            this.historyLiveNu = historyLiveNu;
        }

        public int getIsSignZrpYj() {
            return isSignZrpYj;
        }

        public void setIsSignZrpYj(int isSignZrpYj) {
            this.isSignZrpYj = isSignZrpYj;
        }
    }

    /**
     * Has the same value/text shape as LeaseTypeListBean in ZraInitSendSignInviteBean but no
     * selected marker or sub-options. The two are separate types and can't be assigned to each
     * other.
     */
    public static class CouponListBean {

        private String text;
        private String value;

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

    }

    public static class CustomerBrowseListBean {

        /**
         * isBrowse and isBrowseText are set separately, and nothing keeps the text in step with
         * the int, so isBrowse 0 can sit beside any text.
         */
        private int isBrowse;
        private String isBrowseText;
        /**
         * Each group carries its own list, which can be null even when isBrowse is set.
         */
        private List<BrowseListBean> browseList;

        public int getIsBrowse() {
            return isBrowse;
        }

        public void setIsBrowse(int isBrowse) {
            this.isBrowse = isBrowse;
        }

        public String getIsBrowseText() {
            return isBrowseText;
        }

        public void setIsBrowseText(String isBrowseText) {
            this.isBrowseText = isBrowseText;
        }

        public List<BrowseListBean> getBrowseList() {
            return browseList;
        }

        public void setBrowseList(List<BrowseListBean> browseList) {
            this.browseList = browseList;
        }

    }

    /**
     * Declared at the outer level, not inside CustomerBrowseListBean which uses it, so outside
     * code names it ZraRenewAgreementDetailBean.BrowseListBean.
     */
    public static class BrowseListBean {

        private String resblockName;
        private String rentType;
        /**
         * salesPrice and salesArea are Strings, so a ratio needs both parsed first: "3000" and
         * "15" give 200 after parsing and dividing. A null or non-numeric value makes
         * Double.parseDouble throw.
         */
        private String salesPrice;
        private String salesArea;

        public String getResblockName() {
            return resblockName;
        }

        public void setResblockName(String resblockName) {
            this.resblockName = resblockName;
        }

        public String getRentType() {
            return rentType;
        }

        public void setRentType(String rentType) {
            this.rentType = rentType;
        }

        public String getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(String salesPrice) {
            this.salesPrice = salesPrice;
        }

        public String getSalesArea() {
            return salesArea;
        }

        public void setSalesArea(String salesArea) {
            this.salesArea = salesArea;
        }



    }

    public static class FollowListBean {

        /**
         * stateTime and createDate are plain Strings, so sorting follow records by them in String
         * order only matches time order when every value uses one fixed-width format.
         */
        private String stateTime;
        private String renewAgreementName;
        private String remark;
        private String createDate;

        public String getStateTime() {
            return stateTime;
        }

        public void setStateTime(String stateTime) {
            this.stateTime = stateTime;
        }

        public String getRenewAgreementName() {
            return renewAgreementName;
        }

        public void setRenewAgreementName(String renewAgreementName) {
            this.renewAgreementName = renewAgreementName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }


    }
}
