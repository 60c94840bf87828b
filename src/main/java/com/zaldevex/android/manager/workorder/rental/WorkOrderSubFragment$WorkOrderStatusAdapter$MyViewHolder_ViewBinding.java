/*
 * Binds the three views of one status tab row to its holder and later releases them. The
 * constructor looks each view up by id in the row's root and assigns it to the holder. unbind
 * clears the stored holder first and then nulls its three fields, so a second call finds no holder
 * and throws.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.android.manager.R;

public class WorkOrderSubFragment$WorkOrderStatusAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private WorkOrderSubFragment.WorkOrderStatusAdapter.MyViewHolder target;

    public WorkOrderSubFragment$WorkOrderStatusAdapter$MyViewHolder_ViewBinding(WorkOrderSubFragment.WorkOrderStatusAdapter.MyViewHolder target,
            View source) {
        this.target = target;

        // Each lookup requires the id to be present in the row layout and reports the quoted field
        // name when it is not.
        target.chooseStatus = Utils.findRequiredViewAsType(source, R.id.chooseStatus, "field 'chooseStatus'", TextView.class);
        target.isChoose = Utils.findRequiredViewAsType(source, R.id.isChoose, "field 'isChoose'", ImageView.class);
        target.itemWhiteText = Utils.findRequiredViewAsType(source, R.id.itemWhiteText, "field 'itemWhiteText'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WorkOrderSubFragment.WorkOrderStatusAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.chooseStatus = null;
            target.isChoose = null;
            target.itemWhiteText = null;
        }
    }
}
