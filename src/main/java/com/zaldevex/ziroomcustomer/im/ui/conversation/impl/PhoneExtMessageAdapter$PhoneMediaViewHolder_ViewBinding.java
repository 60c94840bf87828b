/*
 * Binds the two call-row views of a PhoneMediaViewHolder, found by resource id in the row view, on
 * top of the bindings the base ViewHolder binding makes, and clears them again on unbind.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$ViewHolder_ViewBinding;

public class PhoneExtMessageAdapter$PhoneMediaViewHolder_ViewBinding extends MessageAdapter$ViewHolder_ViewBinding {
    /**
     * Holder being bound; set to null on unbind, so a second unbind call throws.
     */
    private PhoneExtMessageAdapter.PhoneMediaViewHolder target;

    public PhoneExtMessageAdapter$PhoneMediaViewHolder_ViewBinding(PhoneExtMessageAdapter.PhoneMediaViewHolder target,
            View view) {
        super(target, view);
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the view or the view is not of
        // the given class.
        target.tv_statusText = Utils.findRequiredViewAsType(view, R.id.tv_status_text, "field 'tv_statusText'",
                TextView.class);
        target.iv_phone_icon = Utils.findRequiredViewAsType(view, R.id.iv_phone_icon, "field 'iv_phone_icon'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        PhoneExtMessageAdapter.PhoneMediaViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // This holder's own fields are cleared before super.unbind releases the base holder's
        // views.
        holder.tv_statusText = null;
        holder.iv_phone_icon = null;

        super.unbind();
    }
}
