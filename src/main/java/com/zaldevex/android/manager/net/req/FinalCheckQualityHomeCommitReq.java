/*
 * Builds a commit request for one check order. The constructor copies the app key from
 * UserPreferences at construction time and puts jcOrderId and hasCustom in param.data. hasCustom
 * is a String passed through as given.
 */
package com.zaldevex.android.manager.net.req;

import com.jaltero.baselibrary.prefs.UserPreferences;

public class FinalCheckQualityHomeCommitReq {
	private String appKey;
	private ParamsBean param;

	public FinalCheckQualityHomeCommitReq(long jcOrderId, String hasCustom) {
		this.setAppKey(UserPreferences.secretSuffix);
		ParamsBean paramsBean = new ParamsBean();
		ParamsBean.DataBean dataBean = new ParamsBean.DataBean();
		dataBean.setJcOrderId(jcOrderId);
		dataBean.setHasCustom(hasCustom);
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
			private Long jcOrderId;
			/**
			 * It is kept as text rather than a boolean, so the caller decides what value is sent
			 * and may pass null.
			 */
			private String hasCustom;

			public Long getJcOrderId() {
				return jcOrderId;
			}

			public void setJcOrderId(Long jcOrderId) {
				this.jcOrderId = jcOrderId;
			}

			public String getHasCustom() {
				return hasCustom;
			}

			public void setHasCustom(String hasCustom) {
				this.hasCustom = hasCustom;
			}
		}
	}
}
