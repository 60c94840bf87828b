/*
 * Models a list response whose data is a list of deal rows. Each row carries contract, house,
 * customer and keeper fields, an IM entry and a list of action buttons. Each button holds a
 * target, a text and a Parameter with house, room and operator ids.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GetDealList extends BaseJson{

    public List<Data> data;

    public static class Data {

        public String keeperName;
        public String phone;
        public String user_phone;
        public String pic;
        public String user_name;
        public String price;
        public String status;
        public String groupName;
        public String contract_state;
        public String stop_date;
        public String is_bbh;
        /**
         * The int flags is_reject, read, isSpellContract and reject_type read 0 when never set,
         * while status-like string fields stay null.
         */
        public int is_reject;
        public String propertyType;
        public String houseSourceCode;
        public String zjxx_state;
        public String zf_state;
        public String sign_date;
        public String contract_code;
        public String preperty_action;
        public String address;
        public String priceUnit;
        public int read;
        public String isEvaluate;
        public String evaluatedCode;
        public int isSpellContract;
        public int reject_type;
        public ImObject imObj;
        public List<ButtonList> btnList;
    }

    public static class ButtonList {
        public String target;
        public Parameter parameter;
        public String text;
    }


    public static class Parameter {
        public String houseSourceCode;
        public String roomId;
        public String operatorCode;
        public String houseId;
    }

    public static class ImObject {
        public String buttonType;
        public String text;
        public ImParameter param;

    }

    public static class ImParameter {
        public String uid;
    }
}
