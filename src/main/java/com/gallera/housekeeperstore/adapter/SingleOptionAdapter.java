/*
 * Shows a list of StoreOption rows where tapping one makes it the only selected option, reports it
 * to the listener, and redraws the list. The selection lives in the options' own flags inside the
 * stored list, and getmData returns that same list.
 */
package com.gallera.housekeeperstore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreOption;

import java.util.List;

public class SingleOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<StoreOption> options;
    private OnItemClickListener2 itemClickListener;

    public void setmOnItemClickListener(OnItemClickListener2 itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stores the given list itself, so the selection flags changed on click are visible to any
     * code that holds the list.
     */
    public void setmData(List<StoreOption> options) {
        this.options = options;
        notifyDataSetChanged();
    }

    public List<StoreOption> getmData() {
        return options;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_item_province, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StoreOption option = options.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.textView.setText(option.getText());
        // Unselected rows use INVISIBLE rather than GONE, so the check icon keeps its space in the
        // row.
        if (option.isSelected()) {
            viewHolder.textView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.housekeeper));
            viewHolder.checkView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color_222222));
            viewHolder.checkView.setVisibility(View.INVISIBLE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, a tap changes nothing. Otherwise every flag is cleared, the
                // tapped option is flagged, the listener is told, and then every row is redrawn;
                // for example, tapping row 2 after row 0 leaves only row 2 flagged.
                if (itemClickListener != null) {
                    //单选：先清除所有选中状态
                    if (options != null) {
                        for (int i = 0; i < options.size(); i++) {
                            StoreOption storeOption = options.get(i);
                            storeOption.setSelected(false);
                        }
                    }
                    option.setSelected(true);
                    itemClickListener.onItemClick(option);
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        private View checkView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
            checkView = itemView.findViewById(R.id.check_img);
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(StoreOption option);
    }

}
