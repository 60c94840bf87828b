/*
 * Wraps a goods payment list and its total, the total kept as a string.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GoodsPay extends BaseJson{

        public Data data;
public class Data{

    public List<PayList> goods;
    public String sum;
}
}
