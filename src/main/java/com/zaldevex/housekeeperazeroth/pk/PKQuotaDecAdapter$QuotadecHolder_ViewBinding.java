/*
 * Puts a quota row's two TextViews, the name and the description, into a QuotadecHolder. unbind
 * clears them. The lookup throws if either id is missing, and a second unbind call throws.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PKQuotaDecAdapter$QuotadecHolder_ViewBinding implements Unbinder {
  private PKQuotaDecAdapter.QuotadecHolder target;

  public PKQuotaDecAdapter$QuotadecHolder_ViewBinding(PKQuotaDecAdapter.QuotadecHolder target,
      View source) {
    this.target = target;

    target.tv_qa_name = Utils.findRequiredViewAsType(source, R.id.tv_qa_name, "field 'tv_qa_name'", TextView.class);
    target.tv_qa_dec = Utils.findRequiredViewAsType(source, R.id.tv_qa_dec, "field 'tv_qa_dec'", TextView.class);
  }

  @Override
  public void unbind() {
    PKQuotaDecAdapter.QuotadecHolder target = this.target;
    // target is nulled first, so a later call hits the check above and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_qa_name = null;
    target.tv_qa_dec = null;
  }
}
