/*
 * Maps a response whose data is a single boolean, which reads false when absent.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class EmptyData extends BaseJson {

    public boolean data;
}
