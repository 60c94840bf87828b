/*
 * Response wrapper whose data is a bare list of strings.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class CreateRenewType extends BaseJson {
	public List<String> data;
}
