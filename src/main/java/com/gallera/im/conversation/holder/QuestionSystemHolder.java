/*
 * Holds the single text view of a system question message, looked up once from the item view; the
 * holder sets no text itself.
 */
package com.gallera.im.conversation.holder;

import android.view.View;
import android.widget.TextView;

import com.gallera.im.R;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

public class QuestionSystemHolder extends MessageAdapter.ViewHolder {
    //对话内容
    public TextView questionText;

    public QuestionSystemHolder(View itemView, ExtMessageAdapter extMessageAdapter) {
        super(itemView, extMessageAdapter);
        questionText = itemView.findViewById(R.id.tv_holder_question_system_content);
    }
}
