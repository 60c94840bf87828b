package com.zaldevex.housekeeperstock.houseshare;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SingleDataAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SingleDataAdapter.MyViewHolder target;

  public SingleDataAdapter$MyViewHolder_ViewBinding(SingleDataAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // All five views, itemTypeLayout included, must exist in the item layout, or holder
    // construction throws.
    target.titleName = Utils.findRequiredViewAsType(source, 2131372182, "field 'titleName'", TextView.class);
    target.shareNum = Utils.findRequiredViewAsType(source, 2131371489, "field 'shareNum'", TextView.class);
    target.scanNum = Utils.findRequiredViewAsType(source, 2131371279, "field 'scanNum'", TextView.class);
    target.callNum = Utils.findRequiredViewAsType(source, 2131362740, "field 'callNum'", TextView.class);
    target.itemTypeLayout = Utils.findRequiredViewAsType(source, 2131365601, "field 'itemTypeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SingleDataAdapter.MyViewHolder target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the holder no longer refers to its views.
    target.titleName = null;
    target.shareNum = null;
    target.scanNum = null;
    target.callNum = null;
    target.itemTypeLayout = null;
  }
}
