/*
 * Shows a single-choice list of abnormal-type entries, each with a radio icon, and lets the
 * selected entry collect a remark. Tapping an icon makes that row the selection, redraws every row
 * and reports the new position to the listener. Only the selected row, and only when its entry's
 * needRemark is 1, shows the remark box and character counter. Text typed there is written
 * straight into the entry bean by a TextWatcher kept on the holder. Callers load entries with
 * setData, then call checkInput to validate and getSelectBean to read the chosen entry and its
 * remark.
 */
package com.gallera.im.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.gallera.im.model.BlackBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常类型选择数据适配器
 */
public class AbnormalTypeAdapter extends RecyclerView.Adapter<AbnormalTypeAdapter.ViewHolder> {

    /**
     * The adapter owns this ArrayList; setData clears and refills it and never replaces the
     * reference, so callers' lists are not kept.
     */
    private List<BlackBean.BlackListBean> items = new ArrayList<>();
    /**
     * -1 means nothing is selected. In that case checkInput skips validation, and getSelectBean
     * returns null because getItem rejects negative positions.
     */
    private int selectedPosition = -1;
    private OnItemSelectListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_report_abnormal, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // getItem returns null for positions outside the list, and the row is then left unbound.
        final BlackBean.BlackListBean item = getItem(position);
        if (item == null) {
            return;
        }
        // Only the radio icon takes clicks, not the whole row.
        holder.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position, v);
            }
        });

        // Holders are recycled, so the watcher left from the previous bind must be detached first.
        // Otherwise typing would also write into the bean of the entry this holder showed before.
        if (holder.remarkWatcher != null) {
            holder.remarkInput.removeTextChangedListener(holder.remarkWatcher);
        }
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length over 100; for example, 12 typed characters
                // show "12/100".
                holder.wordCount.setText(editable.toString().length() + "/100");
                if (item != null) {
                    item.setRemark(editable.toString());
                }

            }
        };
        // The watcher is attached before the saved remark is restored below, so that setText also
        // fires afterTextChanged. This writes the same value back into the bean and refreshes the
        // counter.
        holder.remarkInput.addTextChangedListener(holder.remarkWatcher);
        holder.typeText.setText(item.getBlacklistTypeDesc());
        // needRemark is a nullable Integer, so it is null-checked before being compared to avoid
        // unboxing null.
        if (selectedPosition == position && item.getNeedRemark() != null && item.getNeedRemark() == 1) {
            holder.remarkInput.setVisibility(View.VISIBLE);
            holder.wordCount.setVisibility(View.VISIBLE);
            holder.remarkInput.setText(item.getRemark());
            // Focus goes to the box and the cursor moves to the end of the restored text, so the
            // user can keep typing.
            holder.remarkInput.requestFocus();
            holder.remarkInput.setSelection(holder.remarkInput.getText().toString().length());
            holder.wordCount.setText(holder.remarkInput.getText().toString().length() + "/100");
        } else {

            holder.remarkInput.setVisibility(View.GONE);
            holder.wordCount.setVisibility(View.GONE);
        }
        if (selectedPosition == position) {
            holder.icon.setImageResource(R.drawable.businessoporturnity_radio_selected);
        } else {
            holder.icon.setImageResource(R.drawable.bor_radio_unselected);
        }


    }

    /**
     * A tap on the row that is already selected changes nothing except the tracking call. A new
     * selection redraws all rows so the old row loses its checked icon and remark box, and then
     * passes the new position to the listener.
     */
    private void onItemClick(int position, View v) {
        VdsAgent.lambdaOnClick(v);
        if (selectedPosition != position) {
            selectedPosition = position;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemSelect(selectedPosition);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public BlackBean.BlackListBean getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public void setData(List<BlackBean.BlackListBean> datas) {
        items.clear();
        if (datas != null) {
            items.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a prompt string when the selected entry needs a remark and its remark is null or
     * empty. Returns null when the input is acceptable, including when nothing is selected.
     */
    public String checkInput() {
        if (selectedPosition != -1) {
            BlackBean.BlackListBean selectBean = getItem(selectedPosition);
            if (selectBean != null && selectBean.getNeedRemark() != null && selectBean.getNeedRemark() == 1
                    && TextUtils.isEmpty(selectBean.getRemark())) {
                return "请输入内容";
            }
        }
        return null;
    }

    public BlackBean.BlackListBean getSelectBean() {
        return getItem(selectedPosition);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it identifies a slot in the list rather than a
        // particular entry.
        return position;
    }

    public interface OnItemSelectListener {
        void onItemSelect(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView typeText;
        public EditText remarkInput;
        public TextView wordCount;
        /**
         * Holds the watcher currently attached to remarkInput, so the next bind can remove it.
         */
        public TextWatcher remarkWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void bindViews(View itemView) {
            icon = itemView.findViewById(R.id.icon);
            typeText = itemView.findViewById(R.id.type_text);
            remarkInput = itemView.findViewById(R.id.remark_input);
            wordCount = itemView.findViewById(R.id.word_count);
        }
    }
}
