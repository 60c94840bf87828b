/*
 * Binds the fallback holder's views. The constructor lets the parent binding wire its own views,
 * then fetches the required text view by id. unbind clears that field before the parent's unbind
 * runs.
 */
package com.gallera.im.conversation.local;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.gallera.im.R;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$ViewHolder_ViewBinding;

public class ChatExtMessageAdapter$ExtViewHolder_ViewBinding extends MessageAdapter$ViewHolder_ViewBinding {
    private ChatExtMessageAdapter.ExtViewHolder target;

    public ChatExtMessageAdapter$ExtViewHolder_ViewBinding(ChatExtMessageAdapter.ExtViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatExtMessageAdapter.ExtViewHolder target = this.target;
        // The target is nulled first, so each binding can be released once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;

        super.unbind();
    }
}
