/*
 * Picker selection listener for the second level: it stores the chosen name only, and no second
 * type id is set here, so the id stays as it was until other code changes it.
 */
package com.zaldevex.android.manager.handover.inhandover;

import com.jaltero.baselibrary.view.PickerView;

class AddArticleActivity$14
  implements PickerView.OnSelectListener
{
  final AddArticleActivity activity;
  
  AddArticleActivity$14(AddArticleActivity paramAddArticleActivity)
  {
    this.activity = paramAddArticleActivity;
  }
  
  @Override
  public void onSelect(String paramString)
  {
    this.activity.setSmallClassName(paramString);
  }
}
