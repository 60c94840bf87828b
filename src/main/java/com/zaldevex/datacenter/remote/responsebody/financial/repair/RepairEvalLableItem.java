/*
 * Carries one evaluation label as a code and display name pair with plain getters and setters;
 * both fields stay null until set.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.repair;

public class RepairEvalLableItem {
	/**
	 * 标签Code
	 */
	private String evaluateLableCode;

	/**
	 * 标签Name
	 */
	private String evaluateLableName;

	public String getEvaluateLableCode() {
		return evaluateLableCode;
	}

	public void setEvaluateLableCode(String evaluateLableCode) {
		this.evaluateLableCode = evaluateLableCode;
	}

	public String getEvaluateLableName() {
		return evaluateLableName;
	}

	public void setEvaluateLableName(String evaluateLableName) {
		this.evaluateLableName = evaluateLableName;
	}
}
