/*
 * Shows a row of level tabs, each with its name, a finished/total count and an indicator, where
 * colors and indicator follow the select flag stored on each bean. A tap on an unselected tab
 * moves that flag to the tapped tab, redraws every tab and reports the position and level code to
 * the TabClickListener. The adapter holds the caller's list, so the caller sees the changed flags
 * too.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.R;
import com.gallera.main.model.GuideDetailCountBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MainCustomerFollowTabAdapter extends RecyclerView.Adapter<MainCustomerFollowTabAdapter.MainMyViewHolder> {


    private Context context;
    private List<GuideDetailCountBean.Data> data;

    public MainCustomerFollowTabAdapter(Context context, List<GuideDetailCountBean.Data> dataBeans, boolean isP0) {
        this.context = context;
        data = dataBeans;
    }

    @Override
    public MainMyViewHolder onCreateViewHolder(ViewGroup p1, int p2) {
        return new MainMyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_customer_follow_tab, p1, false));
    }

    @Override
    public void onBindViewHolder(MainMyViewHolder p1, final int position) {
        final GuideDetailCountBean.Data data = this.data.get(position);
        if (data == null) return;

        p1.levelNameView.setText(data.getLevelName());
        p1.levelNameView.setTextColor(context.getResources().getColor(data.isSelect() ? R.color.color_007bd6 : R.color.color_999999));

        // Shows finished over total, for example 3 finished of 8 renders as 3/8.
        p1.countView.setText(data.getLevelFinishCount() + "/" + data.getLevelTotalCount());
        p1.countView.setTextColor(context.getResources().getColor(data.isSelect() ? R.color.color_007bd6 : R.color.color_999999));

        // INVISIBLE rather than GONE keeps the indicator's space in the layout whether or not the
        // tab is selected.
        p1.selectedIndicator.setVisibility(data.isSelect() ? View.VISIBLE : View.INVISIBLE);

        // Only unselected tabs get a handler, and only if a listener is already set at bind time;
        // otherwise the handler is cleared, so a listener set later takes effect at the next
        // redraw.
        if (tabClickListener != null && !data.isSelect()) {
            p1.itemView.setOnClickListener(v -> {
                // Sets the flag on the tapped index and clears it on all others, for example
                // tapping position 2 of 4 leaves only index 2 selected; position is the value
                // captured when the row was bound.
                for (int i = 0; i < this.data.size(); i++) {
                    this.data.get(i).setSelect(i == position);
                }
                notifyDataSetChanged();
                tabClickListener.onTabClick(v, position, data.getLevelCode());
                //数据埋点
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            p1.itemView.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    public class MainMyViewHolder extends RecyclerView.ViewHolder {

        private TextView levelNameView;
        private TextView countView;
        private View selectedIndicator;

        public MainMyViewHolder(View itemView) {
            super(itemView);
            levelNameView = (TextView) itemView.findViewById(R.id.tv_item_name);
            countView = (TextView) itemView.findViewById(R.id.tv_item_status);
            selectedIndicator = itemView.findViewById(R.id.view_selected_indicator);

        }
    }

    public void setOnTabClickListener(TabClickListener myTabClickListener) {
        tabClickListener = myTabClickListener;

    }

    private TabClickListener tabClickListener;

    public interface TabClickListener {
        public void onTabClick(View v, int position, String level);
    }

}
