/*
 * Shows a single-choice list of abandon reasons plus a remark input, and lets the host read back
 * the chosen reason's code and the remark. Data may arrive before or after the views exist.
 * setData stores the list and draws it only once the RecyclerView is bound, and initDatas draws
 * any list stored earlier. Selection state lives on the ItemData objects themselves, so
 * getNoIntention scans the same objects the adapter toggles.
 */
package com.gallera.housekeeperrent.highsea.cluepool.followup;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.IntentionData;
import com.gallera.housekeeperrent.view.MaxInputEditTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AbandonFragment extends GodFragment {

    RecyclerView recyclerView;
    MaxInputEditTextView remarkInput;
    /**
     * Reason list shared with the adapter; null until setData is called.
     */
    List<IntentionData.ItemData> itemList;
    TextView titleView;

    public static AbandonFragment newInstance() {
        Bundle args = new Bundle();
        AbandonFragment fragment = new AbandonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View inflate) {
        titleView = inflate.findViewById(R.id.title);
        recyclerView = inflate.findViewById(R.id.recycler_view);
        remarkInput = inflate.findViewById(R.id.remark_input);
        remarkInput.setMaxIntput(100);
        remarkInput.setViewHint("其他想说的");
    }

    @Override
    public void initDatas() {
        // Covers setData having run before initViews, when the list could not yet be drawn.
        if (itemList != null) {
            showItems(itemList);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_abandon;
    }

    public void setData(List<IntentionData.ItemData> items){
        this.itemList = items;
        // recyclerView is null until initViews runs; in that case initDatas draws the list later.
        if (recyclerView != null) {
            showItems(itemList);
        }
    }


    private void showItems(List<IntentionData.ItemData> items) {
        // Builds a new layout manager and adapter on every call, so a second setData replaces the
        // whole list instead of updating it.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new CommonAdapter<IntentionData.ItemData>(mContext, R.layout.adapter_follow_list_item03, items) {
            @Override
            protected void convert(ViewHolder holder, IntentionData.ItemData item, int position) {
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder holder, IntentionData.ItemData item, int position) {
                holder.setText(R.id.tv_content, item.getRemark());
                if (item.isCheck()) {
                    holder.setImageResource(R.id.iv_select, R.drawable.house_bg_choice_yes);
                } else {
                    holder.setImageResource(R.id.iv_select, R.drawable.house_zq_bg_choice_no);
                }
                // The listener captures the list passed to showItems, so a tap changes the same
                // objects that getNoIntention later scans.
                holder.itemView.setOnClickListener(view -> onItemSelected(items, item, view));

            }

            // Single choice: clear every item, then mark the tapped one
            private void onItemSelected(List<IntentionData.ItemData> items, IntentionData.ItemData item, View view) {
                VdsAgent.lambdaOnClick(view);
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setCheck(false);
                }
                item.setCheck(true);
                // Redraws every row so the previously checked row loses its selected image.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    /**
     * Returns the code of the first checked item, or null when no list is set or nothing is
     * checked. The host activity treats an empty result as no reason chosen.
     */
    public String getNoIntention(){
        if (itemList == null) {
            return null;
        }
        for (IntentionData.ItemData item:itemList){
            if (item.isCheck()){
                return item.getCode();
            }
        }
        return null;
    }

    public String getRemark(){
        // Returns an empty string before initViews has bound the input.
        return remarkInput != null ? remarkInput.getText():"";
    }

}
