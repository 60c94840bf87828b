package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GetChildListByIdent extends BaseJson {
	public List<DataEntity> data;

	public class DataEntity {
		/**"id": 731,
            "name": "无间小屋",
            "code": "KF0020",
            "orderCode": "AAAA-BBRECE-KF0020",
            "identifier": "兄弟合租",
            "parentId": "KF001"*/

		public String identifier;
		public String code;

		/**
		 * The sample sends id as the number 731; it is kept here as a String.
		 */
		public String id;
		public String name;
		public String orderCode;
		public String parentId;
	}
}
