/*
 * Connects ExaminerFragment's filter and task RecyclerViews to the inflated view by id. unbind
 * nulls both fields again, so the fragment no longer holds those views.
 */
package com.gallera.exam.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.exam.R;

public class ExaminerFragment_ViewBinding implements Unbinder {
	private ExaminerFragment target;

	public ExaminerFragment_ViewBinding(ExaminerFragment target, View source) {
		this.target = target;

		target.mRvFilterList = Utils.findRequiredViewAsType(source, R.id.common_filter_list, "field 'mRvFilterList'", RecyclerView.class);
		target.mRvList = Utils.findRequiredViewAsType(source, R.id.exam_task_list, "field 'mRvList'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		ExaminerFragment target = this.target;
		// Throws on a second call, because the first call set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvFilterList = null;
		target.mRvList = null;
	}
}
