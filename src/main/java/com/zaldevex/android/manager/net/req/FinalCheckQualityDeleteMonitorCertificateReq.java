/*
 * Builds a request that pairs a fileId with a resultId. The constructor copies the app key from
 * UserPreferences at construction time and nests both ids in param.data, so the object has the
 * shape appKey plus param with data. A later change to the preference does not reach a request
 * that is already built.
 */
package com.zaldevex.android.manager.net.req;

import com.jaltero.baselibrary.prefs.UserPreferences;

public class FinalCheckQualityDeleteMonitorCertificateReq {
	private String appKey;
	private ParamsBean param;

	public FinalCheckQualityDeleteMonitorCertificateReq(long fileId,long resultId) {
		this.setAppKey(UserPreferences.secretSuffix);
		ParamsBean paramsBean = new ParamsBean();
		ParamsBean.DataBean dataBean = new ParamsBean.DataBean();
		dataBean.setFileId(fileId);
		dataBean.setResultId(resultId);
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
			 * These are boxed Longs, but the constructor fills them from primitives, so they stay
			 * non-null unless a setter passes null.
			 */
			private Long fileId;
			private Long resultId;
			public Long getFileId() {
				return fileId;
			}

			public void setFileId(Long fileId) {
				this.fileId = fileId;
			}

			public Long getResultId() {
				return resultId;
			}

			public void setResultId(Long resultId) {
				this.resultId = resultId;
			}
		}
	}
}
