/*
 * Builds a request that names one check order. The constructor copies the app key from
 * UserPreferences at construction time and places jcOrderId in param.data.
 */
package com.zaldevex.android.manager.net.req;

import com.jaltero.baselibrary.prefs.UserPreferences;

public class FinalCheckQualityHomeReq {
	private String appKey;
	private ParamsBean param;

	public FinalCheckQualityHomeReq(long jcOrderId) {
		this.setAppKey(UserPreferences.secretSuffix);
		ParamsBean paramsBean = new ParamsBean();
		ParamsBean.DataBean dataBean = new ParamsBean.DataBean();
		dataBean.setJcOrderId(jcOrderId);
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
			 * The id is boxed but set from a primitive in the constructor, so it is non-null
			 * unless a setter clears it.
			 */
			private Long jcOrderId;

			public Long getJcOrderId() {
				return jcOrderId;
			}

			public void setJcOrderId(Long jcOrderId) {
				this.jcOrderId = jcOrderId;
			}
		}
	}
}
