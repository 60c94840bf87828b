/*
 * Listens to a SeekBar. Progress changes made by the user become the position given to seekTo on
 * whatever access$800 returns. The end of a drag is reported to VdsAgent and
 * SensorsDataAutoTrackHelper.
 */
package com.zaldevex.ziroomcustomer.im.ui.album;

import android.widget.SeekBar;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class IMAlbumPictureSelectorActivity$8
  implements SeekBar.OnSeekBarChangeListener
{
  final IMAlbumPictureSelectorActivity activity;
  
  IMAlbumPictureSelectorActivity$8(IMAlbumPictureSelectorActivity activity) {this.activity = activity;}
  
  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // Skipping changes where fromUser is false keeps setProgress calls made from code from
    // triggering seekTo.
    if (fromUser) {
      activity.access$800(activity).seekTo(progress);
    }
  }
  
  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {}
  
  @Override
  public void onStopTrackingTouch(SeekBar seekBar)
  {
    VdsAgent.onStopTrackingTouch(this, seekBar);
    SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
  }
}
