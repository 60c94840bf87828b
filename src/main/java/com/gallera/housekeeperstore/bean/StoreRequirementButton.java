/*
 * Mutable model of one store service-requirement button: a numeric code, a display name, a
 * selection flag and a single-option flag. The nested constants give named values for the codes.
 */
package com.gallera.housekeeperstore.bean;

/**
 * 门店的服务需求
 */
public class StoreRequirementButton {
    private int buttonCode;
    private String buttonName;
    private boolean isSelect;
    private boolean isSingleOption;

    public int getButtonCode() {
        return buttonCode;
    }

    public void setButtonCode(int buttonCode) {
        this.buttonCode = buttonCode;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSingleOption() {
        return isSingleOption;
    }

    public void setSingleOption(boolean singleOption) {
        isSingleOption = singleOption;
    }

    /**
     * Fields of an interface are implicitly public static final, so callers read them as
     * StoreRequirementButton.StoreRequirementButtonCode.ENTRUST and so on; the values run 1 to 5,
     * then jump to 101 and 102.
     */
    public interface StoreRequirementButtonCode {
        /**
         * 委托管家
         */
        final int ENTRUST = 1;
        /**
         * 租赁保洁
         */
        final int RENTCLEW = 2;
        /**
         * 装修保洁
         */
        final int DECORATE = 3;
        /**
         * 短信回填
         */
        final int SMS = 4;
        /**
         * U品邀约
         */
        final int UPIN = 5;
        /**
         * 随便看看
         */
        final int SUIBIAN = 101;
        /**
         * 未获得标签
         */
        final int NOTOBTAIN = 102;
    }
}
