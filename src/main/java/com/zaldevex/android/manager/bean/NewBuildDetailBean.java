package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseResponse;

/** 
 * @ClassName: NewBuildDetailBean 
 * @Description: 新建房屋展示详情
 */
public class NewBuildDetailBean extends BaseResponse {

	/**
	 * Single entry that is null when the response has no data key.
	 */
	public NewBuildBean data;
}
