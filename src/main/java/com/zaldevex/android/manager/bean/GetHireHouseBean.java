/*
 * Maps a response whose data holds a house id, the property address and a delivery date string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class GetHireHouseBean extends BaseJson {
    public Data data;

    public class Data {
        /**
         * liveHouseId : 240003DQQ000402A
         * deliveryDateStr : 2017-01-05
         */

        public String liveHouseId;
        public String propertyAddress;
        public String deliveryDateStr;

    }
}
