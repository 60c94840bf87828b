/*
 * Response type whose data carries a total, held as text, and a list of PayList expense entries.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * @description: LifePay
 * @package: com.zaldevex.bean
 */
public class LifePay extends BaseJson {
    public Data data;
    public class Data{
        public String sum;
        public List<PayList> expends;
    }
}
