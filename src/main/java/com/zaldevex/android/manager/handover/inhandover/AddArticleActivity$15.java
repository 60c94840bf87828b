/*
 * Key listener that lets Back close the popup window. It consumes the key only while the popup is
 * showing, dismissing it and clearing the activity's reference; otherwise it returns false so Back
 * keeps its usual handling.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.view.KeyEvent;
import android.view.View;

class AddArticleActivity$15
  implements View.OnKeyListener
{
  final AddArticleActivity activity;
  
  AddArticleActivity$15(AddArticleActivity paramAddArticleActivity)
  {
    this.activity = paramAddArticleActivity;
  }
  
  @Override
  public boolean onKey(View paramView, int paramInt, KeyEvent paramKeyEvent)
  {
    if ((this.activity.popupWindow.isShowing()) && (paramInt == KeyEvent.KEYCODE_BACK))
    {
      this.activity.popupWindow.dismiss();
      this.activity.setPopupWindow(null);
      return true;
    }
    return false;
  }
}
