/*
 * Binds each question's stem, then shows either a text box for edit-type questions or a nested
 * ChoiceAdapter list for choice questions. Typed answers are stored in the userAnswer of the
 * question's first choice. Choice answers are written by ChoiceAdapter, which gets the question's
 * type as its single- or multiple-choice mode. Because the holder keeps the attached text watcher,
 * a recycled row can swap the question it writes to.
 */
package com.gallera.housekeeperrent.yiqing;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.PageInfoBean;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {
    private List<PageInfoBean.QuestionListBean> questions;
    public Context context;

    public QuestionAdapter(Context context, List<PageInfoBean.QuestionListBean> questions) {
        this.context = context;
        this.questions = questions;
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false);

        return new QuestionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        PageInfoBean.QuestionListBean question = questions.get(position);
        if (question == null) {
            return;
        }

        holder.stemView.setText(question.getStem());

        if (question.isEditType()) {
            // 输入类型
            holder.answerEditText.setVisibility(View.VISIBLE);
            holder.choiceRecyclerView.setVisibility(View.GONE);

            // The old watcher must come off before setText. Otherwise filling in the new
            // question's text would fire it and write that text into the previously bound
            // question, and watchers would pile up on the reused box.
            if (holder.answerWatcher != null) {
                holder.answerEditText.removeTextChangedListener(holder.answerWatcher);
            }

            // The first choice holds the typed answer. With no choices, or a null first choice,
            // the box starts empty.
            if (question.getChoiceList() != null && question.getChoiceList().size() > 0 && question.getChoiceList().get(0) != null) {
                String userAnswer = question.getChoiceList().get(0).getUserAnswer();
                holder.answerEditText.setText(userAnswer == null ? "" : userAnswer);
            } else {
                holder.answerEditText.setText("");
            }

            // 内容变化监听
            holder.answerWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The same guard is repeated here: without a non-null first choice, the typed
                    // text is shown but never stored.
                    if (question.getChoiceList() != null && question.getChoiceList().size() > 0 && question.getChoiceList().get(0) != null) {
                        question.getChoiceList().get(0).setUserAnswer(s.toString());
                    }
                }
            };
            holder.answerEditText.addTextChangedListener(holder.answerWatcher);
        } else {
            // 选择类型
            holder.answerEditText.setVisibility(View.GONE);
            holder.choiceRecyclerView.setVisibility(View.VISIBLE);
            // A fresh layout manager and ChoiceAdapter are built on every bind; passing getType()
            // means type 1 behaves as single choice and type 2 as multiple choice.
            holder.choiceRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.choiceRecyclerView.setNestedScrollingEnabled(false);

            ChoiceAdapter adapter = new ChoiceAdapter(context, question.getChoiceList(), question.getType());
            holder.choiceRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        TextView stemView;
        EditText answerEditText;
        RecyclerView choiceRecyclerView;
        /**
         * The watcher currently attached to answerEditText, kept so the next bind can detach it;
         * it is null until the first edit-type bind.
         */
        TextWatcher answerWatcher;

        QuestionViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            stemView = itemView.findViewById(R.id.yr_tv_stem);
            answerEditText = itemView.findViewById(R.id.yr_et_answer);
            choiceRecyclerView = itemView.findViewById(R.id.yr_rv_choice);
        }
    }
}
