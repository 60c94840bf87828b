/*
 * Response type whose data is a list of order summaries. Each summary holds button, label and
 * customer lists, child contract codes, and the identifier, date, state and configuration fields
 * of one order. Data is a static nested class that implements Serializable, so entries can be
 * created on their own and written with Java serialization.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class OrderCancelInfoBean extends BaseJson {

    public List<Data> data;

    public static class Data implements Serializable {
        /**
         * A fixed serialVersionUID keeps serialized Data readable after compatible class changes,
         * while changing it makes older serialized forms fail to load. Serialization also throws
         * NotSerializableException if any list element at run time is not Serializable.
         */
        private static final long serialVersionUID = -1023542875674039568L;

        public List<CancelOrderButtonBean> buttonInfoList;

        public List<CancelOrderLabelBean> labMessageList;

        public List<OrderCancelUserPhoneBean> customerList;

        public String backRentOrderId;

        public List<String> childContractList;
        public String uid;

        public int belongType;
        public int isBlank;
        public String contractCode;
        public String rentbackType;
        public String rentbackTypeStr;
        public String rentbackSource;
        public String applyDate;
        public long days;
        public String actualBackRentDate;
        public String orderState;
        public String subOrderState;
        public String configName;
        public String configCode;
        public int isView;
        public String isSpell;
        public String configPhone;
        public String configOrderCode;
        public String adress;
        public String userName;
        public String userPhone;
        public int read; // 判断已阅标识
        public String evaluatedCode;
        public String isEvaluate;
        public String parentBusCode; // 1代表配单
        public String subCode;
        public String subName;
    }
}
