/*
 * Connects MyPracticeFragment's list and filter RecyclerViews to the inflated view by id. unbind
 * nulls both fields, so the fragment no longer holds them.
 */
package com.gallera.exam.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.exam.R;

public class MyPracticeFragment_ViewBinding implements Unbinder {
	private MyPracticeFragment target;

	public MyPracticeFragment_ViewBinding(MyPracticeFragment target, View source) {
		this.target = target;

		target.mRvList = Utils.findRequiredViewAsType(source, R.id.exam_task_list, "field 'mRvList'", RecyclerView.class);
		target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.common_filter_list, "field 'mRvFilter'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		MyPracticeFragment target = this.target;
		// Throws on a second call, because target was nulled by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRvList = null;
		target.mRvFilter = null;
	}
}
