/*
 * Looks up the owner row's name, status and root views in an inflated item view and assigns them
 * to a holder's fields, then nulls those fields on unbind. Each instance serves one holder and can
 * be unbound only once.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.android.manager.R;

public class OwnerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OwnerAdapter.MyViewHolder target;

  public OwnerAdapter$MyViewHolder_ViewBinding(OwnerAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ownerName = Utils.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'ownerName'", TextView.class);
    target.ownerStatus = Utils.findRequiredViewAsType(source, R.id.tv_owner_status, "field 'ownerStatus'", TextView.class);
    target.ll_root_search_owner = Utils.findRequiredViewAsType(source, R.id.ll_root_search_owner, "field 'll_root_search_owner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OwnerAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ownerName = null;
    target.ownerStatus = null;
    target.ll_root_search_owner = null;
  }
}
