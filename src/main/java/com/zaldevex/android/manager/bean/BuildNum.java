package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseResponse;

import java.util.List;

public class BuildNum extends BaseResponse {

	public List<Data> data;
	
	public class Data{
		public String building_no;
	}
}
