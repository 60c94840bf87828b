/*
 * Shows each indicator group as a card with an optional title, an optional row of tabs and a
 * nested child list. bindIndicator builds a new child adapter for each bound row and hands it the
 * click flag and the meeting code. It fills that adapter with the group's plain list, or, when
 * tabs exist, with the list for the selected tab. Tab selection is stored on the tab beans
 * themselves, so a tab click changes the model and later rebinds show the same choice.
 */
package com.gallera.housekeepermeeting.activity.busopp;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.busopp.BusOppIndicators;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingBusOppTopListAdapter extends BaseQuickAdapter<BusOppIndicators, BaseViewHolder> {

    private boolean canClickToPage;
    private String meetingCode;
    /**
     * The caller must assign this before any tab is clicked, because the click handler writes into
     * it directly. One object is shared by all rows, so each click overwrites its tabName.
     */
    public JSONObject trackParams;

    /**
     * The values reach child adapters only when a row is bound, so a later call affects rows only
     * after they are rebound.
     */
    public void setCanClickToPageAndMeetingCode(boolean canClickToPage,String meetingCode){
        this.canClickToPage = canClickToPage;
        this.meetingCode = meetingCode;
    }

    public MeetingBusOppTopListAdapter(){
        super(R.layout.meeting_item_bus_opp_indicator_layout);
    }

    protected void bindIndicator(BaseViewHolder holder, BusOppIndicators indicator) {
        RecyclerView list = holder.getView(R.id.list_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        MeetingBusOppTopChildListAdapter children = new MeetingBusOppTopChildListAdapter();
        list.setAdapter(children);
        children.setCanClickToPageAndMeetingCode(this.canClickToPage,meetingCode);
        // A null or empty title hides both the title and the whole tab area.
        if(TextUtils.isEmpty(indicator.getTitle())){
            holder.setGone(R.id.title,true);
            holder.setGone(R.id.tab_layout, true);
        }else{
            holder.setGone(R.id.title,false);
            holder.setText(R.id.title, indicator.getTitle());
            holder.setGone(R.id.tab_layout, false);
        }

        // When there are no tabs, the tab row is hidden and the child list shows the group's full
        // list.
        if(indicator.getTabs() == null || indicator.getTabs().size() == 0){
            holder.setGone(R.id.tab_list, true);
            children.setNewInstance(indicator.getList());
        }else{
            holder.setGone(R.id.tab_list, false);
            // On first bind with no tab selected, the first tab is selected. For example, with
            // tabs A and B both unselected, A becomes selected.
            if(!indicator.hasSelectTab()) {
                indicator.getTabs().get(0).setSelect(true);
            }
            RecyclerView tab_list = holder.getView(R.id.tab_list);
            // A new tab adapter is made on every bind, backed directly by the group's own tab
            // list.
            BaseQuickAdapter<BusOppIndicators.TabItemBean, BaseViewHolder> tab = new BaseQuickAdapter<BusOppIndicators.TabItemBean, BaseViewHolder>(R.layout.meeting_item_bus_opp_indicator_tab_layout, indicator.getTabs()) {
                @Override
                protected void convert(BaseViewHolder holder, BusOppIndicators.TabItemBean data) {
                    bindTab(holder, data);
                }

                protected void bindTab(BaseViewHolder holder, BusOppIndicators.TabItemBean bean) {
                    TextView tab_title = holder.getView(R.id.tab_title);
                    tab_title.setText(bean.getName());
                    tab_title.setSelected(bean.isSelect());
                    tab_title.setOnClickListener(v -> onTabClick(indicator, bean, children, v));
                }

                private void onTabClick(BusOppIndicators indicator, BusOppIndicators.TabItemBean bean,
                                        MeetingBusOppTopChildListAdapter children, View view) {
                    VdsAgent.lambdaOnClick(view);
                    // Clearing every tab and then selecting the clicked one leaves exactly one tab
                    // selected. notifyDataSetChanged redraws only this tab adapter.
                    for (BusOppIndicators.TabItemBean beanItem : indicator.getTabs()) {
                        beanItem.setSelect(false);
                    }
                    bean.setSelect(true);
                    notifyDataSetChanged();
                    try {
                        // The shared object is changed in place, so tabName stays set for any
                        // later event that sends the same object.
                        trackParams.put("tabName", bean.getName());
                        TrackManager.trackEvent("meeting_uv_busopp_tab",trackParams);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Swaps the child rows to the list for the clicked tab's type.
                    children.setList(indicator.getList(bean.getType()));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
            tab_list.setAdapter(tab);
            // Shows the list for the stored selection, so a rebound row keeps the tab chosen
            // earlier.
            if(indicator.getSelectTab() != null){
                children.setList(indicator.getList(indicator.getSelectTab().getType()));
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, BusOppIndicators data) {
        bindIndicator(holder, data);
    }
}
