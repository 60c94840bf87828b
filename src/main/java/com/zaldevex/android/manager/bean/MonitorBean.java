/*
 * Wraps a response whose data is a list of serializable orders. Each order describes a room, its
 * contacts, the related hire contract and the configuration status, all as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class MonitorBean extends BaseJson {

    public Data data;

    public static class Data {

        public List<Orders> orders;

        /**
         * Serializable with only String fields, so an order serializes whole.
         */
        public static class Orders implements Serializable {

            /**
             * Status comes as a code with a separate description string for display.
             */
            public String orderStatus;
            public String orderStatusDesc;
            public String jcOrderId;
            public String houseSourceCode;
            public String roomCode;
            public String roomName;
            public String ratingAddress;
            public String surconfigName;
            public String surconfigPhone;
            public String hireCommissionerName;   //关键人 业务
            public String hireCommissionerPhone;  //关键人 业务
            public String hireButlerName;     //关联合同 服务管家
            public String hireButlerPhone;    //关联合同 服务管家
            public String hireContractCode;
            public String hireProduct;      //room_variant :租赁方式:TENANCY:长租,CONCENTRATED:集中,SHORT_RENT:短租
            public String configStatus;  //部品部件流转总状态
            public String configType;
            /**
             * Kept as a raw string; this class does no date parsing.
             */
            public String planAcceptanceDate;
            public String productVersion;

        }

    }
}
