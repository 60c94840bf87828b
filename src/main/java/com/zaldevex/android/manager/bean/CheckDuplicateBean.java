/*
 * Response holder whose data.result carries the duplicate check's result string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

// 检查线索重复与否
public class CheckDuplicateBean extends BaseJson {

    public Data data;

    public class Data {

        public String result;
    }

}
