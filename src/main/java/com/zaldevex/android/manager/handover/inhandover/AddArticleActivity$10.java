/*
 * Click listener that confirms the first-level (big class) picker. It closes the popup, settles on
 * a name, then resets everything that depends on that name. The list holds the picker entries, and
 * the map turns a picker name into its first type id.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.text.TextUtils;
import android.view.View;

import com.jaltero.baselibrary.bean.PickerViewBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

class AddArticleActivity$10
  implements View.OnClickListener
{
  final AddArticleActivity activity;
  final ArrayList list;
  final HashMap map;
  
  AddArticleActivity$10(AddArticleActivity paramAddArticleActivity, ArrayList paramArrayList, HashMap paramHashMap)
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
    // A confirm with no stored name takes the first entry. With an empty list, the stored name is
    // shown as is, even when it is empty.
    if ((this.list.size() > 0) && (TextUtils.isEmpty(this.activity.getBigClassName())))
    {
      this.activity.setBigClassName(((PickerViewBean)this.list.get(0)).getName());
      this.activity.bigClass.setText(((PickerViewBean)this.list.get(0)).getName());
    }
    else
    {
      this.activity.bigClass.setText(this.activity.getBigClassName());
    }
    // The id lookup uses the name settled on just above. A name not found in the map gives a null
    // id.
    this.activity.setFirstTypeId((String)this.map.get(this.activity.getBigClassName()));
    // A new first level makes the old second level invalid. Its label goes back to the placeholder
    // text and its id is cleared before clear() and setController run with the new name.
    this.activity.smallClass.setText("请选择");
    this.activity.setSecondTypeId(null);
    this.activity.clear();
    this.activity.setController(this.activity.getBigClassName());
    SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
  }
}
