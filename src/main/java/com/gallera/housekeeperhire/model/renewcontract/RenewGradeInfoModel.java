/*
 * Carries a housekeeper's renewal grading for display. It holds the grade and its definition, last
 * update, reason for not renewing, expected renewal rate and date, days left until expiry, a list
 * of expected-rate entries by grade, and a list of expiry date ranges. Every display value is a
 * preformatted String, for example a rate of "60%", so nothing is computed here. The two nested
 * classes are the element types of those lists. They implement Serializable because serializing
 * the outer object also serializes each list element.
 */
package com.gallera.housekeeperhire.model.renewcontract;

import java.io.Serializable;
import java.util.ArrayList;

public class RenewGradeInfoModel implements Serializable{

    //评分级别 A+
    private String gradeTips;

    //更新时间
    private String lastModifyTime;

    //为进行续约的原因
    private String notQuotedDetail;

    //预计续约率
    private String estimateRenewRate;

    //评级定义
    private String daysTip;

    //预计预约续签时间节点
    private ArrayList<EstimateRenewRateEntity> estimateRenewRateList;

    //预计续约时间 比如，2019年12月12日前
    private String estimateRenewDate;

    //管家等级
    private String keeperGrade;

    //管家等级评级定义详情
    private String ratingLevelDetail;

    //到期时间区间
    private ArrayList<ContractEndDate> contractDateList;

    //距离到期还剩90天
    private String estimateDateDays;

    public String getGradeTips() {
        return gradeTips;
    }

    public void setGradeTips(String gradeTips) {
        this.gradeTips = gradeTips;
    }

    public String getLastModifyTime() {
        return lastModifyTime;
    }

    public void setLastModifyTime(String lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public String getNotQuotedDetail() {
        return notQuotedDetail;
    }

    public void setNotQuotedDetail(String notQuotedDetail) {
        this.notQuotedDetail = notQuotedDetail;
    }

    /**
     * The rate is text such as "60%". To compare or sort, strip the percent sign and parse, and
     * expect null when unset.
     */
    public String getEstimateRenewRate() {
        return estimateRenewRate;
    }

    public void setEstimateRenewRate(String estimateRenewRate) {
        this.estimateRenewRate = estimateRenewRate;
    }

    public String getDaysTip() {
        return daysTip;
    }

    public void setDaysTip(String daysTip) {
        this.daysTip = daysTip;
    }

    /**
     * Returns the list reference itself. An entry whose isSelected is 1 is the selected grade row,
     * and nothing here limits the list to one selected entry.
     */
    public ArrayList<EstimateRenewRateEntity> getEstimateRenewRateList() {
        return estimateRenewRateList;
    }

    public void setEstimateRenewRateList(ArrayList<EstimateRenewRateEntity> estimateRenewRateList) {
        this.estimateRenewRateList = estimateRenewRateList;
    }

    public String getEstimateRenewDate() {
        return estimateRenewDate;
    }

    public void setEstimateRenewDate(String estimateRenewDate) {
        this.estimateRenewDate = estimateRenewDate;
    }

    public String getKeeperGrade() {
        return keeperGrade;
    }

    public void setKeeperGrade(String keeperGrade) {
        this.keeperGrade = keeperGrade;
    }

    public String getRatingLevelDetail() {
        return ratingLevelDetail;
    }

    public void setRatingLevelDetail(String ratingLevelDetail) {
        this.ratingLevelDetail = ratingLevelDetail;
    }

    public ArrayList<ContractEndDate> getContractDateList() {
        return contractDateList;
    }

    public void setContractDateList(ArrayList<ContractEndDate> contractDateList) {
        this.contractDateList = contractDateList;
    }

    /**
     * The remaining-days value, for example 90, is kept as a String, so parse it before any
     * arithmetic.
     */
    public String getEstimateDateDays() {
        return estimateDateDays;
    }

    public void setEstimateDateDays(String estimateDateDays) {
        this.estimateDateDays = estimateDateDays;
    }

    /**
     * One row of the expected-rate list: a grade, its description, its rate text and an int
     * selected flag, where 1 means yes and 0 means no. The flag defaults to 0.
     */
    public static class EstimateRenewRateEntity implements Serializable{
        //预约评级的名称，比如 S+以上的
        private String estimateRenewRateDesc;

        //占比率比如60%
        private String estimateRenewRate;

        //预约评级的等级 S+
        private String keeperGrade;

        //是否被选中： 1：是；0：否
        private int isSelected;

        public String getKeeperGrade() {
            return keeperGrade;
        }

        public void setKeeperGrade(String keeperGrade) {
            this.keeperGrade = keeperGrade;
        }

        public String getEstimateRenewRate() {
            return estimateRenewRate;
        }

        public void setEstimateRenewRate(String estimateRenewRate) {
            this.estimateRenewRate = estimateRenewRate;
        }

        public String getEstimateRenewRateDesc() {
            return estimateRenewRateDesc;
        }

        public void setEstimateRenewRateDesc(String estimateRenewRateDesc) {
            this.estimateRenewRateDesc = estimateRenewRateDesc;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }
    }

    /**
     * One expiry date node with its description, both held as Strings. Ordering by date needs
     * parsing, and the list keeps whatever order it was given.
     */
    public static class ContractEndDate implements Serializable{

        //日期节点的时间
        private String dateNode;

        //日期的描述
        private String dateNodeDesc;

        public String getDateNode() {
            return dateNode;
        }

        public void setDateNode(String dateNode) {
            this.dateNode = dateNode;
        }

        public String getDateNodeDesc() {
            return dateNodeDesc;
        }

        public void setDateNodeDesc(String dateNodeDesc) {
            this.dateNodeDesc = dateNodeDesc;
        }
    }
}
