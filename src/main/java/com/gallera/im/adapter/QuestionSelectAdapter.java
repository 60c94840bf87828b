/*
 * Supplies question rows to a list-style view from a list of QuestionModel, showing each
 * question's text in a single TextView. getView inflates a row only when no recycled view is
 * passed in and keeps a ViewHolder in the view's tag, so later binds reuse the view already looked
 * up.
 */
package com.gallera.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallera.im.R;
import com.gallera.im.R2;
import com.gallera.im.model.QuestionModel;

import java.util.List;

/**
 * 问题选择适配器
 */

public class QuestionSelectAdapter extends BaseAdapter {
    private Context context;
    private List<QuestionModel> questions;

    public QuestionSelectAdapter(Context context, List<QuestionModel> questions) {
        this.context = context;
        this.questions = questions;
    }

    @Override
    public int getCount() {
        // A null list yields an empty view rather than an error.
        return questions != null ? questions.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_question_select, null);
            convertView.setTag(new QuestionSelectAdapter.ViewHolder(convertView));
        }
        QuestionSelectAdapter.ViewHolder holder = (QuestionSelectAdapter.ViewHolder) convertView.getTag();
        QuestionModel questionModel = questions.get(i);
        holder.mQuestionSelectTv1.setText(questionModel.getQuestionText());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R2.id.question_select_tv1)
        TextView mQuestionSelectTv1;

        /**
         * ButterKnife fills mQuestionSelectTv1 from the question_select_tv1 view. The field is
         * package-visible so that the binding class can assign it.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
