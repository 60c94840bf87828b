/*
 * ButterKnife binding for one SingleDataAdapter row. It looks up the title, the share, scan and
 * call count text views, and the item-type layout in the inflated row, then writes them into the
 * holder's fields. unbind sets them back to null, and calling it twice throws.
 */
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

    // Each lookup throws if the id is missing from the row layout or the view is not of the
    // requested type.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.shareNum = Utils.findRequiredViewAsType(source, R.id.share_num, "field 'shareNum'", TextView.class);
    target.scanNum = Utils.findRequiredViewAsType(source, R.id.scan_num, "field 'scanNum'", TextView.class);
    target.callNum = Utils.findRequiredViewAsType(source, R.id.call_num, "field 'callNum'", TextView.class);
    target.itemTypeLayout = Utils.findRequiredViewAsType(source, R.id.item_type_layout, "field 'itemTypeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SingleDataAdapter.MyViewHolder target = this.target;
    // Guards against a repeated unbind: after the first call, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.shareNum = null;
    target.scanNum = null;
    target.callNum = null;
    target.itemTypeLayout = null;
  }
}
