/*
 * Ties each view of a suspension-order list item to the matching field of
 * ConfigExceptionAdapter.MyViewHolder and later clears them. The constructor looks up eleven views
 * in the item layout and writes them straight into the holder. unbind nulls the same eleven fields
 * and drops the holder reference, so a binding can be released only once.
 */
package com.garbevia.exception;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbevia.R;

public class ConfigExceptionAdapter$MyViewHolder_ViewBinding implements Unbinder {

	/**
	 * Holder being filled. It is set in the constructor and cleared by unbind, where null marks
	 * the binding as already released.
	 */
	private ConfigExceptionAdapter.MyViewHolder target;

	@UiThread
	public ConfigExceptionAdapter$MyViewHolder_ViewBinding(ConfigExceptionAdapter.MyViewHolder target, View source) {
		this.target = target;

		// Each lookup throws an exception naming the field if the id is absent under source or the
		// view is not of the requested class, so the item layout must contain all eleven ids.
		target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
		target.tvHireContract = Utils.findRequiredViewAsType(source, R.id.tv_hire_contract, "field 'tvHireContract'", TextView.class);
		target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
		target.tvReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_reason_title, "field 'tvReasonTitle'", TextView.class);
		target.tvReasonContent = Utils.findRequiredViewAsType(source, R.id.tv_reason_content, "field 'tvReasonContent'", TextView.class);
		target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
		target.tvTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_time_content, "field 'tvTimeContent'", TextView.class);
		target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
		target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
		target.tvLimitTime = Utils.findRequiredViewAsType(source, R.id.tv_limit_time, "field 'tvLimitTime'", TextView.class);
		target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ConfigExceptionAdapter.MyViewHolder target = this.target;
		// A second call to unbind throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the holder's fields lets the inflated views be collected even if the holder
		// object itself lives on.
		target.llRootView = null;
		target.tvHireContract = null;
		target.tvStatus = null;
		target.tvReasonTitle = null;
		target.tvReasonContent = null;
		target.tvTimeTitle = null;
		target.tvTimeContent = null;
		target.tvAddressTitle = null;
		target.tvAddressContent = null;
		target.tvLimitTime = null;
		target.tvContact = null;
	}
}
