/*
 * Draws honour-list tabs through BaseQuickAdapter: convert casts each item to TabsBean and passes
 * it to bindItem. A selected tab shows bold text and its indicator view. An unselected tab shows
 * normal-weight text, hides the indicator and, once a TabClickListener is set, reports its
 * tabIndex when tapped.
 */
package com.gallera.main.home.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.HomePageHonorListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomePageManagerHonorTabAdapter extends BaseQuickAdapter {

    private TabClickListener tabClickListener;

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindItem(holder, (HomePageHonorListBean.TabsBean) item);
    }

    public HomePageManagerHonorTabAdapter() {
        super(R.layout.home_page_manager_honor_tab_item);
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * setGone hides the indicator exactly when the tab is not selected.
     */
    protected void bindItem(BaseViewHolder holder, HomePageHonorListBean.TabsBean item) {
        holder.setText(R.id.tv_tab_name, item.getName())
                .setGone(R.id.view_choose, !item.getSelected());

        TextView view = (TextView) holder.getView(R.id.tv_tab_name);
        view.setTypeface(item.getSelected() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        // The selected tab gets no handler, so tapping the current tab does nothing; a listener
        // set after binding only applies on the next bind.
        if (tabClickListener != null && !item.getSelected()) {
            holder.itemView.setOnClickListener(v -> notifyTabClick(item,v));
        } else {
            // Clearing the handler keeps a recycled holder from firing for a tab that is now
            // selected.
            holder.itemView.setOnClickListener(null);
        }

    }

    /**
     * Passes the tab's own tabIndex string, not the adapter position, to the listener, between the
     * two analytics click hooks.
     */
    private void notifyTabClick(HomePageHonorListBean.TabsBean item,View v) {
        VdsAgent.lambdaOnClick(v);
        tabClickListener.callback(item.getTabIndex());
        //插码
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public interface TabClickListener {
        void callback(String tabIndex);
    }

}
