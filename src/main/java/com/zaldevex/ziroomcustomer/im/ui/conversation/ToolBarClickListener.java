/*
 * Declares tool bar callbacks with no return values: four no-argument clicks, a common statement
 * click carrying a boolean, a String item pick, and a CommonLanguageBean result.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;

public abstract interface ToolBarClickListener
{
  public abstract void onClickAdd();

  public abstract void onClickEmoji();

  public abstract void onClickText();

  public abstract void onClickVoice();

  public abstract void onComnStatementClick(boolean paramBoolean);

  public abstract void onComnStatementItemClick(String paramString);

  public abstract void onResultCommonLanguageSelected(CommonLanguageBean paramCommonLanguageBean);
}
