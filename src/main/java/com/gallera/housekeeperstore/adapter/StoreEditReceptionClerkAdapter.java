/*
 * Lists store employees as selectable rows and keeps the selection in each StoreEmployeeBean's
 * isSelect flag. Tapping a row that is not pre-selected toggles that flag, redraws the list and
 * reports the total number now selected. getSelectList then collects the selected beans in list
 * order. setList stores the given list itself, so flags changed here also show in the caller's
 * list.
 */
package com.gallera.housekeeperstore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.StoreEmployeeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择接待管家adapter
 */
public class StoreEditReceptionClerkAdapter extends RecyclerView.Adapter<StoreEditReceptionClerkAdapter.ClerkViewHolder> {
    /**
     * Starts empty so that getItemCount and getSelectList work before setList is called.
     */
    private List<StoreEmployeeBean> employees = new ArrayList<>();
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder, which relies on a holder being
     * created before it is bound.
     */
    private Context context;
    private ClerkSelectListener itemClickListener;

    public StoreEditReceptionClerkAdapter(ClerkSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setList(List<StoreEmployeeBean> employees) {
        this.employees = employees;
        notifyDataSetChanged();
    }

    @Override
    public ClerkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.hsk_item_edit_reception_clerk, parent, false);
        return new ClerkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClerkViewHolder holder, int position) {
        StoreEmployeeBean storeEmployeeBean = employees.get(position);
        holder.nameView.setText(storeEmployeeBean.employeeName);
        // Unselected rows get the resource colour and the unselect icon; selected rows get the
        // selected icon and the colour parsed from the hex string.
        if (!storeEmployeeBean.isSelect) {
            holder.iconView.setImageResource(R.drawable.hsk_ic_clerk_unselect);
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_f0f5fc));
        } else {
            holder.iconView.setImageResource(R.drawable.hsk_ic_clerk_selected);
            holder.itemView.setBackgroundColor(Color.parseColor("#10FF961E"));
        }
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Pre-selected employees cannot be toggled here, though the click is still tracked.
            // Their isSelect stays as it was given, so a pre-selected bean with the flag set still
            // counts and still appears in getSelectList.
            if (!storeEmployeeBean.isPreSelect) {
                storeEmployeeBean.isSelect = !storeEmployeeBean.isSelect;
                notifyDataSetChanged();
                // The count covers the whole list after the toggle. Example: with three employees,
                // one of them pre-selected and selected, tapping another gives 2 and tapping it
                // again gives 1.
                int selectCount = 0;
                for (int i = 0; i < employees.size(); i++) {
                    if (employees.get(i).isSelect) {
                        selectCount++;
                    }
                }
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(selectCount);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list reads as zero rows.
        return employees == null ? 0 : employees.size();
    }

    /**
     * Returns a new list, so changing it leaves the adapter's list as it is, but the beans in it
     * are the adapter's own.
     */
    public List<StoreEmployeeBean> getSelectList() {
        List<StoreEmployeeBean> selectList = new ArrayList<>();
        for (int i = 0; i < employees.size(); i++) {
            if (employees.get(i).isSelect) {
                selectList.add(employees.get(i));
            }
        }
        return selectList;
    }


    static class ClerkViewHolder extends RecyclerView.ViewHolder {
        ZOTextView nameView;
        ImageView iconView;

        public ClerkViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_clerk_name);
            iconView = itemView.findViewById(R.id.iv_clerk_select);
        }
    }

    public interface ClerkSelectListener {
        void onItemClick(int selectCount);
    }
}
