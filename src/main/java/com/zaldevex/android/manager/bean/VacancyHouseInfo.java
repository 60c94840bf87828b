/*
 * Holds one VacancyHouseInfoData record of house details, mostly strings, with a list of
 * PriceChangebean entries.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.ArrayList;

public class VacancyHouseInfo extends BaseJson {
	public VacancyHouseInfoData data;

	public class VacancyHouseInfoData {
		public String houseSourceCode;
		public String floor;
		public String compartmentFace;
		public String bedroomAmount;
		public String usageArea;
		public ArrayList<PriceChangebean> priceChangeList;// 调价
		public String costPrice; // 成本价
	}

	/**
	 * PriceChangebean is a member of VacancyHouseInfo, not of the data class, so each one is
	 * created from a VacancyHouseInfo instance.
	 */
	public class PriceChangebean {
		public String changeType; // 类型
		public int changePrice; // 租金
		public String applyDate; // 日期

	}

}
