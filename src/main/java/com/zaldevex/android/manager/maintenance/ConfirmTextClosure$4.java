/*
 * Item-click listener for a row's photo grid. It hands the clicked photo's URL, the outer row
 * position and an advance-pay flag to the owner's chooseType.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.GetMeterDeliveryListBean;

class ConfirmTextClosure$4 implements AdapterView.OnItemClickListener {

	final /* synthetic */ ConfirmTextClosure val$owner;
	final /* synthetic */ int val$itemPosition;
	final /* synthetic */ GetMeterDeliveryListBean.MeterDisplay val$meterDisplay;

	ConfirmTextClosure$4(ConfirmTextClosure owner, GetMeterDeliveryListBean.MeterDisplay meterDisplay, int itemPosition) {
		this.val$owner = owner;
		this.val$meterDisplay = meterDisplay;
		this.val$itemPosition = itemPosition;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		VdsAgent.onItemClick(this, adapterView, view, position, id);
		// The two branches differ only in the flag, so the call passes isAdvancePay == 1. position
		// indexes photoList and itemPosition indexes the outer list: for example, the third photo
		// of row 5 gives (flag, 5, URL of photoList.get(2)).
		if (1 == val$meterDisplay.isAdvancePay) {
			val$owner.chooseType(true, val$itemPosition, val$meterDisplay.photoList.get(position).getPhotoUrl());
		} else {
			val$owner.chooseType(false, val$itemPosition, val$meterDisplay.photoList.get(position).getPhotoUrl());
		}
		SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
	}
}
