/*
 * Models a quality home response: flags for custom requirements and submission, a score, a revise
 * remark, a count, and a list of areas, each with its own audit, completion and revise flags. As
 * the sample shows, the flags are "Y"/"N" strings, so they need string comparison rather than
 * boolean tests. hasCustom shares its name and type with the field in
 * FinalCheckQualityHomeCommitReq, and each area's areaId and roomTypeCode line up with
 * FinalCheckQualityDetailReq's arguments.
 */
package com.garbevia.bean;

import com.gallera.commonlib.network.ApiResult;

import java.util.List;

public class FinalCheckQualityHomeBean extends ApiResult {

    /**
     * areas : [{"areaCode":"double_bedrooms","areaId":26,"areaName":"双间1","hasRevise":"N","isAudit":"N","isComplete":"N","isRevise":"Y","roomTypeCode":"double_bedrooms","roomTypeName":"双间"},{"areaCode":"corridor","areaId":22,"areaName":"公共空间4","hasRevise":"N","isAudit":"N","isComplete":"Y","isRevise":"N","roomTypeCode":"corridor","roomTypeName":"公共空间"},{"areaCode":"corridor","areaId":23,"areaName":"公共空间3","hasRevise":"N","isAudit":"Y","isComplete":"Y","isRevise":"N","roomTypeCode":"corridor","roomTypeName":"公共空间"},{"areaCode":"corridor","areaId":28,"areaName":"公共空间1","hasRevise":"Y","isAudit":"N","isComplete":"N","isRevise":"N","roomTypeCode":"corridor","roomTypeName":"公共空间"},{"areaCode":"corridor","areaId":29,"areaName":"公共空间2","hasRevise":"N","isAudit":"Y","isComplete":"N","isRevise":"N","roomTypeCode":"corridor","roomTypeName":"公共空间"},{"areaCode":"double_bedrooms","areaId":24,"areaName":"双间2","hasRevise":"N","isAudit":"Y","isComplete":"N","isRevise":"N","roomTypeCode":"double_bedrooms","roomTypeName":"双间"},{"areaCode":"public_kitchen","areaId":15,"areaName":"公共厨房2","hasRevise":"N","isAudit":"N","isComplete":"Y","isRevise":"N","roomTypeCode":"public_kitchen","roomTypeName":"公共厨房"},{"areaCode":"public_kitchen","areaId":16,"areaName":"公共厨房1","hasRevise":"Y","isAudit":"N","isComplete":"N","isRevise":"N","roomTypeCode":"public_kitchen","roomTypeName":"公共厨房"},{"areaCode":"public_kitchen","areaId":17,"areaName":"公共厨房3","hasRevise":"N","isAudit":"N","isComplete":"N","isRevise":"N","roomTypeCode":"public_kitchen","roomTypeName":"公共厨房"},{"areaCode":"single_bedrooms","areaId":31,"areaName":"单间2","hasRevise":"N","isAudit":"N","isComplete":"N","isRevise":"N","roomTypeCode":"single_bedrooms","roomTypeName":"单间"},{"areaCode":"single_bedrooms","areaId":32,"areaName":"单间1","hasRevise":"N","isAudit":"N","isComplete":"N","isRevise":"N","roomTypeCode":"single_bedrooms","roomTypeName":"单间"},{"areaCode":"organic_area","areaId":33,"areaName":"卫生间2","hasRevise":"N","isAudit":"N","isComplete":"N","isRevise":"N","roomTypeCode":"organic_area","roomTypeName":"卫生间"},{"areaCode":"organic_area","areaId":34,"areaName":"卫生间1","hasRevise":"N","isAudit":"N","isComplete":"N","isRevise":"N","roomTypeCode":"organic_area","roomTypeName":"卫生间"}]
     * finalNum : 1
     * hasCustom : Y
     * isSubmit : Y
     * jcScore : 101
     * twoIsSubmit : N
     */

