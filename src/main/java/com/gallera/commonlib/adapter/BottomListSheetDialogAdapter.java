/*
 * Binds a list of strings into a bottom sheet list, one text row per entry, with one text color
 * and one size shared by every row. A click on a row reports the row's position to a single
 * optional listener and passes through the imported tracking click hooks. The data and style
 * setters replace their value and rebind every row.
 */
package com.gallera.commonlib.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class BottomListSheetDialogAdapter extends RecyclerView.Adapter<BottomListSheetDialogAdapter.BottomListSheetDialogHolder> {
    /**
     * Replaced by the constructor argument, so it can still be null, and the binder and the item
     * count both guard for that.
     */
    private List<String> datas = new ArrayList<>();
    /**
     * The default color and size apply to every row until the setters change them. The size goes
     * to setTextSize, which reads it as sp.
     */
    private int itemTextColor = Color.parseColor("#000000");
    private int itemTextSize = 15;

    public BottomListSheetDialogAdapter(List<String> list) {
        datas = list;
    }

    public static class BottomListSheetDialogHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private View divider;

        public BottomListSheetDialogHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text_title);
            divider = itemView.findViewById(R.id.text_divider);
        }
    }

    @NonNull
    @Override
    public BottomListSheetDialogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_bottom_list_sheet, parent, false);
        return new BottomListSheetDialogHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BottomListSheetDialogHolder holder, int position) {

        if (datas == null) {
            return;
        }
        holder.titleView.setText(datas.get(position));
        holder.titleView.setTextColor(itemTextColor);
        holder.titleView.setTextSize(itemTextSize);
        // Hides the divider under the last row only. With 3 items, position 2 gets GONE and
        // positions 0 and 1 show it.
        holder.divider.setVisibility(position == datas.size() - 1 ? View.GONE : View.VISIBLE);

        // The listener captures the position given at bind time. It stays correct because every
        // data change here goes through notifyDataSetChanged, which rebinds all rows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A missing listener just skips the callback, and tracking still runs.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setItemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
        notifyDataSetChanged();
    }

    public void setItemTextSize(int itemTextSize) {
        this.itemTextSize = itemTextSize;
        notifyDataSetChanged();
    }

    /**
     * Public and also settable through setOnItemClickListener. It is read at click time, so
     * setting it after binding still takes effect.
     */
    public BottomListSheetItemClickListener onItemClickListener;

    public void setOnItemClickListener(BottomListSheetItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface BottomListSheetItemClickListener {
        /**
         * 点击事件
         *
         * @param position Adapter position
         */
        void onItemClick(int position);
    }


}
