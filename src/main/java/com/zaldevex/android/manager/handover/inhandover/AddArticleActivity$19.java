/*
 * Positive-button listener for the delete confirmation: it calls deleteAppDeliveryEffect first and
 * then dismisses deleteDialog.
 */
package com.zaldevex.android.manager.handover.inhandover;

import com.jaltero.baselibrary.dialog.ConfirmDialog;

class AddArticleActivity$19
  implements ConfirmDialog.OnPositiveClickListener
{
  final AddArticleActivity activity;
  
  AddArticleActivity$19(AddArticleActivity paramAddArticleActivity)
  {
    this.activity = paramAddArticleActivity;
  }
  
  @Override
  public void onClick()
  {
    this.activity.deleteAppDeliveryEffect();
    this.activity.deleteDialog.dismiss();
  }
}
