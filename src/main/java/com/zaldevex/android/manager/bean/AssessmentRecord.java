/*
 * Plain pair of a count and a text, settable through the fields or the two-argument constructor.
 */
package com.zaldevex.android.manager.bean;

public class AssessmentRecord {

	public int assess_count;
	public String text;

	public AssessmentRecord() {

	}

	public AssessmentRecord(int assess_count, String text) {
		super();
		this.assess_count = assess_count;
		this.text = text;
	}
}
