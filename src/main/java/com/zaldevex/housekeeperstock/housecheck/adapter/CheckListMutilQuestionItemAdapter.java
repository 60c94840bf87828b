/*
 * Binds a multi-choice question's options as rows. Each row has a check icon, a title and, for a
 * checked "ELSE" option, a free-text box capped at 300 characters. A tap flips the option's
 * checked flag in the bean list, keeping "NONE" exclusive of the other options. It then rebinds
 * every row and passes the click on to an optional listener. Typed text is written back into the
 * item bean, so whoever holds the list reads the answers straight from its beans.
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

public class CheckListMutilQuestionItemAdapter extends RecyclerView.Adapter<CheckListMutilQuestionItemAdapter.ItemViewHolder2> {
    private Context context;
    private List<CheckListQuestionItemBean> items;
    private LayoutInflater inflater;
    private final int maxLength = 300;
    /**
     * The text as it was before the latest edit, shared by all rows. It is used to undo an edit
     * that would go past 300 characters.
     */
    private String lastText;
    private View.OnClickListener itemClickListener;

    public CheckListMutilQuestionItemAdapter(List<CheckListQuestionItemBean> list, Context context) {
        this.items = list;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.itemClickListener = onClickListener;
    }

    @Override
    public ItemViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder2(this.inflater.inflate(R.layout.check_list_signle_question_item_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder2 itemViewHolder2, final int i) {
        // A recycled holder still carries the watcher from its last position. Removing it first
        // stops the setText below from writing into the wrong bean.
        if (itemViewHolder2.textWatcher != null) {
            itemViewHolder2.editText.removeTextChangedListener(itemViewHolder2.textWatcher);
        }
        if (this.items.get(i) != null) {
            final CheckListQuestionItemBean checkListQuestionItemBean = this.items.get(i);
            itemViewHolder2.titleText.setText(checkListQuestionItemBean.getItemTitle());
            TextView textView = itemViewHolder2.countText;
            // The counter reads length/300, for example "12/300" for a 12-character answer, and
            // "0/300" when the text is null.
            textView.setText((checkListQuestionItemBean.getText() != null ? checkListQuestionItemBean.getText().length() : 0) + "/300");
            itemViewHolder2.checkBox.setBackgroundResource(checkListQuestionItemBean.getChecked() == 1 ? R.drawable.check_list_mutil_question_item_adapter_drawable_2 : R.drawable.check_list_mutil_question_item_adapter_drawable);
            // The text box appears only for the checked option whose itemNo is "ELSE". Its saved
            // text is restored before the new watcher is attached, so the restore is not written
            // back.
            if (checkListQuestionItemBean.getChecked() == 1 && "ELSE".equals(checkListQuestionItemBean.getItemNo())) {
                itemViewHolder2.extraLayout.setVisibility(View.VISIBLE);
                itemViewHolder2.editText.setText(checkListQuestionItemBean.getText());
            } else {
                itemViewHolder2.extraLayout.setVisibility(View.GONE);
            }
            // The first row gets 20dp of top padding and later rows get 30dp, converted to pixels.
            if (i == 0) {
                View view = itemViewHolder2.itemView;
                Context context = this.context;
                view.setPadding(0, DensityUtils.dip2px(context, 20.0f), 0, 0);
            } else {
                View view2 = itemViewHolder2.itemView;
                Context context2 = this.context;
                view2.setPadding(0, DensityUtils.dip2px(context2, 30.0f), 0, 0);
            }
            // tapping the row toggles the check box
            itemViewHolder2.itemView.setOnClickListener(view3 -> onRowClick(itemViewHolder2, view3));
            itemViewHolder2.checkBox.setOnClickListener(view3 -> onCheckClick(checkListQuestionItemBean, i, view3));
            // The watcher captures this bind's position i and writes its text into items.get(i).
            itemViewHolder2.textWatcher = new TextWatcher() {
                @Override // android.text.TextWatcher
                public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                    CheckListMutilQuestionItemAdapter checkListMutilQuestionItemAdapter = CheckListMutilQuestionItemAdapter.this;
                    if (charSequence == null) {
                        charSequence = "";
                    }
                    checkListMutilQuestionItemAdapter.lastText = charSequence.toString();
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
                }

                @Override // android.text.TextWatcher
                public void afterTextChanged(Editable editable) {
                    if (editable != null) {
                        // Edits of up to 300 characters are stored. A longer result is replaced
                        // with lastText, which fires this watcher again with the shorter text. For
                        // example, pasting 5 characters into 298 puts the 298-character text back.
                        if (editable.toString().length() <= 300) {
                            TextView textView2 = itemViewHolder2.countText;
                            textView2.setText(editable.toString().length() + "/300");
                            CheckListMutilQuestionItemAdapter.this.items.get(i).setText(editable.toString());
                            return;
                        }
                        itemViewHolder2.editText.setText(CheckListMutilQuestionItemAdapter.this.lastText);
                    }
                }
            };
            itemViewHolder2.editText.addTextChangedListener(itemViewHolder2.textWatcher);
        }
    }

    private static void onRowClick(ItemViewHolder2 itemViewHolder2, View view) {
        VdsAgent.lambdaOnClick(view);
        // Hands the tap to the check icon's listener, so a row tap and an icon tap share one
        // toggle path.
        itemViewHolder2.checkBox.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onCheckClick(CheckListQuestionItemBean checkListQuestionItemBean, int i, View view) {
        VdsAgent.lambdaOnClick(view);
        // Unchecking an option never touches the other options.
        if (checkListQuestionItemBean.getChecked() == 1) {
            this.items.get(i).setChecked(0);
        } else {
            // "NONE" excludes every other option
            if ("NONE".equals(checkListQuestionItemBean.getItemNo())) {
                // Clears every option, NONE included, before the tapped one is set below.
                for (CheckListQuestionItemBean checkListQuestionItemBean2 : this.items) {
                    checkListQuestionItemBean2.setChecked(0);
                }
            } else {
                // Checking any other option clears NONE but leaves the other checked options
                // alone, so several can be chosen together.
                for (CheckListQuestionItemBean checkListQuestionItemBean3 : this.items) {
                    if ("NONE".equals(checkListQuestionItemBean3.getItemNo())) {
                        checkListQuestionItemBean3.setChecked(0);
                    }
                }
            }
            this.items.get(i).setChecked(1);
        }
        // Rebinds all rows, because the flags of other rows may have changed.
        notifyDataSetChanged();
        View.OnClickListener onClickListener = this.itemClickListener;
        if (onClickListener != null) {
            // The listener receives the tapped icon view, not a position.
            onClickListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<CheckListQuestionItemBean> list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    class ItemViewHolder2 extends RecyclerView.ViewHolder {
        private ImageView checkBox;
        private EditText editText;
        private TextView countText;
        private RelativeLayout extraLayout;
        private View itemView;
        private TextView titleText;
        /**
         * Kept per holder so the next bind can detach it.
         */
        private TextWatcher textWatcher;

        public ItemViewHolder2(View view) {
            super(view);
            this.itemView = view;
            this.checkBox = (ImageView) view.findViewById(R.id.check_icon_2);
            this.titleText = (TextView) view.findViewById(R.id.title_text_9);
            this.extraLayout = (RelativeLayout) view.findViewById(R.id.else_container);
            this.editText = (EditText) view.findViewById(R.id.input_edit);
            this.countText = (TextView) view.findViewById(R.id.count_text_2);
        }
    }
}
