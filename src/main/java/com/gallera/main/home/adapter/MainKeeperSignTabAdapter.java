/*
 * Renders a row of text tabs in which one index, fixed at construction, is tinted and underlined
 * as selected. Click handlers are attached only to unselected tabs, and only when a listener is
 * set. A click reports the tapped index and the selected index, but the adapter never changes its
 * own selection, so moving the highlight takes a new adapter or a changed index and a rebind.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MainKeeperSignTabAdapter extends RecyclerView.Adapter<MainKeeperSignTabAdapter.MainHomeHonorHolder> {
    private Context context;
    private List<String> tabs;
    /**
     * Each position is compared with this value. A value outside 0 to size-1 leaves every tab
     * unhighlighted and every tab open to clicks.
     */
    private int selectedIndex;

    private  SignTabClickListener tabClickListener;

    public MainKeeperSignTabAdapter(Context context, List<String> tabs,int selectedIndex) {
        this.context = context;
        this.tabs = tabs;
        this.selectedIndex=selectedIndex;
    }

    @Override
    public MainHomeHonorHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.main_item_keeper_sign_item, viewGroup, false);
        return new MainHomeHonorHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MainHomeHonorHolder viewHolder, final int position) {
        viewHolder.tabText.setText(tabs.get(position));
        viewHolder.tabText.setTextColor(ContextCompat.getColor(context, selectedIndex == position ? R.color.c_20ACAC : R.color.c_333333));
        viewHolder.indicatorView.setVisibility(position==selectedIndex?View.VISIBLE:View.INVISIBLE);
        if (tabClickListener != null) {
            // The selected tab gets no handler here, so tapping the tab that is already
            // highlighted reports nothing.
            if (position!=selectedIndex){
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // selectedIndex is passed as the last index. Because the field is not
                        // updated on click, it stays the construction-time value.
                        tabClickListener.onTabClick(v, position,selectedIndex);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }


    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters, the count reads tabs directly, so the list passed to the
        // constructor must not be null.
        return tabs.size();
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {
        private TextView tabText;
        private View indicatorView;
        public MainHomeHonorHolder(View view) {
            super(view);
            tabText = view.findViewById(R.id.tv_name);
            indicatorView = view.findViewById(R.id.v_line);

        }
    }

    public void setOnTabClickListener(SignTabClickListener listener) {
        this.tabClickListener = listener;
    }

    public interface SignTabClickListener{
        void onTabClick(View view,int index,int lastIndex);
    }

}
