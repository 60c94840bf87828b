/*
 * Wraps a response with a list of serializable rectification records. Each record gives a room, a
 * source, an order status and a list of buttons. Each button carries names, urls, a review value
 * and an active flag.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class MonitorBean1 extends BaseJson {

    public Data data;

    public static class Data {

        public List<Records> records;

        public static class Records implements Serializable {

            public String roomName;
            public String roomCode;
            public String houseSourceCode;
            public String jcHouseSource;
            public String jcOrderId;
            public String ratingAddress;
            public String source;
            public String businessId;
            public String jumpUrl;
            public String zaldevexVersionName;
            public int rectifyOrderStatus;//0待处理 10处理中 11复核中 12已取消  20 关闭
            public String rectifyOrderStatusName;
            public String hireContractCode;

            public List<ButtonList> buttonList;

            /**
             * ButtonList is a non-static inner class of Records, so each instance needs an
             * enclosing Records. Serializing a button therefore also serializes that enclosing
             * record.
             */
            public class ButtonList implements Serializable {
                public String buttonName;
                public String buttonUrl;
                public String jumpUrl;
                public String review;
                public String isActive;  //0是不可点击,1表示可点击
            }

        }

    }
}
