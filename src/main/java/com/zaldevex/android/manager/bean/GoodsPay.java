/*
 * Pairs a string total, sum, with a list of goods entries; the total must be parsed before any
 * arithmetic.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GoodsPay extends BaseJson {

    public Data data;


    public class Data {

        public String sum;
        public List<PayList> goods;


    }
}
