/*
 * Shows a single tips line for a VR viewing message.
 */
package com.gallera.im.conversation.holder;

import android.view.View;
import android.widget.TextView;

import com.gallera.im.R;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

public class VrTakeLookTipsHolder extends MessageAdapter.ViewHolder {
    private TextView tipsText;
    public VrTakeLookTipsHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);
        tipsText = (TextView) view.findViewById(R.id.cs_tv_vr_tips);
    }

    public void setData(String content) {
        // The content is shown exactly as passed, without parsing.
        tipsText.setText(content);
    }
}
