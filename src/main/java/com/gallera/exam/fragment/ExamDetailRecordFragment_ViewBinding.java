/*
 * Binds ExamDetailRecordFragment's record list field and releases it: the constructor finds the
 * RecyclerView by id and assigns it, and unbind sets the field back to null.
 */
package com.gallera.exam.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.exam.R;

public class ExamDetailRecordFragment_ViewBinding implements Unbinder {
	private ExamDetailRecordFragment target;

	public ExamDetailRecordFragment_ViewBinding(ExamDetailRecordFragment target, View source) {
		this.target = target;

		target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.exam_detail_record_list, "field 'mRvRecord'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		ExamDetailRecordFragment target = this.target;
		// A second unbind throws, because the first call already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvRecord = null;
	}
}
