/*
 * Wraps a code, a message and a data block holding a tenant's profile and the list of houses
 * linked to that tenant.
 */
package com.gallera.customer.bean;

import java.util.List;

/**
 * 租客个人信息bean
 */

public class CustomerUserInfo {

        public int code;
        public DataBean data;
        public String message;

    public static class DataBean {

        public String nick_name;
        public String address;
        public String isStar;
        public String phone;
        public String email;
        public String gender;
        public String birth;
        public List<HouseSourceBean> houseSource;

        public static class HouseSourceBean {

            /**
             * The block id is a long and the contract id an int, while the other identifiers are
             * strings.
             */
            public long resBlockId;
            public String contractVisitStatus;
            public String hireContractCode;
            public String houseId;
            public String houseSourceCode;
            public String resBlockName;
            public String contractVisitStatusStr;
            public int hireContractId;

            /**
             * Selection flag that starts false on every new instance. It is the only field here
             * with a default.
             */
            public boolean isSelected = false;
        }
    }
}
