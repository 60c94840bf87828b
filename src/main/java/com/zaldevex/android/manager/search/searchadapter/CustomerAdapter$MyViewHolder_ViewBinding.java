/*
 * Connects one customer-row holder to its views, and disconnects it later. The constructor finds
 * the name text and two layouts by id in the row view and stores them in the holder. unbind clears
 * those fields and the stored holder, so it works once and a second call throws.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CustomerAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CustomerAdapter.MyViewHolder target;

    public CustomerAdapter$MyViewHolder_ViewBinding(CustomerAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the row has no view with this id or the view has another type; the
        // quoted text names the field in that error.
        target.zkName = Utils.findRequiredViewAsType(source, R.id.zk_name, "field 'zkName'", TextView.class);
        target.ll_root_search_zk = Utils.findRequiredViewAsType(source, R.id.ll_root_search_zk, "field 'll_root_search_zk'", LinearLayout.class);
        target.statusLin = Utils.findRequiredViewAsType(source, R.id.status_lin, "field 'statusLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CustomerAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.zkName = null;
            target.ll_root_search_zk = null;
            target.statusLin = null;
        }
    }
}
