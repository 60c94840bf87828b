/*
 * Listener for the third meter-state option, "换表" (meter replacement). It sets the label from
 * getMeterStates()[2], stores state "3" on the display item and closes the popup. It then decides
 * whether to apply state 3 to the row.
 */
package com.zaldevex.android.manager.maintenance;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

class ConfirmTextClosure$9 implements View.OnClickListener {

	private final ConfirmTextClosure this$0;
	private final PopupWindow val$popup;
	private final int val$position;
	private final ViewHolder2 val$holder;
	private final GetMeterDeliveryListBean.MeterDisplay val$meterDisplay;

	ConfirmTextClosure$9(ConfirmTextClosure owner, ViewHolder2 holder, GetMeterDeliveryListBean.MeterDisplay meterDisplay, PopupWindow popup, int position) {
		this.this$0 = owner;
		this.val$holder = holder;
		this.val$meterDisplay = meterDisplay;
		this.val$popup = popup;
		this.val$position = position;
	}


	@Override
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		// isRepeat must be captured before the setText below; afterwards the label would always
		// match, so isRepeat would always be true.
		boolean isRepeat;
		// This is a content comparison. isRepeat is true when getText holds the same text
		// as getMeterStates()[2], whether or not it is the same object.
		if (TextUtils.equals(((TextView) val$holder.getView(R.id.tv_list_meter_state)).getText(), ConfirmTextClosure.getMeterStates(this$0)[2])) {
			isRepeat = true;
		} else {
			isRepeat = false;
		}
		val$holder.setText(R.id.tv_list_meter_state, ConfirmTextClosure.getMeterStates(this$0)[2]);
		val$meterDisplay.meterState = "3";
		val$meterDisplay.meterStateName = "换表";
		if (val$popup.isShowing()) {
			val$popup.dismiss();
		}
		// The two conditions exclude each other on isAdvancePay, so applyMeterState runs at most
		// once. Without advance pay, it runs only when the state changed. With advance pay, it
		// runs whenever the item's isZZ is not 1: for example, isAdvancePay 1 and isZZ 0 still
		// applies it on a repeat tap.
		if (!isRepeat && val$meterDisplay.isAdvancePay != 1) {
			ConfirmTextClosure.applyMeterState(this$0, val$holder, 3);
		}
		if (val$meterDisplay.isAdvancePay == 1 && this$0.getItem(val$position).isZZ != 1) {
			ConfirmTextClosure.applyMeterState(this$0, val$holder, 3);
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
