/*
 * Displays address strings in a RecyclerView with one checkbox per row and single selection.
 * selectedPositions holds one flag per entry in data and is recreated whenever data is replaced,
 * so every replacement clears the selection. A tap on a row or its checkbox selects that row,
 * reports the flags through OnBtnNumClickListener and rebinds all rows. When a keyword is set, its
 * occurrences in each address are wrapped in a colored font tag and shown through Html.fromHtml.
 */
package com.gallera.im.groupinfo;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.IM;

import java.util.List;

/**
 * 群聊-房源地址
 */
public class HouseAddressAdapter extends RecyclerView.Adapter<HouseAddressAdapter.AddressViewHolder> {

    private Activity activity;
    private boolean[] selectedPositions;
    private List<String> data;

    private String keyword;

    public HouseAddressAdapter(Activity activity, List<String> data,String keyword) {
        this.activity = activity;
        this.data = data;
        this.keyword = keyword;
        // The flag array is sized from data here, so data must not be null at construction.
        selectedPositions = new boolean[data.size()];
    }

    public void setData(List<String> data,String keyword) {
        this.data = data;
        selectedPositions = new boolean[data.size()];
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    /**
     * Returns the live array, not a copy. A tap replaces it, so callers must read it again after
     * each change.
     */
    public boolean[] getSelectPostion() {
        return selectedPositions;
    }


    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_address_list, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, final int position) {

        if (!TextUtils.isEmpty(data.get(position))) {
            holder.nameText.setText(data.get(position));
        } else {
            holder.nameText.setText("");
        }

        String nickName = data.get(position);
        try {
            // Every occurrence is wrapped, with the color chosen by app code; "12 Elm St" with
            // keyword "Elm" becomes "12 <font ...>Elm</font> St". Matching is case-sensitive, and
            // any exception falls back to the plain text.
            if (!TextUtils.isEmpty(keyword) && nickName.contains(keyword)) {
                String highlighted;
                if ("APP_SP".equals(IM.getInstance().getAppCode())) {
                    highlighted = nickName.replace(keyword, "<font color ='#FF961E'>" + keyword + "</font>");
                } else {
                    highlighted = nickName.replace(keyword, "<font color ='#2C85F0'>" + keyword + "</font>");
                }
                holder.nameText.setText(Html.fromHtml(highlighted));
            } else if (!TextUtils.isEmpty(nickName)) {
                holder.nameText.setText(nickName);
            } else {
                holder.nameText.setText("");
            }

        } catch (Exception e) {
            holder.nameText.setText(nickName);
        }
        // The flag is read by position, so the array must be at least as long as data.
        holder.checkBox.setChecked(selectedPositions[position]);

        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A fresh all-false array is made on each tap, so the tapped row always ends up as
                // the only selected one, and tapping it again keeps it selected.
                selectedPositions = new boolean[data.size()];
                if (!selectedPositions[position]) {
                    selectedPositions[position] = true;
                } else {
                    selectedPositions[position] = false;
                }
                if (listener != null)
                    listener.onBtnNumClick(selectedPositions);
                // Rebinding every row redraws the other checkboxes as unchecked and gives the
                // listeners current positions.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Row taps follow the same single-selection rule as the checkbox.
                selectedPositions = new boolean[data.size()];
                if (!selectedPositions[position]) {
                    selectedPositions[position] = true;
                } else {
                    selectedPositions[position] = false;
                }
                if (listener != null)
                    listener.onBtnNumClick(selectedPositions);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    static class AddressViewHolder extends RecyclerView.ViewHolder {
        public View itemView;

        public TextView nameText;
        public CheckBox checkBox;

        AddressViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameText = itemView.findViewById(R.id.tv_house);
            checkBox = itemView.findViewById(R.id.cb_box);
        }
    }


    interface OnBtnNumClickListener {
        void onBtnNumClick(boolean[] selectPostion);
    }

    private OnBtnNumClickListener listener;

    public OnBtnNumClickListener getOnBtnNumClickListener() {
        return listener;
    }

    public void setOnBtnNumClickListener(OnBtnNumClickListener listener) {
        this.listener = listener;
    }


}
