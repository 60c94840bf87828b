/*
 * Handles taps on the chat title bar. The back icon closes the activity, and taps on the title or
 * on either right-side tool do nothing.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView;

class BaseChatUIActivity$12 implements DefaultTitleView.TitleClickListener {
    final BaseChatUIActivity assistActivity;

    BaseChatUIActivity$12(BaseChatUIActivity assistActivity) {
        this.assistActivity = assistActivity;
    }

    @Override
    public void onBackImageClick() {
        // finish() ends this screen. No result or other state is set first.
        this.assistActivity.finish();
    }

    @Override
    public void onTitleClick() {
    }

    @Override
    public void onRight1Click(ConversationTemplateUIContentTool tool) {
    }

    @Override
    public void onRight2Click(ConversationTemplateUIContentTool tool) {
    }
}
