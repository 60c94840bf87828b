/*
 * Response model listing the contracts a rental can switch to and the sub-types of rent-back, each
 * sub-type with a canSelect flag and a reason for when it cannot be chosen.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class ChangeContractBean extends BaseJson {
    public Data data;

    public class Data {
        public List<Contract> changeRentToContractList;
        public List<SubChange> subRentbackTypeList;
    }

    public class Contract {
        public int houseType;
        public String contractCode;
    }

    public class SubChange {
        public int canSelect;
        public String notCanSelectReason;
        public String subRentbackType;
        public String subRentbackTypeView;
    }
}
