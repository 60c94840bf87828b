package com.zaldevex.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ZrVideoViewActivity$6
  extends AnimatorListenerAdapter
{
  final ZrVideoViewActivity activity;
  
  ZrVideoViewActivity$6(ZrVideoViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onAnimationEnd(Animator animation)
  {
    // 8 is View.GONE, so the view leaves layout once the animation ends.
    ZrVideoViewActivity.access$100(this.activity).setVisibility(8);
  }
}
