/*
 * Wraps a single NewBuildBean as the data of a response.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

/** 
 * @ClassName: NewBuildDetailBean 
 * @Description: 新建房屋展示详情
 */
public class NewBuildDetailBean extends BaseJson {

	public NewBuildBean data;
}
