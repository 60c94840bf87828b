/*
 * Holds one payment state object that has its own data string inside it, so the innermost value is
 * bean.data.data.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * 获取支付状态页数据Bean
 */
public class PayInfoStateBean extends BaseJson{

    public PayInfoState data;

    public class PayInfoState{
        public String apiName;
        public String message;
        public String status;
        public String code;
        public String data;
    }
}
