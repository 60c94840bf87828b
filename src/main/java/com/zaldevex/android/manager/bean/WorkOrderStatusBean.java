/*
 * Pairs a work-order status name with its code, both as strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class WorkOrderStatusBean extends BaseJson {

    /**
     * name : 已发出
     * code : 1301
     */

    public String name;
    public String code;

}
