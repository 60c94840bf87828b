/*
 * Single-method callback that receives a MotionEvent; implementers decide what to do with it.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import android.view.MotionEvent;

public abstract interface TouchCoordinatesReceiver
{
  public abstract void getTouchCoordinates(MotionEvent event);
}
