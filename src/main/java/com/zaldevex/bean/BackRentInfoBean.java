/*
 * Response model for rent-back setup. The data object carries the apply and current dates, the
 * allowed rent-back types and dates, int flags, a tip and an optional penalty range.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.math.BigDecimal;
import java.util.List;

public class BackRentInfoBean extends BaseJson {

    public Data data;

    public class Data {

        public String needConfigButtonCss;
        public String defaultRentbackType;
        public int isCanChangeDate;
        public String configTip;
        public int needAddress;
        public String applyDate;
        public int needCertify;
        public String currentDate;
        public List<String> optionalRentbackType;
        public List<String> optionalRentbackDate;
        public boolean startRent;
        public int belongType;//0携友 1业主
        public EditPenaltyModel editPenaltyModel;
    }

    /**
     * Static nested class, so it can be created without an enclosing instance. BigDecimal keeps
     * the penalty bounds as exact decimal values.
     */
    public static class EditPenaltyModel {
        public BigDecimal maxPenalty;
        public BigDecimal minPenalty;
        public boolean support;
    }
}
