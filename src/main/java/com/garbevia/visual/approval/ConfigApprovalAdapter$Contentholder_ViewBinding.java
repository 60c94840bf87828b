/*
 * Binds the eight views of an approval list row holder to their layout ids and clears them again
 * on unbind, as a ButterKnife Unbinder. The constructor looks up each id under the given root view
 * and stores the typed view in the holder field of the same name. unbind sets those fields and the
 * saved target to null, so a second unbind throws.
 */
package com.garbevia.visual.approval;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garbevia.R;

public class ConfigApprovalAdapter$Contentholder_ViewBinding implements Unbinder {
  private ConfigApprovalAdapter.Contentholder target;

  public ConfigApprovalAdapter$Contentholder_ViewBinding(final ConfigApprovalAdapter.Contentholder target, View source) {
    this.target = target;

    // ButterKnife fails with a message naming the field if the id is missing or the view has
    // another type. The layout must contain every id below with a matching view class.
    target.tv_approval_address = Utils.findRequiredViewAsType(source, R.id.tv_approval_address, "field 'tv_approval_address'", TextView.class);
    target.tv_approval_money = Utils.findRequiredViewAsType(source, R.id.tv_approval_money, "field 'tv_approval_money'", TextView.class);
    target.tv_approval_status = Utils.findRequiredViewAsType(source, R.id.tv_approval_status, "field 'tv_approval_status'", TextView.class);
    target.tv_approval_name = Utils.findRequiredViewAsType(source, R.id.tv_approval_name, "field 'tv_approval_name'", TextView.class);
    target.tv_approval_supplier = Utils.findRequiredViewAsType(source, R.id.tv_approval_supplier, "field 'tv_approval_supplier'", TextView.class);
    target.tv_approval_code = Utils.findRequiredViewAsType(source, R.id.tv_approval_code, "field 'tv_approval_code'", TextView.class);
    target.tv_approval_time = Utils.findRequiredViewAsType(source, R.id.tv_approval_time, "field 'tv_approval_time'", TextView.class);
    // The only view cast as Button; all the others are TextViews.
    target.btn_approval_supplier = Utils.findRequiredViewAsType(source, R.id.btn_approval_supplier, "field 'btn_approval_supplier'", Button.class);
  }

  @Override
  public void unbind() {
    ConfigApprovalAdapter.Contentholder target = this.target;
    // A null target means unbind already ran, and throwing makes a repeated unbind show up instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.tv_approval_address = null;
    target.tv_approval_money = null;
    target.tv_approval_status = null;
    target.tv_approval_name = null;
    target.tv_approval_supplier = null;
    target.tv_approval_code = null;
    target.tv_approval_time = null;
    target.btn_approval_supplier = null;
  }
}
