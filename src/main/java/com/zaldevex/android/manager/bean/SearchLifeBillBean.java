/*
 * Adds to BaseJson a page of delivery audit records: a list plus a total count.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class SearchLifeBillBean extends BaseJson {

    public Data data;

    public class Data {

        public List<DeliveryList> deliveryList;

        public int total;

        /**
         * Nested two levels deep as inner classes, so building one in code needs a Data instance,
         * which itself needs a SearchLifeBillBean.
         */
        public class DeliveryList {
            public String rejectReason;
            public String houseId;
            public String auditStatus;
            public String houseCode;
            public String cityCode;
            public String submitAuditTime;
            public String auditId;
            public String auditStatusName;
            public String liveHouseId;
            public String houseSourceCode;
            public String submitAuditTimeStr;
            public String propertyAddress;
            /**
             * An int flag that reads 0 when unset.
             */
            public int showEditButton;
        }
    }

}
