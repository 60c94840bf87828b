/*
 * Network request that loads an existing item's detail and hands its data field to setData on the
 * activity. A null reply is ignored. On failure, only a non-empty error message is toasted, and
 * the screen is left as it was.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.EffectsDetailBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.Map;

class AddArticleActivity$28
  extends NetRequest<EffectsDetailBean>
{
  final AddArticleActivity activity;
  
  AddArticleActivity$28(AddArticleActivity paramAddArticleActivity, Context paramContext, String paramString1, String paramString2, Map paramMap, Class paramClass, String paramString3, int paramInt)
  {
    super(paramContext, paramString1, paramString2, paramMap, paramClass, paramString3, paramInt);
    this.activity = paramAddArticleActivity;
  }
  
  @Override
  public void onError(BaseJson paramBaseJson, VolleyError paramVolleyError)
  {
    // A null body or an empty message shows nothing, so a failed load can pass with no visible
    // feedback.
    if ((paramBaseJson != null) && (!StringUtils.isEmpty(paramBaseJson.error_message))) {
      ToastUtils2.showToast(paramBaseJson.error_message);
    }
  }
  
  @Override
  public void onSuccess(EffectsDetailBean paramEffectsDetailBean)
  {
    if (paramEffectsDetailBean != null) {
      this.activity.setData(paramEffectsDetailBean.data);
    }
  }
}
