/*
 * Parsed reply holding a list of reason texts, one string per Data entry.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class ApprovalReasonBean extends BaseJson {
	public List<Data> data;

	public class Data {
		public String reason_content;
	}

}
