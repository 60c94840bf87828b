package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class BizCircle extends BaseJson {

	/**
	 * Each element is a BizCircleBean, which itself extends BaseJson.
	 */
	public ArrayList<BizCircleBean> data;
}
