/*
 * Connects MyExamFragment's task list and filter RecyclerViews to the inflated view by id. unbind
 * sets both fields back to null.
 */
package com.gallera.exam.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.exam.R;

public class MyExamFragment_ViewBinding implements Unbinder {
	private MyExamFragment target;

	public MyExamFragment_ViewBinding(MyExamFragment target, View source) {
		this.target = target;

		target.mRvList = Utils.findRequiredViewAsType(source, R.id.exam_task_list, "field 'mRvList'", RecyclerView.class);
		target.mRvFilterList = Utils.findRequiredViewAsType(source, R.id.common_filter_list, "field 'mRvFilterList'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		MyExamFragment target = this.target;
		// A repeated unbind throws, because target was cleared by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvList = null;
		target.mRvFilterList = null;
	}
}
