/*
 * Wraps a response whose data pairs a meter code with its name.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class MeterNameBean  extends BaseJson {

    public Data data;

    public class Data {

        public String meterCode;
        public String meterName;
    }
}
