package com.zaldevex.player;

import android.content.DialogInterface;
import android.view.KeyEvent;

class ZrVideoViewActivity$8
  implements DialogInterface.OnKeyListener
{
  final ZrVideoViewActivity activity;
  
  ZrVideoViewActivity$8(ZrVideoViewActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
    // Consumes only the back key, so back cannot dismiss the dialog; other keys pass on.
    return keyCode == KeyEvent.KEYCODE_BACK;
  }
}
