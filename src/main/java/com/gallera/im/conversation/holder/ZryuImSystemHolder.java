/*
 * Holds the one text view of a system-message row, looked up as message_text_view and left public
 * so that adapter code can set its text.
 */
package com.gallera.im.conversation.holder;

import android.view.View;
import android.widget.TextView;

import com.gallera.im.R;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

public class ZryuImSystemHolder extends MessageAdapter.ViewHolder {
    public TextView messageText;

    public ZryuImSystemHolder(View view, ExtMessageAdapter messageAdapter) {
        super(view, messageAdapter);
        messageText = view.findViewById(R.id.message_text_view);
    }
}
