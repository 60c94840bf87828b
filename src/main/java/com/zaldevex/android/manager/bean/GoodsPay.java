package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseResponse;

import java.util.List;

public class GoodsPay extends BaseResponse {

    public Data data;


    public class Data {

        /**
         * sum is a String, so it must be parsed before any arithmetic.
         */
        public String sum;
        public List<PayList> goods;


    }
}
