/*
 * Holds the three option text views of a question-selection card; it only looks them up and sets
 * no text or listeners itself.
 */
package com.gallera.im.conversation.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gallera.im.R;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

public class QuestionSelectHolder extends MessageAdapter.ViewHolder {
    //选项
    public TextView firstOption;
    //选项
    public TextView secondOption;
    public TextView thirdOption;

    public QuestionSelectHolder(View itemView, ExtMessageAdapter extMessageAdapter) {
        super(itemView, extMessageAdapter);
        // ButterKnife binds this holder first, and the three options are then assigned directly
        // with findViewById.
        ButterKnife.bind(this, itemView);
        firstOption = itemView.findViewById(R.id.tv_holder_question_select_first_option);
        secondOption = itemView.findViewById(R.id.tv_holder_question_select_second_option);
        thirdOption = itemView.findViewById(R.id.tv_holder_question_select_third_option);
    }
}
