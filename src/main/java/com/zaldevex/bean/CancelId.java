/*
 * Response model whose data carries a single id string.
 */
package com.zaldevex.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class CancelId extends BaseJson {
    public Data data;
    public class Data {
        public String id;
    }
}
