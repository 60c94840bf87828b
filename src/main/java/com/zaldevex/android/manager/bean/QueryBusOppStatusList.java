/*
 * Holds three status flags for a business opportunity (signed, surveyed and tracked), each a
 * String such as "1", so compare them with equals.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class QueryBusOppStatusList extends BaseJson{


    /**
     * data : {"isSign":"1","isSurvey":"1","isTrack":"1"}
     * descr : 获取成功
     */
    public DataEntity data;

    public class DataEntity {
        /**
         * isSign : 1
         * isSurvey : 1
         * isTrack : 1
         */

        public String isSign;
        public String isSurvey;
        public String isTrack;


    }
}
