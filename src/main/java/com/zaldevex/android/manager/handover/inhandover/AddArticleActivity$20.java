/*
 * Negative-button listener for the delete confirmation: it only dismisses deleteDialog and leaves
 * the item and the screen as they are.
 */
package com.zaldevex.android.manager.handover.inhandover;

import com.jaltero.baselibrary.dialog.ConfirmDialog;

class AddArticleActivity$20
  implements ConfirmDialog.OnNegativeClickListener
{
  final AddArticleActivity activity;
  
  AddArticleActivity$20(AddArticleActivity paramAddArticleActivity)
  {
    this.activity = paramAddArticleActivity;
  }
  
  @Override
  public void onClick()
  {
    this.activity.deleteDialog.dismiss();
  }
}
