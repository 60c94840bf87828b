/*
 * Click listener for the photo source popup, made for one photo slot. It records that slot in
 * photoPosition and closes the popup, then acts on the clicked view's id. The camera option calls
 * startCameraActivity, and the local option opens the local photo picker with the slot and the
 * value 1.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.utils.ActivityNavigator;

class AddArticleActivity$22
  implements View.OnClickListener
{
  final AddArticleActivity activity;
  final int position;
  
  AddArticleActivity$22(AddArticleActivity paramAddArticleActivity, int paramInt)
  {
    this.activity = paramAddArticleActivity;
    this.position = paramInt;
  }
  
  @Override
  public void onClick(View paramView)
  {
    VdsAgent.onClick(this, paramView);
    // Set before the switch, so it holds the slot even when the id matches neither case.
    this.activity.photoPosition = this.position;
    this.activity.photoPopupWindow.dismiss();
    // Any other id does nothing beyond the dismiss above and the tracking call below.
    switch (paramView.getId())
    {
    // take a photo with the camera
    case R.id.add_article_activity_22_id:
      this.activity.startCameraActivity(this.position);
      break;
    // pick a photo from the device
    case R.id.add_article_activity_22_id_2:
      ActivityNavigator.startPicLocalPhotoActivity(this.activity, this.position, 1);
      break;
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
  }
}
