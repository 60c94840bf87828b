/*
 * Listener for the second meter-state option. It writes the label from getMeterStates()[1] into
 * the row and marks the display item with state "2" and name "损坏" (damaged). It then closes the
 * popup if it is open and applies state 2 to the row.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;
import android.widget.PopupWindow;

import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

class ConfirmTextClosure$8 implements View.OnClickListener {

	final /* synthetic */ ConfirmTextClosure val$owner;
	final /* synthetic */ PopupWindow val$popup;
	final /* synthetic */ GetMeterDeliveryListBean.MeterDisplay val$meterDisplay;
	final /* synthetic */ ViewHolder2 val$holder;

	ConfirmTextClosure$8(ConfirmTextClosure owner, ViewHolder2 holder, GetMeterDeliveryListBean.MeterDisplay meterDisplay, PopupWindow popup) {
		this.val$owner = owner;
		this.val$holder = holder;
		this.val$meterDisplay = meterDisplay;
		this.val$popup = popup;
	}


	@Override
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		this.val$holder.setText(R.id.tv_list_meter_state, ConfirmTextClosure.getMeterStates(val$owner)[1]);
		val$meterDisplay.meterState = "2";
		val$meterDisplay.meterStateName = "损坏";
		if (val$popup.isShowing()) {
			val$popup.dismiss();
		}

		// Unlike the third option's listener, this one always calls applyMeterState, even when the
		// row already showed this state.
		ConfirmTextClosure.applyMeterState(val$owner, this.val$holder, 2);
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
