/*
 * Orientation listener that maps each reading through access$1100 and passes the result to
 * setRotationInMetadata on access$1200. It skips the update while the access$100 flag is set,
 * which $1 does when a section starts.
 */
package com.zaldevex.shortvideo;

import android.content.Context;
import android.view.OrientationEventListener;

class ImVideoRecordActivity$4
  extends OrientationEventListener
{
  final ImVideoRecordActivity this$0;
  
  ImVideoRecordActivity$4(ImVideoRecordActivity activity, Context context, int rate)
  {
    super(context, rate);
    this.this$0 = activity;
  }
  
  @Override
  public void onOrientationChanged(int orientation)
  {
    orientation = ImVideoRecordActivity.access$1100(this.this$0, orientation);
    if (!ImVideoRecordActivity.access$100(this.this$0)) {
      ImVideoRecordActivity.access$1200(this.this$0).setRotationInMetadata(orientation);
    }
  }
}
