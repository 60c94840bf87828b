/*
 * Carries a single Data object with an id, a name and a phone, all kept as strings, under the data
 * field.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class GetKeeperInfoById extends BaseJson {

    public Data data;


    public class Data {

        public String keeperId;
        public String keeperName;
        public String keeperPhone;


    }
}
