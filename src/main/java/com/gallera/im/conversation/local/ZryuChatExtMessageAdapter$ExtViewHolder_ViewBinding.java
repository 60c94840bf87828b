/*
 * Attaches the one text view that ZryuChatExtMessageAdapter.ExtViewHolder reads, on top of the
 * parent binding's views. unbind clears that field and the target before calling the parent, so a
 * second unbind finds no target and throws IllegalStateException.
 */
package com.gallera.im.conversation.local;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$ViewHolder_ViewBinding;

public class ZryuChatExtMessageAdapter$ExtViewHolder_ViewBinding extends MessageAdapter$ViewHolder_ViewBinding {
    private ZryuChatExtMessageAdapter.ExtViewHolder target;

    public ZryuChatExtMessageAdapter$ExtViewHolder_ViewBinding(ZryuChatExtMessageAdapter.ExtViewHolder extViewHolder, View view) {
        super(extViewHolder, view);
        this.target = extViewHolder;
        // findRequiredViewAsType finds R.id.tv in the item view and casts it to TextView; the
        // quoted field name is used in its error when the view is absent.
        extViewHolder.tv = Utils.findRequiredViewAsType(view, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        ZryuChatExtMessageAdapter.ExtViewHolder holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.tv = null;
            super.unbind();
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
