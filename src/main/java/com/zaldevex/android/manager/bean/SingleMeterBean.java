package com.zaldevex.android.manager.bean;

import java.util.List;

/**
 * The meters that can get a single-meter delivery (propApi/meterDisplay/single/meterList).
 * flagTip 1 means popText is shown as a warning before the picker.
 */
public class SingleMeterBean {
    private int flagTip;
    private String popText;
    private List<MeterList> meterLists;

    public int getFlagTip() {
        return flagTip;
    }

    public void setFlagTip(int flagTip) {
        this.flagTip = flagTip;
    }

    public String getPopText() {
        return popText;
    }

    public void setPopText(String popText) {
        this.popText = popText;
    }

    public List<MeterList> getMeterLists() {
        return meterLists;
    }

    public void setMeterLists(List<MeterList> meterLists) {
        this.meterLists = meterLists;
    }

    /** One meter; select is toggled by the picker. */
    public static class MeterList {
        private String meterCode;
        private String meterName;
        private boolean select; // picked in the bottom selector

        public String getMeterCode() {
            return meterCode;
        }

        public void setMeterCode(String meterCode) {
            this.meterCode = meterCode;
        }

        public String getMeterName() {
            return meterName;
        }

        public void setMeterName(String meterName) {
            this.meterName = meterName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
