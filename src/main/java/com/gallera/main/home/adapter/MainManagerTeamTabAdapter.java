/*
 * Draws a team tab strip in one of two layouts chosen by the compact flag. The selected tab gets
 * its selected text color and a visible indicator; the others get gray text and a hidden
 * indicator. Clicking an unselected tab makes it the only selected non-null entry, redraws the
 * strip and then reports the tab's position and code to the listener. Null entries are allowed in
 * the list: they are neither drawn nor changed.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.MainManagerDataModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 看板团队数据tab列表
 */
public class MainManagerTeamTabAdapter extends RecyclerView.Adapter<MainManagerTeamTabAdapter.MainHomeHonorHolder> {
    private List<MainManagerDataModel.TabListBean> tabList;
    private Context    context;
    private MainManagerTeamTabAdapter.TabClickListener   tabClickListener ;
    /**
     * False unless the three-argument constructor sets it; it only decides which layout
     * onCreateViewHolder inflates.
     */
    private boolean compact=false;

    public MainManagerTeamTabAdapter(Context context, List<MainManagerDataModel.TabListBean> list){
        this.context = context;
        this.tabList = list;
    }

    public MainManagerTeamTabAdapter(Context context, List<MainManagerDataModel.TabListBean> list,boolean compact){
        this.context = context;
        this.tabList = list;
        this.compact = compact;
    }

    @NonNull
    @Override
    public MainManagerTeamTabAdapter.MainHomeHonorHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Both layouts are read through the same ids, tv_team_tab and view_indicator, in the
        // holder.
        return new MainManagerTeamTabAdapter.MainHomeHonorHolder(LayoutInflater.from(context).inflate(compact ? R.layout.view_manager_home_data_tab:R.layout.item_main_manager_team_tab, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MainManagerTeamTabAdapter.MainHomeHonorHolder viewHolder, int i) {
        final int itemPosition=i;
        final MainManagerDataModel.TabListBean model = tabList.get(i);
        // Cleared first so a recycled holder now showing a null or selected tab does not keep a
        // handler from an earlier bind.
        viewHolder.itemView.setOnClickListener(null);
        if (model == null){
            return;
        }
        viewHolder.tabNameView.setText(model.getTabName());
        viewHolder.tabNameView.setTextColor(context.getResources().getColor(model.isSelect()? R.color.tab_text_selected: R.color.gray_999999));
        // INVISIBLE rather than GONE keeps the indicator's space, so tabs do not shift when the
        // selection moves.
        viewHolder.selectedIndicator.setVisibility(model.isSelect() ? View.VISIBLE : View.INVISIBLE);
        if (tabClickListener != null){
            if (!model.isSelect()){
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // Null entries are skipped so the loop cannot throw; every other flag is
                        // rewritten, leaving only the clicked index selected.
                        for (int i = 0; i < tabList.size(); i++) {
                            if (tabList.get(i) != null) tabList.get(i).setSelect(i == itemPosition);
                        }
                        // The list is updated and redrawn before the host callback runs.
                        notifyDataSetChanged();
                        tabClickListener.onTabClick( view , itemPosition ,model.getTabCode());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return tabList ==null ? 0: tabList.size();
    }


    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {
        private TextView                   tabNameView         ;
        private View selectedIndicator      ;
        public MainHomeHonorHolder(@NonNull View view) {
            super(view);
            tabNameView = view.findViewById(R.id.tv_team_tab);
            selectedIndicator = view.findViewById(R.id.view_indicator);
        }
    }

    /**
     * position is the tab's index in this adapter's list.
     */
    public interface TabClickListener {
        void onTabClick(View view, int position, String tabCode);
    }

    public void setOnTabClickListener(MainManagerTeamTabAdapter.TabClickListener listener) {
        this.tabClickListener = listener;
    }

}
