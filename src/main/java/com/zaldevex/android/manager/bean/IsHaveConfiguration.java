package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/**
 * data is a primitive boolean, so it reads false whenever it was never assigned.
 */
public class IsHaveConfiguration extends BaseJson {

    /**
     * status : success
     * message : 成功
     * data : true
     */
    public boolean data;
}
