package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseResponse;

import java.util.ArrayList;

public class BizCircle extends BaseResponse {

	/**
	 * Each element is a BizCircleBean, which itself extends BaseResponse.
	 */
	public ArrayList<BizCircleBean> data;
}
