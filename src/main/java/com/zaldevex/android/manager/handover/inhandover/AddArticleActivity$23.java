/*
 * Price text watcher that rewrites edtPrice as the user types. It cuts more than two decimals,
 * turns a lone dot into "0.", and trims a leading zero that is not followed by a dot down to just
 * "0". Each check sees the text left by the one before it.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.text.Editable;
import android.text.TextWatcher;

class AddArticleActivity$23
  implements TextWatcher
{
  final AddArticleActivity activity;
  
  AddArticleActivity$23(AddArticleActivity paramAddArticleActivity)
  {
    this.activity = paramAddArticleActivity;
  }
  
  @Override
  public void afterTextChanged(Editable paramEditable) {}
  
  @Override
  public void beforeTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3) {}
  
  @Override
  public void onTextChanged(CharSequence paramCharSequence, int paramInt1, int paramInt2, int paramInt3)
  {
    // keep at most two digits after the decimal point
    if ((paramCharSequence.toString().contains(".")) && (paramCharSequence.length() - 1 - paramCharSequence.toString().indexOf(".") > 2))
    {
      // Example: "12.345" has its dot at index 2 and length 6, so 6 - 1 - 2 = 3 > 2. The text
      // becomes subSequence(0, 5) = "12.34", with the cursor at the end.
      paramCharSequence = paramCharSequence.toString().subSequence(0, paramCharSequence.toString().indexOf(".") + 3);
      this.activity.edtPrice.setText(paramCharSequence);
      this.activity.edtPrice.setSelection(paramCharSequence.length());
    }
    if (paramCharSequence.toString().trim().equals("."))
    {
      // Input "." becomes "0.", and the cursor goes after the dot at position 2.
      paramCharSequence = "0" + paramCharSequence;
      this.activity.edtPrice.setText(paramCharSequence);
      this.activity.edtPrice.setSelection(2);
    }
    // Example: "05" starts with 0, has length 2, and its second char is not a dot, so the field is
    // set to "0" with the cursor at 1. "0.5" is left alone.
    if ((paramCharSequence.toString().startsWith("0")) && (paramCharSequence.toString().trim().length() > 1) && (!paramCharSequence.toString().substring(1, 2).equals(".")))
    {
      this.activity.edtPrice.setText(paramCharSequence.subSequence(0, 1));
      this.activity.edtPrice.setSelection(1);
    }
  }
}
