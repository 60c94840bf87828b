/*
 * Puts the confirm row's btn_esc button into a QuotaConfirmHolder and clears it on unbind. It
 * throws when the id is missing, or when unbind is called twice.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PKQuotaDecAdapter$QuotaConfirmHolder_ViewBinding implements Unbinder {
  private PKQuotaDecAdapter.QuotaConfirmHolder target;

  public PKQuotaDecAdapter$QuotaConfirmHolder_ViewBinding(PKQuotaDecAdapter.QuotaConfirmHolder target,
      View source) {
    this.target = target;

    target.btn_esc = Utils.findRequiredViewAsType(source, R.id.btn_esc, "field 'btn_esc'", Button.class);
  }

  @Override
  public void unbind() {
    PKQuotaDecAdapter.QuotaConfirmHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_esc = null;
  }
}
