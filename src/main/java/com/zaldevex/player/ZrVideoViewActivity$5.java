/*
 * Seek bar styler handed to the media controller. setColor loads the two drawable resource ids
 * given at construction from the activity's resources, using one as the progress drawable and one
 * as the thumb, and does nothing for a null seek bar.
 */
package com.zaldevex.player;

import android.widget.SeekBar;

class ZrVideoViewActivity$5
  implements MediaController.OnSetColor
{
  final ZrVideoViewActivity activity;
  final int seekColorId;
  final int seekThumb;
  
  ZrVideoViewActivity$5(ZrVideoViewActivity activity, int seekColorId, int seekThumb)
  {
    this.activity = activity;
    this.seekColorId = seekColorId;
    this.seekThumb = seekThumb;
  }
  
  @Override
  public void setColor(SeekBar seekBar)
  {
    if (seekBar != null)
    {
      seekBar.setProgressDrawable(this.activity.getResources().getDrawable(this.seekColorId));
      seekBar.setThumb(this.activity.getResources().getDrawable(this.seekThumb));
    }
  }
}
