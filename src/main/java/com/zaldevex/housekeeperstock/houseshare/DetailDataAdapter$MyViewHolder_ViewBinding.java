/*
 * Binds the four text columns and the row layout of a DetailDataAdapter row holder, and clears
 * them on unbind. MyViewHolder triggers the binding through ButterKnife.bind in its constructor.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.housekeeperstock.R;

public class DetailDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DetailDataAdapter.MyViewHolder target;

  public DetailDataAdapter$MyViewHolder_ViewBinding(DetailDataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // These ids must exist in the row layout with these types, otherwise building the holder
    // throws.
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.shared = Utils.findRequiredViewAsType(source, R.id.shared, "field 'shared'", TextView.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", TextView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.call, "field 'call'", TextView.class);
    target.itemTypeLayout = Utils.findRequiredViewAsType(source, R.id.item_type_layout, "field 'itemTypeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DetailDataAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.shared = null;
    target.scan = null;
    target.call = null;
    target.itemTypeLayout = null;
  }
}
