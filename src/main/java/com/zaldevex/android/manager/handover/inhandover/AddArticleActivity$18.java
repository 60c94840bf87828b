/*
 * Network request that saves an article; its callbacks drive the save button and the screen. On
 * failure, the button is re-enabled only when the reply carries an error message. A non-null
 * success re-enables the button and closes the activity. If no second type id is set, it first
 * opens a fresh AddArticleActivity with the current room, type, remark, state, photos and price.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.Map;

class AddArticleActivity$18
  extends NetRequest<BaseJson>
{
  final AddArticleActivity activity;
  
  AddArticleActivity$18(AddArticleActivity paramAddArticleActivity, Context paramContext, String paramString1, String paramString2, Map paramMap, Class paramClass, String paramString3, int paramInt)
  {
    super(paramContext, paramString1, paramString2, paramMap, paramClass, paramString3, paramInt);
    this.activity = paramAddArticleActivity;
  }
  
  @Override
  public void onError(BaseJson paramBaseJson, VolleyError paramVolleyError)
  {
    // Only this branch makes save clickable again, together with the toast. A failure with no
    // message leaves the button as it was.
    if ((paramBaseJson != null) && (!StringUtils.isEmpty(paramBaseJson.error_message)))
    {
      ToastUtils2.showToast(paramBaseJson.error_message);
      this.activity.save.setClickable(true);
    }
  }
  
  @Override
  public void onSuccess(BaseJson paramBaseJson)
  {
    if (paramBaseJson != null)
    {
      // Another AddArticleActivity starts only when the second type id is empty. Its values are
      // read from this activity's getters before this one finishes.
      if (TextUtils.isEmpty(this.activity.getSecondTypeId())) {
        ActivityNavigator.startAddArticleActivity(this.activity, this.activity.getRoomName(), this.activity.getRoomTypeCode(), this.activity.getSecondTypeId(), this.activity.getGoodsTypeId(), this.activity.getRemark(), this.activity.articleState, this.activity.getPhotoList(), this.activity.getEditPrice());
      }
      // A null success body skips both the button reset and finish().
      this.activity.save.setClickable(true);
      this.activity.finish();
    }
  }
}
