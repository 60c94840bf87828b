/*
 * Maps a response that adds a single text data field to BaseJson.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class ComplainWorkBean extends BaseJson {
    public String data;
}
