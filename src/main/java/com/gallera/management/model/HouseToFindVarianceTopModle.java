/*
 * Public-field holder for one titled block of entries. Each DataDTO carries name, value and param
 * strings, and in the sample name holds the figure while value holds its caption.
 */
package com.gallera.management.model;

import java.util.List;

public class HouseToFindVarianceTopModle {

    /**
     * title : 金牛座【房源不足】
     * data : [{"name":"2人","value":"已找房管家","param":"explanation"},{"name":"7次","value":"带看/人","param":"explanation"},{"name":"0次","value":"成交/已带看房管家","param":"explanation"}]
     */

    public String title;
    public List<DataDTO> data;

    public static class DataDTO {
        /**
         * name : 2人
         * value : 已找房管家
         * param : explanation
         */

        public String name;
        public String value;
        public String param;
    }
}
