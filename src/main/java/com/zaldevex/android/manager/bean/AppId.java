/*
 * Response extending BaseJson whose only payload is an app id string.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class AppId extends BaseJson {
    public Data data;

    public class Data {
        public String appId;

        public Data() {
        }
    }
}
