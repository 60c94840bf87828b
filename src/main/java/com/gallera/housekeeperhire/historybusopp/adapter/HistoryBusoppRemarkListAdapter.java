/*
 * Shows a list of follow-up remarks with a trailing footer row. newData replaces the list and
 * appendData extends it; each triggers a full refresh. getItemCount adds one slot for the footer,
 * and getItemViewType gives the last position view type 20 and all others 10. onBindViewHolder
 * fills only remark rows: each field hides its pair of views when empty. Long remark text is
 * collapsed to two lines after layout.
 */
package com.gallera.housekeeperhire.historybusopp.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireItemHistoryBusoppRemarkBinding;
import com.gallera.housekeeperhire.model.BusinessDetailNewestRemark;

import java.util.List;

public class HistoryBusoppRemarkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the list handed to newData itself, not a copy, so appendData adds items into that same
     * caller's list.
     */
    List<BusinessDetailNewestRemark> remarkList;

    /**
     * 设置数据
     */
    public void newData(List<BusinessDetailNewestRemark> data) {
        // A null or empty list gives a count of 0, so neither rows nor the footer appear.
        remarkList = data;
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     *
     * @param data 数据列表
     */
    public void appendData(List<BusinessDetailNewestRemark> data) {
        // With no list yet, the first batch becomes the backing list. Later batches are added to
        // the end, and the whole list is then redrawn.
        if (remarkList == null) {
            newData(data);
        } else {
            remarkList.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 10 inflates a remark row and every other type inflates the no-data footer
        // view.
        if (viewType == 10) {
            //普通列表
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hire_item_history_busopp_remark, parent, false);
            return new RemarkViewHolder(view);
        } else {
            //结尾
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.jr_zra_no_data_view, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer holder falls through the instanceof check below and is never bound.
        if (remarkList == null) return;

        if (holder instanceof RemarkViewHolder) {

            RemarkViewHolder viewHolder = (RemarkViewHolder) holder;
            // Only positions before the footer reach here, so position is always a valid index
            // into remarkList.
            BusinessDetailNewestRemark remark = remarkList.get(position);
            String intention = remark.getOwnerIntention();
            // Each field controls a pair of views: an empty value hides both, and a present value
            // shows both and writes the text into one of them. For example, an empty owner
            // intention hides remarkText and priceText.
            if (HousekeeperUtils.isEmpty(intention)) {
                viewHolder.binding.remarkText.setVisibility(View.GONE);
                viewHolder.binding.priceText.setVisibility(View.GONE);
            } else {
                viewHolder.binding.remarkText.setVisibility(View.VISIBLE);
                viewHolder.binding.priceText.setVisibility(View.VISIBLE);
                viewHolder.binding.priceText.setText(intention);
            }

            String busTime = remark.getEntrustTime();
            if (HousekeeperUtils.isEmpty(busTime)) {
                viewHolder.binding.nameText.setVisibility(View.GONE);
                viewHolder.binding.timeText.setVisibility(View.GONE);
            } else {
                viewHolder.binding.nameText.setVisibility(View.VISIBLE);
                viewHolder.binding.timeText.setVisibility(View.VISIBLE);
                viewHolder.binding.timeText.setText(busTime);
            }

            String name = remark.getCreateName();
            if (HousekeeperUtils.isEmpty(name)) {
                viewHolder.binding.addressText.setVisibility(View.GONE);
                viewHolder.binding.phoneText.setVisibility(View.GONE);
            } else {
                viewHolder.binding.addressText.setVisibility(View.VISIBLE);
                viewHolder.binding.phoneText.setVisibility(View.VISIBLE);
                viewHolder.binding.addressText.setText(name);
            }

            String time = remark.getCreateTime();
            if (HousekeeperUtils.isEmpty(time)) {
                viewHolder.binding.countText.setVisibility(View.GONE);
                viewHolder.binding.dateText.setVisibility(View.GONE);
            } else {
                viewHolder.binding.countText.setVisibility(View.VISIBLE);
                viewHolder.binding.dateText.setVisibility(View.VISIBLE);
                viewHolder.binding.countText.setText(time);
            }

            String name1 = remark.getRemark();
            if (HousekeeperUtils.isEmpty(name1)) {
                viewHolder.binding.typeText.setVisibility(View.GONE);
                viewHolder.binding.statusText.setVisibility(View.GONE);
            } else {
                viewHolder.binding.typeText.setVisibility(View.VISIBLE);
                viewHolder.binding.statusText.setVisibility(View.VISIBLE);
                viewHolder.binding.typeText.setText(name1);
            }
            // The line limit is reset on every bind, so a recycled holder clamped to two lines is
            // measured again at full length.
            viewHolder.binding.typeText.setMaxLines(Integer.MAX_VALUE);
            // The post defers the check until after the text has been laid out, so getLineCount
            // reflects the new text.
            viewHolder.binding.typeText.post(() -> collapseLongRemark(viewHolder));

            String soundUrl = remark.getSoundUrl();
            // The player gets its length and URL only when a sound URL is present; otherwise it is
            // just hidden.
            if (HousekeeperUtils.isEmpty(soundUrl)) {
                viewHolder.binding.audioPlayer.setVisibility(View.GONE);
            } else {
                viewHolder.binding.audioPlayer.setVisibility(View.VISIBLE);
                viewHolder.binding.audioPlayer.setMLength(remark.getSoundDuration());
                viewHolder.binding.audioPlayer.setMUrl(remark.getSoundUrl());
            }
        }
    }

    private static void collapseLongRemark(RemarkViewHolder viewHolder) {
        // More than two lines clamps the text to two and shows titleText. Two or fewer leave it
        // uncapped and hide titleText. For example, a five-line remark shows two lines plus
        // titleText.
        int line = viewHolder.binding.typeText.getLineCount();
        if (line > 2) {
            viewHolder.binding.typeText.setMaxLines(2);
            viewHolder.binding.titleText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.titleText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer always takes the last slot. With 3 remarks the count is 4, positions 0–2 are
        // type 10 and position 3 is type 20.
        if (position == getItemCount() - 1) {
            return 20;
        } else {
            return 10;
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is added only when there is at least one remark, so an empty list shows
        // no footer either.
        if (remarkList == null || remarkList.size() == 0) {
            return 0;
        } else {
            return remarkList.size() + 1;
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class RemarkViewHolder extends RecyclerView.ViewHolder {

        HireItemHistoryBusoppRemarkBinding binding;

        public RemarkViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is built from the inflated hire_item_history_busopp_remark view, and
            // onBindViewHolder reaches every field of the row through it.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
