/*
 * Binds each BusOppBody as a card with a title, a grid of tabs and a list of data rows for the
 * selected tab. Every bind builds a new BusOppTabListAdapter for the grid and a new
 * BusOppDataListAdapter for the rows. The tab adapter's click callback feeds the clicked tab's
 * list and label into that row adapter and updates the two indicator texts. Selection is kept on
 * the BusOppTab objects themselves, so a rebind picks up the last clicked tab.
 */
package com.gallera.housekeepermeeting.activity.busopp;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.busopp.BusOppBody;
import com.gallera.housekeepermeeting.model.busopp.BusOppTab;
import com.gallera.housekeepermeeting.util.MeetingTrackUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商机通用二级页面第一级列表
 */
public class BusOppCommenListAdapter extends BaseQuickAdapter<BusOppBody, BaseViewHolder> {
    /**
     * Read on every bind and passed on to that card's data list, so it takes effect for cards
     * bound after it is set.
     */
    private boolean canClick;//是否能点击到二级页面
    private String meetingCode;

    public BusOppCommenListAdapter() {
        super(R.layout.rescind_meeting_busopp_commen_list_item_layout);
    }

    public void setCanClickToPageAndMeetingCode(boolean canClick, String meetingCode) {
        this.canClick = canClick;
        this.meetingCode = meetingCode;
    }

    @Override
    protected void convert(BaseViewHolder holder, BusOppBody item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder helper, BusOppBody item) {
        if (item == null) {
            return;
        }
        final RecyclerView recyclerView = helper.getView(R.id.rlv_tab);
        // An empty title hides the title view; otherwise the view is shown again, since a recycled
        // card may have hidden it.
        if (HousekeeperUtils.isEmpty(item.getTitle())) {
            helper.setGone(R.id.tv_title, true);
        } else {
            helper.setGone(R.id.tv_title, false);
            helper.setText(R.id.tv_title, item.getTitle());
        }
        // With no tabs, the tab grid, the data list and the indicator texts are cleared in this bind.
        if (item == null || ListUtil.isEmpty(item.getTabs())) {
            recyclerView.setAdapter(null);
            RecyclerView emptyChildrenRv = helper.getView(R.id.rlv_view_child);
            emptyChildrenRv.setAdapter(null);
            helper.setText(R.id.tv_indicator_left, "");
            helper.setText(R.id.tv_indicator_right, "");
            return;
        }
        final List<BusOppTab> tabs = item.getTabs();
        // The column count follows the tab count: 3 tabs give 3 columns, and 1 or 2 tabs give 2
        // columns. Any other count leaves the current layout manager in place.
        if (tabs.size() == 3) {
            //横向最多3个
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        } else if (tabs.size() == 1 || tabs.size() == 2) {
            //列表只有1个或者2个的时候，size=1,占两列保证居中
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }
        final RecyclerView childrenRv = helper.getView(R.id.rlv_view_child);
        // The title is stored on the data list so that its row clicks and tracking carry this
        // card's title.
        BusOppDataListAdapter numAdapter = new BusOppDataListAdapter();
        numAdapter.setTitle(item.getTitle());
        childrenRv.setAdapter(numAdapter);
        numAdapter.setCanClickToPageAndMeetingCode(canClick, meetingCode);
        BusOppTabListAdapter adapter = new BusOppTabListAdapter(new BusOppTabListAdapter.OnTabClickListener() {
            @Override
            public void onClickTab(BusOppTab bean) {
                numAdapter.setNewInstance(bean.getList());
                numAdapter.setTab(bean.getLabel());
                // The tab adapter marks the clicked tab selected before calling here, so this
                // branch runs for clicks from it. It sends the tab-type track event with the card
                // title and the tab label.
                if (bean != null && bean.getSelected()) {
                    helper.setText(R.id.tv_indicator_left, bean.getTabLeftTitle());
                    helper.setText(R.id.tv_indicator_right, bean.getTabRightTitle());

                    try {
                        JSONObject jsonObject = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(getContext());
                        jsonObject.put("title", item.getTitle());
                        jsonObject.put("type", bean.getLabel());
                        TrackManager.trackEvent("meeting_uv_busopp_type", jsonObject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setNewInstance(tabs);
        // The first selected tab fills the data list and the indicator texts. If no tab is
        // selected, the data list stays empty until a tab is clicked.
        for (int i = 0; i < tabs.size(); i++) {
            final BusOppTab tab = tabs.get(i);
            if (tab != null && tab.getSelected()) {
                numAdapter.setNewInstance(tab.getList());
                numAdapter.setTab(tab.getLabel());
                helper.setText(R.id.tv_indicator_left, tab.getTabLeftTitle());
                helper.setText(R.id.tv_indicator_right, tab.getTabRightTitle());
                return;
            }
        }
    }
}
