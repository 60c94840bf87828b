/*
 * Holds a service promise and its explanatory remark; it implements Serializable, and its two
 * String fields are themselves serializable, so instances can be written as serialized objects.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.repair;

import java.io.Serializable;

public class RepairSuccess implements Serializable{

	/**
	 * 承诺说明 
	 */
	private String promiseRemark;

	/**
	 * 承诺（如30分钟） 
	 */
	private String promise;

	public String getPromiseRemark() {
		return promiseRemark;
	}

	public void setPromiseRemark(String promiseRemark) {
		this.promiseRemark = promiseRemark;
	}

	public String getPromise() {
		return promise;
	}

	public void setPromise(String promise) {
		this.promise = promise;
	}
}
