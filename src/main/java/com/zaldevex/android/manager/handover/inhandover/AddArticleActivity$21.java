/*
 * Network request whose success closes the activity. A non-null success reply toasts the reply's
 * error_message field, whatever it holds, and then calls finish(); a null reply does neither. On
 * failure, only a non-empty error message is toasted and the screen stays open.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.Map;

class AddArticleActivity$21
  extends NetRequest<BaseJson>
{
  final AddArticleActivity activity;
  
  AddArticleActivity$21(AddArticleActivity paramAddArticleActivity, Context paramContext, String paramString1, String paramString2, Map paramMap, Class paramClass, String paramString3, int paramInt)
  {
    super(paramContext, paramString1, paramString2, paramMap, paramClass, paramString3, paramInt);
    this.activity = paramAddArticleActivity;
  }
  
  @Override
  public void onError(BaseJson paramBaseJson, VolleyError paramVolleyError)
  {
    if ((paramBaseJson != null) && (!StringUtils.isEmpty(paramBaseJson.error_message))) {
      ToastUtils2.showToast(paramBaseJson.error_message);
    }
  }
  
  @Override
  public void onSuccess(BaseJson paramBaseJson)
  {
    if (paramBaseJson != null)
    {
      ToastUtils2.showToast(paramBaseJson.error_message);
      this.activity.finish();
    }
  }
}
