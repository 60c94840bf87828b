/*
 * Attaches the status text and phone icon views that
 * ZryuChatExtMessageAdapter.PhoneMediaViewHolder reads, after the parent binding has set up its
 * own views. unbind nulls both fields and the target, then calls the parent's unbind. A repeated
 * unbind finds the target already null and throws IllegalStateException.
 */
package com.gallera.im.conversation.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$ViewHolder_ViewBinding;

public class ZryuChatExtMessageAdapter$PhoneMediaViewHolder_ViewBinding extends MessageAdapter$ViewHolder_ViewBinding {
    private ZryuChatExtMessageAdapter.PhoneMediaViewHolder target;

    public ZryuChatExtMessageAdapter$PhoneMediaViewHolder_ViewBinding(ZryuChatExtMessageAdapter.PhoneMediaViewHolder phoneMediaViewHolder, View view) {
        super(phoneMediaViewHolder, view);
        this.target = phoneMediaViewHolder;
        phoneMediaViewHolder.tv_statusText = Utils.findRequiredViewAsType(view, R.id.tv_status_text, "field 'tv_statusText'", TextView.class);
        phoneMediaViewHolder.iv_phone_icon = Utils.findRequiredViewAsType(view, R.id.iv_phone_icon, "field 'iv_phone_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        ZryuChatExtMessageAdapter.PhoneMediaViewHolder holder = this.target;
        if (holder != null) {
            // Clearing the target first is what makes any later unbind call reach the exception
            // branch.
            this.target = null;
            holder.tv_statusText = null;
            holder.iv_phone_icon = null;
            super.unbind();
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
