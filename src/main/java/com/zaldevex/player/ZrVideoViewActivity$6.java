/*
 * Animator listener that, when an animation ends, hides the view returned by
 * ZrVideoViewActivity.access$100 for its activity. The other callbacks keep the adapter's empty
 * defaults.
 */
package com.zaldevex.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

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
    // The view leaves layout once the animation ends.
    ZrVideoViewActivity.access$100(this.activity).setVisibility(View.GONE);
  }
}
