/*
 * Lists cancel reasons as a flat mix of String section titles and CancelBusopFilterBean options.
 * The element type chooses the row layout. Tapping an option toggles its isIscheck flag, with at
 * most three options checked through this adapter. The caller then reads the choice back as the
 * first checked bean or as a comma-joined string of every checked value.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.CancelBusopFilterBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CancelBusAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list, kept by reference. Later changes to it show after a notify call.
     */
    List<Object> items;

    public CancelBusAdapter(Context context, List<Object> items) {
        this.items = items;
        this.context = context;

    }

    private Context context;
    /**
     * This counter starts at zero whatever the incoming items' check state, and changes only when
     * a tap checks or unchecks an option. It is what enforces the limit of three.
     */
    private int checkedCount = 0;//最多3个

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        // Only types 1 and 3 are ever produced by getItemViewType, so one of the two branches
        // always runs.
        if (viewType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.receive_cancel_bus, parent, false);
            viewHolder = new ContentViewHolder(view);
        } else if (viewType == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.e_commerce_cancel_busopp_title, parent, false);
            viewHolder = new TitleViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContentViewHolder) {
            if (items.get(position) instanceof CancelBusopFilterBean) {
                ContentViewHolder viewHolder = (ContentViewHolder) holder;
                viewHolder.titleView.setText(((CancelBusopFilterBean) items.get(position)).getName());
                if (((CancelBusopFilterBean) items.get(position)).isIscheck()) {
                    viewHolder.checkedLayout.setBackgroundResource(R.drawable.click_right_icon);
                    viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.color_ff7e02));
                } else {
                    viewHolder.checkedLayout.setBackgroundResource(R.drawable.unclick_right_icon);
                    viewHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.common_color_333333));
                }
                // The listener captures the position passed to this bind. It re-reads items at
                // that index on each tap, flips the flag and rebinds only that row.
                viewHolder.checkedLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (((CancelBusopFilterBean) items.get(position)).isIscheck()) {//取消选中
                            ((CancelBusopFilterBean) items.get(position)).setIscheck(false);
                            checkedCount--;
                            notifyItemChanged(position);
                        } else {
                            // With three options already checked, a fourth tap shows a toast and
                            // changes nothing. A tap on a checked option always unchecks it and
                            // frees a slot.
                            if (checkedCount < 3) {
                                ((CancelBusopFilterBean) items.get(position)).setIscheck(true);
                                checkedCount++;
                                notifyItemChanged(position);
                            } else {
                                ToastUtils2.showToast(context, "最多不超过三个！");
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        } else if (holder instanceof TitleViewHolder) {//标题
            if (items.get(position) instanceof String) {
                TitleViewHolder viewHolder = (TitleViewHolder) holder;
                viewHolder.titleView.setText((String) items.get(position));
            }
        }
    }

    /**
     * Returns the first checked option in list order, or null when none is checked.
     */
    public CancelBusopFilterBean getCheckCode() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof CancelBusopFilterBean && ((CancelBusopFilterBean) items.get(i)).isIscheck()) {
                return ((CancelBusopFilterBean) items.get(i));
            }
        }
        return null;
    }

    public String getCheckCodeStr() {
        StringBuffer value = new StringBuffer();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof CancelBusopFilterBean && ((CancelBusopFilterBean) items.get(i)).isIscheck()) {
                value.append(((CancelBusopFilterBean) items.get(i)).getValue() + ",");
            }
        }
        // The trailing comma is dropped. For example, checked values "a" and "c" give "a,c", and
        // no checked option gives "".
        return value.length() == 0 ? "" : value.substring(0, value.length() - 1);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-String element, including a bean, uses the content layout.
        if (items.get(position) instanceof String) {
            return 3;
        } else {
            return 1;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across inserts or removals.
        return position;
    }

    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        LinearLayout checkedLayout;

        public ContentViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_busopp_package_name);
            checkedLayout = itemView.findViewById(R.id.ll_checked);
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_busopp_descript);
        }
    }


}
