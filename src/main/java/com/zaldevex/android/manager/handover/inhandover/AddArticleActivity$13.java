/*
 * Click listener that confirms the second-level (small class) picker. It closes the popup if it is
 * showing, settles the small class name, and looks up its second type id in the map. Unlike the
 * first-level confirm, it resets nothing below it.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.text.TextUtils;
import android.view.View;

import com.jaltero.baselibrary.bean.PickerViewBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

class AddArticleActivity$13
  implements View.OnClickListener
{
  final AddArticleActivity activity;
  final ArrayList list;
  final HashMap map;
  
  AddArticleActivity$13(AddArticleActivity paramAddArticleActivity, ArrayList paramArrayList, HashMap paramHashMap)
  {
    this.activity = paramAddArticleActivity;
    this.list = paramArrayList;
    this.map = paramHashMap;
  }
  
  @Override
  public void onClick(View paramView)
  {
    VdsAgent.onClick(this, paramView);
    if ((this.activity.popupWindow != null) && (this.activity.popupWindow.isShowing()))
    {
      this.activity.popupWindow.dismiss();
      this.activity.setPopupWindow(null);
    }
    // An empty stored name with a non-empty list falls back to the first entry. Otherwise the
    // stored name is shown, even when it is empty.
    if ((this.list.size() > 0) && (TextUtils.isEmpty(this.activity.getSmallClassName())))
    {
      this.activity.smallClass.setText(((PickerViewBean)this.list.get(0)).getName());
      this.activity.setSmallClassName(((PickerViewBean)this.list.get(0)).getName());
    }
    else
    {
      this.activity.smallClass.setText(this.activity.getSmallClassName());
    }
    // The lookup runs after the name is settled, and an unknown name sets a null id. clear() runs
    // last, once both the label and the id are updated.
    this.activity.setSecondTypeId((String)this.map.get(this.activity.getSmallClassName()));
    this.activity.clear();
    SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
  }
}
