package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseResponse;

import java.util.List;

/**
 * Each element of data wraps a single reason string in reason_content.
 */
public class ApprovalReasonBean extends BaseResponse {
	public List<Data> data;

	public class Data {
		public String reason_content;
	}

}
