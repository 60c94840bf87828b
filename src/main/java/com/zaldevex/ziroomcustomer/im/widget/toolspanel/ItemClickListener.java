/*
 * Callback for a tool cell: onItemClick runs on a tap and onItemLongClick on a long press.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;

public interface ItemClickListener {

    void onItemClick(ConversationTemplateUIContentTool conversationTemplateUIContentTool);

    void onItemLongClick(ConversationTemplateUIContentTool conversationTemplateUIContentTool);
}