    private String hasCustom;
    /**
     * A separate flag from twoIsSubmit; the sample has them differing ("Y" and "N"), so one does
     * not imply the other.
     */
    private String isSubmit;
    private String twoIsSubmit;
    /**
     * A String here, while both order holders keep jcScore as an int. Converting it needs
     * Integer.parseInt, which throws on null or non-numeric text, and the sample value of 101
     * shows this class applies no upper bound.
     */
    private String jcScore;
    /**
     * Not in the sample above, and it reads null until set.
     */
    private String reviseRemark;
    /**
     * A primitive int, so a missing count reads as 0.
     */
    private int finalNum;
    /**
     * Null until set. The sample holds 13 entries, several sharing a roomTypeCode, so in it
     * areaId, not roomTypeCode, tells the entries apart.
     */
    private List<AreasBean> areas;

    public String getHasCustom() {
        return hasCustom;
    }

    public void setHasCustom(String hasCustom) {
        this.hasCustom = hasCustom;
    }

    public String getIsSubmit() {
        return isSubmit;
    }

    public void setIsSubmit(String isSubmit) {
        this.isSubmit = isSubmit;
    }

    public String getTwoIsSubmit() {
        return twoIsSubmit;
    }

    public void setTwoIsSubmit(String twoIsSubmit) {
        this.twoIsSubmit = twoIsSubmit;
    }

    public String getJcScore() {
        return jcScore;
    }

    public void setJcScore(String jcScore) {
        this.jcScore = jcScore;
    }

    public String getReviseRemark() {
        return reviseRemark;
    }

    public void setReviseRemark(String reviseRemark) {
        this.reviseRemark = reviseRemark;
    }

    public List<AreasBean> getAreas() {
        return areas;
    }

    public void setAreas(List<AreasBean> areas) {
        this.areas = areas;
    }

    public int getFinalNum() {
        return finalNum;
    }

    public void setFinalNum(int finalNum) {
        this.finalNum = finalNum;
    }

    /**
     * One area. In the sample, each entry's areaCode equals its roomTypeCode, and its areaName is
     * the roomTypeName followed by a numeral.
     */
    public static class AreasBean {
        /**
         * areaCode : double_bedrooms
         * areaId : 26
         * areaName : 双间1
         * hasRevise : N
         * isAudit : N
         * isComplete : N
         * isRevise : Y
         * roomTypeCode : double_bedrooms
         * roomTypeName : 双间
         */

        private String areaCode;
        /**
         * An Integer, so it can be null. FinalCheckQualityDetailReq takes areaId as a long, so
         * passing a null value there throws NullPointerException on unboxing.
         */
        private Integer areaId;
        private String areaName;
        /**
         * hasRevise and isRevise are distinct flags. The sample has one entry with only isRevise
         * "Y" and another with only hasRevise "Y", so they are not two names for one state.
         */
        private String hasRevise;
        private String isAudit;
        /**
         * Test with "Y".equals(value), which returns false on null instead of throwing; the same
         * holds for isAudit and the other flag fields.
         */
        private String isComplete;
        private String isRevise;
        private String roomTypeCode;
        private String roomTypeName;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public Integer getAreaId() {
            return areaId;
        }

        public void setAreaId(Integer areaId) {
            this.areaId = areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getHasRevise() {
            return hasRevise;
        }

        public void setHasRevise(String hasRevise) {
            this.hasRevise = hasRevise;
        }

        public String getIsAudit() {
            return isAudit;
        }

        public void setIsAudit(String isAudit) {
            this.isAudit = isAudit;
        }

        public String getIsComplete() {
            return isComplete;
        }

        public void setIsComplete(String isComplete) {
            this.isComplete = isComplete;
        }

        public String getIsRevise() {
            return isRevise;
        }

        public void setIsRevise(String isRevise) {
            this.isRevise = isRevise;
        }

        public String getRoomTypeCode() {
            return roomTypeCode;
        }

        public void setRoomTypeCode(String roomTypeCode) {
            this.roomTypeCode = roomTypeCode;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }
    }
}
