/*
 * Holds the bill number returned for a scanned code order, reached as bean.data.billNum.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class ScanCodeOrderBean extends BaseJson {
    /**
     * billNum : string
     */

    public ScanCodeOrderBeanData data;

    public class ScanCodeOrderBeanData {
        public String billNum;
    }
}
