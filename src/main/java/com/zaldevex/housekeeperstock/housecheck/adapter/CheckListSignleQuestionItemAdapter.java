/*
 * Renders the options of one single-choice question and writes the user's choice and free text
 * back into the shared item beans. Tapping a row or its check icon goes through onOptionClick,
 * which keeps at most one item checked and rebinds all rows. The option whose itemNo is "ELSE"
 * shows a text box while it is checked. A TextWatcher attached on each bind caps that text at
 * maxLength characters, updates the counter and stores the text on the bean.
 */
package com.zaldevex.housekeeperstock.housecheck.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.housecheck.model.CheckListQuestionItemBean;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

/**
 * 验房单-单项选择题
 */
public class CheckListSignleQuestionItemAdapter extends RecyclerView.Adapter<CheckListSignleQuestionItemAdapter.QuestionItemViewHolder>{

    private Context context;
    private LayoutInflater inflater;
    private List<CheckListQuestionItemBean> items;
    /**
     * Character cap for the ELSE text; the counter shows the current length against it, for
     * example "42/300".
     */
    private final int maxLength = 300;
    /**
     * Text as it was just before the latest edit, shared by every row's watcher and used to undo
     * an edit that goes over the cap.
     */
    private String lastText;

    public CheckListSignleQuestionItemAdapter(List<CheckListQuestionItemBean> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public QuestionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuestionItemViewHolder(inflater.inflate(R.layout.check_list_signle_question_item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(CheckListSignleQuestionItemAdapter.QuestionItemViewHolder holder, int position) {
        // The old watcher must come off before setText below, or the recycled view would copy this
        // row's text into the bean at the position it was bound to before.
        if (holder.textWatcher != null) {
            holder.inputEdit.removeTextChangedListener(holder.textWatcher);
            holder.textWatcher = null;
        }
        if (items.get(position) == null) {
            return;
        }

        CheckListQuestionItemBean item = items.get(position);
        holder.titleText.setText(item.getItemTitle());

        // A null text counts as length 0 and shows "0/300".
        int length = item.getText() == null ? 0 : item.getText().length();
        holder.countText.setText(length + "/" + maxLength);

        if (item.getChecked() == 1) {
            holder.checkIcon.setBackgroundResource(R.drawable.check_list_mutil_question_item_adapter_drawable_2);
        } else {
            holder.checkIcon.setBackgroundResource(R.drawable.check_list_mutil_question_item_adapter_drawable);
        }

        // The box shows only while the ELSE option is checked; setText here loads the saved text,
        // and it runs before the watcher is attached, so nothing is written back.
        if (item.getChecked() == 1 && "ELSE".equals(item.getItemNo())) {
            holder.elseContainer.setVisibility(View.VISIBLE);
            holder.inputEdit.setText(item.getText());
        } else {
            holder.elseContainer.setVisibility(View.GONE);
        }

        // The first row gets 20dp of top padding and every other row 30dp.
        if (position == 0) {
            holder.rootView.setPadding(0, DensityUtils.dip2px(context, 20f), 0, 0);
        } else {
            holder.rootView.setPadding(0, DensityUtils.dip2px(context, 30f), 0, 0);
        }

        // A tap anywhere on the row is passed to the check icon, so both paths end in
        // onOptionClick.
        holder.rootView.setOnClickListener((view) -> onContentClick(holder, view));

        holder.checkIcon.setOnClickListener((view) -> {
            onOptionClick(item, position, view);
        });

        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lastText = charSequence == null ? "" : charSequence.toString();
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }

                // Over the cap, the text reverts to lastText; that setText fires this watcher
                // again with the shorter text, which then updates the counter and the bean.
                // Example: pasting 10 characters into a 295-character text gives 305, so it
                // reverts to the 295.
                if (editable.toString().length() > maxLength) {
                    holder.inputEdit.setText(lastText);
                } else {
                    holder.countText.setText(editable.toString().length() + "/" + maxLength);
                    // Stores the text through the position from bind time.
                    items.get(position).setText(editable.toString());
                }

            }
        };
        holder.inputEdit.addTextChangedListener(holder.textWatcher);

    }

    private static void onContentClick(QuestionItemViewHolder holder, View view) {
        VdsAgent.lambdaOnClick(view);
        holder.checkIcon.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onOptionClick(CheckListQuestionItemBean item, int position, View view) {
        VdsAgent.lambdaOnClick(view);
        // Selecting an unchecked option first clears every item, so at most one is checked;
        // tapping the checked option unchecks it and leaves none.
        if (item.getChecked() != 1) {
            for (CheckListQuestionItemBean bean : items) {
                bean.setChecked(0);
            }
            items.get(position).setChecked(1);
        } else {
            items.get(position).setChecked(0);
        }

        // A full rebind is needed because other rows' icons and the ELSE box may change as well.
        notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class QuestionItemViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private ImageView checkIcon;
        private TextView titleText;
        private RelativeLayout elseContainer;
        private EditText inputEdit;
        private TextView countText;
        /**
         * The watcher now attached to inputEdit, kept so the next bind can remove it.
         */
        private TextWatcher textWatcher;

        public QuestionItemViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            checkIcon = (ImageView) rootView.findViewById(R.id.check_icon_2);
            titleText = (TextView) rootView.findViewById(R.id.title_text_9);
            elseContainer = (RelativeLayout) rootView.findViewById(R.id.else_container);
            inputEdit = (EditText) rootView.findViewById(R.id.input_edit);
            countText = (TextView) rootView.findViewById(R.id.count_text_2);
        }
    }
}
