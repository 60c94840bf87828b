/*
 * Text watcher for the article name field that drives the fuzzy name search. Any non-empty text
 * calls getItemListFuzzily with the full text. An emptied field clears articleNameList and
 * refreshes its adapter, but only when no article name has been selected, so a chosen name keeps
 * its list.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class AddArticleActivity$27
  implements TextWatcher
{
  final AddArticleActivity activity;
  
  AddArticleActivity$27(AddArticleActivity paramAddArticleActivity)
  {
    this.activity = paramAddArticleActivity;
  }
  
  @Override
  public void afterTextChanged(Editable paramEditable)
  {
    if (paramEditable.toString().length() > 0)
    {
      this.activity.getItemListFuzzily(paramEditable.toString());
    }
    else if (TextUtils.isEmpty(this.activity.getSelectedArticleName()))
    {
      this.activity.articleNameList.clear();
      this.activity.articleNameAdapter.notifyDataSetChanged();
    }
  }
  
  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
}
