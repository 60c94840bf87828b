/*
 * View holder for one kind of message row with no fields of its own; both constructors pass the
 * view to MessageAdapter.ViewHolder and then run ButterKnife.bind on it.
 */
package com.gallera.im.conversation.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

public class AreaHouseHolder extends MessageAdapter.ViewHolder {
    public AreaHouseHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public AreaHouseHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);
        ButterKnife.bind(this, view);
    }
}
