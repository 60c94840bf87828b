/*
 * Adds a list of bill summaries to BaseJson.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * <p>Description: 账单页面搜索的账单列表Bean.</p>
 */
public class SearchHistoryBillListBean extends BaseJson {

    public List<Data> data;

    public class Data {
        public String address;
        public String houseId;
        public String houseSourceCode;
        public String newestTime;
        public String payStatusOut;
        /**
         * An int here, so it reads 0 when unset, unlike the String amount in the periodic bill
         * bean.
         */
        public int shouldPayAmount;
        public String read;
    }


}
