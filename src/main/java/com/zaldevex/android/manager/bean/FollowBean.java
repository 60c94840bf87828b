/*
 * Response wrapper whose data holds a list of follow-up entries, each with a contract code, time,
 * id, message and status.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class FollowBean extends BaseJson {

	public Data data;

	public class Data {
		public List<Follows> follows;

		public class Follows {
//			"contractCode": "4",
//            "createTime": "2014/11/05 17:57:12",
//            "id": "801",
//            "message": "测试跟进通知消息",
//            "status": "N"
			public String contractCode;

			public String createTime;

			public String id;

			public String message;

			public String status;

			/**
			 * gid does not appear in the sample above; it stays null when it is not filled.
			 */
			public String gid;
		}
	}
}
