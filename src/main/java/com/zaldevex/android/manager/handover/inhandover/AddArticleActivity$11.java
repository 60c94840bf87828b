/*
 * Picker selection listener for the first level: each selected name is stored as the big class
 * name, and its first type id is looked up in the shared name-to-id map, so a name missing from
 * the map gives a null id.
 */
package com.zaldevex.android.manager.handover.inhandover;

import com.jaltero.baselibrary.view.PickerView;

import java.util.HashMap;

class AddArticleActivity$11
  implements PickerView.OnSelectListener
{
  final AddArticleActivity activity;
  final HashMap map;
  
  AddArticleActivity$11(AddArticleActivity paramAddArticleActivity, HashMap paramHashMap)
  {
    this.activity = paramAddArticleActivity;
    this.map = paramHashMap;
  }
  
  @Override
  public void onSelect(String paramString)
  {
    this.activity.setBigClassName(paramString);
    this.activity.setFirstTypeId((String)this.map.get(paramString));
  }
}
