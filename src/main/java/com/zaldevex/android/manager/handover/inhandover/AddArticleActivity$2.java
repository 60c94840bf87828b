/*
 * Network request that loads an article's type and fills both type labels from the reply. On
 * success, the first-level value goes to the big class label and setController, and the
 * second-level value and key go to the small class label and the second type id. The first type id
 * is not set here. On failure, only a non-empty error message is toasted.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.content.Context;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.ArticleTypeBean;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.Map;

class AddArticleActivity$2
  extends NetRequest<ArticleTypeBean>
{
  final AddArticleActivity activity;
  
  AddArticleActivity$2(AddArticleActivity paramAddArticleActivity, Context paramContext, String paramString1, String paramString2, Map paramMap, Class paramClass, String paramString3, int paramInt)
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
  public void onSuccess(ArticleTypeBean paramArticleTypeBean)
  {
    if (paramArticleTypeBean != null)
    {
      // Only the reply itself is checked for null; data, firstType and secondType are read
      // directly.
      this.activity.bigClass.setText(paramArticleTypeBean.data.firstType.value);
      this.activity.smallClass.setText(paramArticleTypeBean.data.secondType.value);
      this.activity.setSecondTypeId(paramArticleTypeBean.data.secondType.key);
      this.activity.setController(paramArticleTypeBean.data.firstType.value);
    }
  }
}
