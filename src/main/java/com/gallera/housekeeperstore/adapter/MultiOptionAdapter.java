/*
 * Lays out options as selectable chips and enforces their selection rules: a single-choice option
 * excludes every other option, while multiple-choice options can be combined with each other but
 * not with a single-choice one. Selection lives in each StoreOption's selected flag, so the
 * adapter edits the list given to setmData directly. After each tap the listener gets the whole
 * list, all rows are redrawn, and getSelectedData reads the flags back out.
 */
package com.gallera.housekeeperstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreOption;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MultiOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<StoreOption> options;
    private OnOptionChangeListener changeListener;

    public void setmOnOptionChangeListener(OnOptionChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setmData(List<StoreOption> data) {
        // Does not notify; callers refresh the list themselves after changing data.
        options = data;
    }
    public List<StoreOption> getmData() {
        return options;
    }

    public List<StoreOption> getSelectedData() {
        List<StoreOption> result = new ArrayList<>();
        // Bounded by getItemCount, which is zero for null data, so a null list gives an empty
        // result.
        for(int i = 0; i < getItemCount(); i++) {
            if (options.get(i).isSelected()) {
                result.add(options.get(i));
            }
        }
        return result;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_option_adapter,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        StoreOption option = options.get(position);
        viewHolder.textView.setText(option.getText());
        // Selected and unselected rows each get their own text color and background drawable.
        if (option.isSelected()) {
            viewHolder.textView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.customer_fragment_color));
            viewHolder.textView.setBackgroundResource(R.drawable.multi_option_adapter_drawable_2);
        } else {
            viewHolder.textView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.fast_rent_is_not_adapter_color));
            viewHolder.textView.setBackgroundResource(R.drawable.multi_option_adapter_drawable);
        }
        viewHolder.itemView.setOnClickListener((v)->{
            VdsAgent.lambdaOnClick(v);
            // A selected multiple-choice option toggles off; a selected single-choice option stays
            // selected and can only be cleared by picking another option.
            if (option.isSelected()) {
                if (option.isMultipleChoice()) {
                    option.setSelected(false);
                }
            } else {
                // Example with A single-choice and B, C multiple-choice, B selected: tapping C
                // clears only A, leaving B and C selected; tapping A clears all, leaving A alone.
                for (int i = 0; i < options.size(); i++) {
                    if (option.isMultipleChoice()) {
                        if (!options.get(i).isMultipleChoice()) {
                            options.get(i).setSelected(false);
                        }
                    } else {
                        options.get(i).setSelected(false);
                    }
                }
                option.setSelected(true);
            }
            if (changeListener != null) {
                // The listener receives every option, not just the selected ones; getSelectedData
                // filters those.
                changeListener.onOptionChanged(options);
            }
            notifyDataSetChanged();

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.option_view);
        }
    }

    public interface OnOptionChangeListener {

        void onOptionChanged(List<StoreOption> result);
    }
}
