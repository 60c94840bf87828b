/*
 * Click listener that toggles a row's photo popup: a tap while the popup is showing closes it, and
 * any other tap opens it.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ConfirmTextClosure$5 implements View.OnClickListener {

	final /* synthetic */ ViewHolder2 val$holder;
	final /* synthetic */ ConfirmTextClosure val$owner;
	final /* synthetic */ int val$position;

	ConfirmTextClosure$5(ConfirmTextClosure owner, ViewHolder2 holder, int position) {
		this.val$owner = owner;
		this.val$holder = holder;
		this.val$position = position;
	}

	@Override
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		// The null check covers the first tap, before any popup exists. ensurePopupWindow runs
		// before showPhotoPopup so the show call has a window to use along with the view, holder
		// and row position.
		if (ConfirmTextClosure.getPopupWindow(val$owner) != null && ConfirmTextClosure.getPopupWindow(val$owner).isShowing()) {
			ConfirmTextClosure.getPopupWindow(val$owner).dismiss();
		} else {
			ConfirmTextClosure.ensurePopupWindow(val$owner);
			ConfirmTextClosure.showPhotoPopup(val$owner, view, val$holder, val$position);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
