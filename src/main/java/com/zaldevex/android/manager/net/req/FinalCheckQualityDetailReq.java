/*
 * Builds a request for one check order's details. The constructor copies the app key from
 * UserPreferences at construction time and places the order id, room type code, area id and item
 * type in param.data. It also fixes jcType to "superviseHelper", so every request built this way
 * carries that value. The strings are stored as given and may be null.
 */
package com.zaldevex.android.manager.net.req;

import com.jaltero.baselibrary.prefs.UserPreferences;

public class FinalCheckQualityDetailReq {
	private String appKey;
	private ParamsBean param;

	public FinalCheckQualityDetailReq(long jcOrderId,String roomTypeCode,long areaId,String inputItemType) {
		this.setAppKey(UserPreferences.secretSuffix);
		ParamsBean paramsBean = new ParamsBean();
		ParamsBean.DataBean dataBean = new ParamsBean.DataBean();
		dataBean.setJcOrderId(jcOrderId);
		dataBean.setRoomTypeCode(roomTypeCode);
		dataBean.setAreaId(areaId);
		// The constructor's inputItemType argument is stored under the name itemType.
		dataBean.setItemType(inputItemType);
		// No constructor argument affects this value; only setJcType can change it afterwards.
		dataBean.setJcType("superviseHelper");
		paramsBean.setData(dataBean);
		this.setParam(paramsBean);
	}

	public String getAppKey() {
		return this.appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public ParamsBean getParam() {
		return this.param;
	}

	public void setParam(ParamsBean param) {
		this.param = param;
	}

	public static class ParamsBean extends FinalCheckQualityBaseReq {
		private ParamsBean.DataBean data;

		public ParamsBean.DataBean getData() {
			return this.data;
		}

		public void setData(ParamsBean.DataBean data) {
			this.data = data;
		}

		public static class DataBean {
			/**
			 * The ids are boxed, but the constructor sets them from primitives, so they start
			 * non-null.
			 */
			private Long jcOrderId;
			private String jcType;
			private String roomTypeCode;
			private Long areaId;
			private String itemType;
			public Long getJcOrderId() {
				return jcOrderId;
			}

			public void setJcOrderId(Long jcOrderId) {
				this.jcOrderId = jcOrderId;
			}

			public String getJcType() {
				return jcType;
			}

			public void setJcType(String jcType) {
				this.jcType = jcType;
			}

			public String getRoomTypeCode() {
				return roomTypeCode;
			}

			public void setRoomTypeCode(String roomTypeCode) {
				this.roomTypeCode = roomTypeCode;
			}

			public Long getAreaId() {
				return areaId;
			}

			public void setAreaId(Long areaId) {
				this.areaId = areaId;
			}

			public String getItemType() {
				return itemType;
			}

			public void setItemType(String itemType) {
				this.itemType = itemType;
			}
		}
	}
}
