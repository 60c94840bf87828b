/*
 * Holds a list of per-user Data entries with user identity, counts and times. Data is serializable
 * with a fixed version, so entries can be written out on their own.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;
import java.util.List;

public class GetOrderList extends BaseJson {

    private static final long serialVersionUID = 1L;

    public List<Data> data;


    public class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        public String userId;
        public String userName;
        public String userPhone;
        public String preOrderNum;
        public String preHouseCount;
        public String firtPreHouseTime;
        public String lastPreHouseTime;
        /**
         * This is the only numeric time field, a long, while the first and last time fields stay
         * strings, so the two kinds need different handling.
         */
        public long surplusPreTime;
        public int read;
        public String submitterTypeStr;

    }
}
