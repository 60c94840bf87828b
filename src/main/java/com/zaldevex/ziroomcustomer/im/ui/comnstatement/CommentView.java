/*
 * Declares the callbacks a screen implements to receive the outcomes of comment work. These cover
 * progress display, toasts, load state, list refresh, the results of adding, updating and deleting
 * a CommonLanguageBean, and the three outcomes of saving a sort order: success, failure and no
 * change needed.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

import java.util.List;

public abstract interface CommentView
{
  public abstract void dismissProgress();
  
  public abstract void freshList(List<CommonLanguageBean> paramList);
  
  public abstract void onAddComment(CommonLanguageBean paramCommonLanguageBean);
  
  public abstract void onDeleteComment(CommonLanguageBean paramCommonLanguageBean);
  
  public abstract void onSaveSortFail();
  
  public abstract void onSaveSortNoNeed();
  
  public abstract void onSaveSortSuccess();
  
  public abstract void onUpdateComment(CommonLanguageBean paramCommonLanguageBean);
  
  /**
   * The int load state is passed through as given; its allowed values are set by implementers and
   * callers.
   */
  public abstract void setLoadState(int paramInt);
  
  public abstract boolean showProgress(String paramString);
  
  public abstract void showToast(String paramString);
}
