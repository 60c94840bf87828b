/*
 * Describes how a housekeeper's measurements of a house compare with a configurator's. It holds
 * the house code, a layout id, the verification type and its description, and a list of per-item
 * comparisons. It also holds an int button flag whose named values are FLAG_FEEDBACK and
 * FLAG_HASFEEDBACK. Each VerifyDetail holds one measured item's two values, a text description of
 * the difference, and a 0/1 int saying whether the values differ.
 */
package com.gallera.housekeeperhire.model.measuredata;

import java.util.List;

public class MeasureDifferDetail {
    /**
     * Named values for buttonFlag. An unset flag reads 0, which matches neither, so 0 is a third
     * case distinct from both.
     */
    public static final int FLAG_FEEDBACK=1;
    public static final int FLAG_HASFEEDBACK=2;
    //房屋标识
    private String houseCode;
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long layoutId;
    //核验类型
    private String verifyType;
    //核验类型描述
    private String verifyTypeDesc;

    /**
     * Null until set. The setter keeps the caller's list reference, so a null list and an empty
     * list are separate cases for any code that iterates it.
     */
    private List<VerifyDetail> verifyDetails;

    private int buttonFlag;

    public long getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(long layoutId) {
        this.layoutId = layoutId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    public String getVerifyTypeDesc() {
        return verifyTypeDesc;
    }

    public void setVerifyTypeDesc(String verifyTypeDesc) {
        this.verifyTypeDesc = verifyTypeDesc;
    }

    public List<VerifyDetail> getVerifyDetails() {
        return verifyDetails;
    }

    public void setVerifyDetails(List<VerifyDetail> verifyDetails) {
        this.verifyDetails = verifyDetails;
    }

    public int getButtonFlag() {
        return buttonFlag;
    }

    public void setButtonFlag(int buttonFlag) {
        this.buttonFlag = buttonFlag;
    }

    public static class VerifyDetail{
        /**
         * Values for isDifference, which is an int rather than a boolean. An entry whose flag was
         * never set reads 0, the same as NOTDIFFER.
         */
        public static final int HASDIFFER=1;
        public static final int NOTDIFFER=0;
        //测量子项描述
        private String roomDesc;
        //管家测量值
        private String housekeeperValue;
        //配置师测量值
        private String configuratorValue;
        //差异描述
        private String differenceDesc;
        //是否存在差异
        private int isDifference;

        public String getRoomDesc() {
            return roomDesc;
        }

        public void setRoomDesc(String roomDesc) {
            this.roomDesc = roomDesc;
        }

        public String getHousekeeperValue() {
            return housekeeperValue;
        }

        public void setHousekeeperValue(String housekeeperValue) {
            this.housekeeperValue = housekeeperValue;
        }

        public String getConfiguratorValue() {
            return configuratorValue;
        }

        public void setConfiguratorValue(String configuratorValue) {
            this.configuratorValue = configuratorValue;
        }

        public String getDifferenceDesc() {
            return differenceDesc;
        }

        public void setDifferenceDesc(String differenceDesc) {
            this.differenceDesc = differenceDesc;
        }

        public int getIsDifference() {
            return isDifference;
        }

        public void setIsDifference(int isDifference) {
            this.isDifference = isDifference;
        }
    }
}
