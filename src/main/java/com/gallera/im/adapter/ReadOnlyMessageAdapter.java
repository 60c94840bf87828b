/*
 * Makes a message list that can be locked for viewing only, on top of the chat-extension adapter;
 * the flag is fixed at construction. When locked, each bind finishes normally and then switches
 * off clicking on every view in the item, and the create-customer button is not bound. Head taps
 * are ignored in both modes. The adapter always starts from a new, empty Conversation2.
 */
package com.gallera.im.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.gallera.im.conversation.local.ChatExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

public class ReadOnlyMessageAdapter extends ChatExtMessageAdapter {

    private boolean readOnly;

    public ReadOnlyMessageAdapter(FragmentActivity fragmentActivity, boolean isReadOnly) {
        super(fragmentActivity, new Conversation2());
        readOnly = isReadOnly;
    }

    @Override
    public void onBindViewHolder(MessageAdapter.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // When readOnly is true, every view in the item is made non-clickable after the normal
        // bind.
        if (readOnly) {
            setClickableRecursive(viewHolder.itemView, false);
        }
    }

    @Override
    public void onHeadClick(MessageAdapter.ViewHolder viewHolder) {
    }

    @Override
    protected void bindCreateCustomerButton(TextView textView, JSONObject jSONObject) {
        // When read-only, the text view is left as the layout or an earlier bind left it.
        if (!readOnly) {
            super.bindCreateCustomerButton(textView, jSONObject);
        }
    }

    /**
     * Walks the view tree depth first, so children are updated before their parent; a null view is
     * skipped.
     */
    private void setClickableRecursive(View view, boolean clickable) {
        if (view != null) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    setClickableRecursive(viewGroup.getChildAt(i), clickable);
                }
            }
            view.setClickable(clickable);
        }
    }
}
