/*
 * Wraps an ArrayList of NewBuildBean records; it is null rather than empty when data is missing.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

/** 
 * @ClassName: NewBuildListBean 
 * @Description: 新建房屋列表
 */
public class NewBuildListBean extends BaseJson {

	public ArrayList<NewBuildBean> data;
}
