/*
 * Renders one question's answer choices as rows with a check icon and bold text for checked ones,
 * and records answers on tap. With choiceType 1, a tap sets the tapped choice's userAnswer to "1"
 * and every other choice's to "0", then tells the click listener. With choiceType 2, a tap flips
 * only the tapped choice. The answer strings are written into the caller's list, so they stay on
 * the beans after the rows are redrawn.
 */
package com.gallera.housekeeperrent.yiqing;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.PageInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ChoiceViewHolder> {
    private Context context;
    private List<PageInfoBean.QuestionListBean.ChoiceListBean> choices;
    /**
     * Comes from the question's type: 1 acts as single choice and 2 as multiple choice. With any
     * other value a tap changes no answer and only redraws.
     */
    private int choiceType;
    private OnChoiceClickListener listener;

    public ChoiceAdapter(Context context, List<PageInfoBean.QuestionListBean.ChoiceListBean> choices, int choiceType) {
        this.context = context;
        this.choices = choices;
        this.choiceType = choiceType;
    }

    @NonNull
    @Override
    public ChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choice, parent, false);

        return new ChoiceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceViewHolder holder, int position) {
        // A null choice returns early, so the recycled row keeps its previous text, icon and click
        // handler.
        PageInfoBean.QuestionListBean.ChoiceListBean choice = choices.get(position);
        if (choice == null) {
            return;
        }

        holder.contentView.setText(choice.getContent());
        if (choice.isChecked()) {
            // 选中状态
            holder.checkIconView.setImageResource(R.drawable.selected_icon);
            holder.contentView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.contentView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.checkIconView.setImageResource(R.drawable.select_icon);
        }

        // item 点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (choiceType == 1) {
                    // 单选
                    for (int i = 0; i < choices.size(); i++) {
                        if (i == position) {
                            // 选中
                            choices.get(i).setUserAnswer("1");
                        } else {
                            // 其他置为0
                            choices.get(i).setUserAnswer("0");
                        }
                    }

                    // Only single choice reports to the listener; toggling in multiple-choice mode
                    // calls no one.
                    if (listener != null) {
                        listener.onClick(position);
                    }
                } else if (choiceType == 2) {
                    // 多选
                    if (choices.get(position).isChecked()) {
                        // 已经为选中状态，标记为0
                        choices.get(position).setUserAnswer("0");
                    } else {
                        // 未选中状态，标记为1
                        choices.get(position).setUserAnswer("1");
                    }
                }
                // Rebinds every row so the icons and bold text follow the answers just written,
                // including rows cleared by a single-choice tap.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnChoiceClickListener(OnChoiceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return choices == null ? 0 : choices.size();
    }

    static class ChoiceViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public TextView contentView;
        public ImageView checkIconView;

        ChoiceViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            contentView = itemView.findViewById(R.id.yr_tv_content);
            checkIconView = itemView.findViewById(R.id.yr_iv_check_icon);
        }
    }

    /**
     * Receives the tapped position, and only for single-choice taps.
     */
    public interface OnChoiceClickListener {
        void onClick(int position);
    }
}
