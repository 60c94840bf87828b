/*
 * A click listener that flips the checked state of whatever access$000 returns. It reads isChecked
 * and writes the inverse, reporting the click to VdsAgent before the toggle and to
 * SensorsDataAutoTrackHelper after it.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class IMAlbumPictureSelectorActivity$3
  implements View.OnClickListener
{
  final IMAlbumPictureSelectorActivity activity;
  
  IMAlbumPictureSelectorActivity$3(IMAlbumPictureSelectorActivity activity) {this.activity = activity;}
  
  @Override
  public void onClick(View v)
  {
    VdsAgent.onClick(this, v);
    activity.access$000(activity).setChecked(!activity.access$000(activity).isChecked());
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }
}
