/*
 * Maps a response, which extends BaseJson, whose data holds a lead's district, community, owner
 * contact and source details.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

public class ClueTrueInfo extends BaseJson {

    public Data data;


    public class Data {

        public String districtId;

        public String districtName;

        public String villageId;

        public String villageName;

        public String ownerName;

        public String ownerPhone;

        public String clewFirstSourceName;

        public String clewSecondSourceName;

        /**
         * The source ids are boxed Integer, not int, so they are null rather than 0 when the value
         * is missing.
         */
        public Integer clewFirstSource;

        public Integer clewSecondSource;

    }
}
