/*
 * Click listener that opens GalleryActivity for a photo. It passes the photo id array, the
 * selected position, the photo type and the tapped view's screen position and size. The result
 * comes back to the activity under request code 3.
 */
package com.zaldevex.android.manager.maintenance;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.picdetail.GalleryActivity;

class ConfirmTextClosure$6 implements View.OnClickListener {

	final /* synthetic */ ConfirmTextClosure val$owner;
	final /* synthetic */ int val$photoType;
	final /* synthetic */ String[] val$photoIds;
	final /* synthetic */ int val$position;

	ConfirmTextClosure$6(ConfirmTextClosure owner, String[] photoIds, int position, int photoType) {
		this.val$owner = owner;
		this.val$photoIds = photoIds;
		this.val$position = position;
		this.val$photoType = photoType;
	}


	@Override
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		int[] location = new int[2];
		// On KitKat and later, the status bar height (the top of the visible display frame) is
		// added to the y coordinate. For example, a view at y 300 with frame.top 72 is reported at
		// 372. Older versions pass the raw screen position.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Rect frame = new Rect();
			ConfirmTextClosure.getActivity(val$owner).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
			int statusBarHeight = frame.top;
			view.getLocationOnScreen(location);
			location[1] += statusBarHeight;
		} else {
			view.getLocationOnScreen(location);
		}
		view.invalidate();
		int width = view.getWidth();
		int height = view.getHeight();
		Intent intent = new Intent(ConfirmTextClosure.getActivity(val$owner), GalleryActivity.class);
		Bundle bundle = new Bundle();
		bundle.putStringArray("PHOTO_SOURCE_ID", val$photoIds);
		intent.putExtras(bundle);
		intent.putExtra("PHOTO_SELECT_POSITION", val$position);
		intent.putExtra("PHOTO_TYPE", val$photoType);
		intent.putExtra("PHOTO_SELECT_X_TAG", location[0]);
		intent.putExtra("PHOTO_SELECT_Y_TAG", location[1]);
		intent.putExtra("PHOTO_SELECT_W_TAG", width);
		intent.putExtra("PHOTO_SELECT_H_TAG", height);
		ConfirmTextClosure.getActivity(val$owner).startActivityForResult(intent, 3);
		// Zero animation resources turn off the default enter and exit window transitions for this
		// activity switch.
		ConfirmTextClosure.getActivity(val$owner).overridePendingTransition(0, 0);
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
