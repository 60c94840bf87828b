/*
 * Binds the rows of one tab, where each row can hold its own child rows, by nesting a new adapter
 * of the same class inside every row. The title, tab label, click flag and meeting code are copied
 * down to each nested adapter, so rows at any depth track and navigate the same way. A click on an
 * enabled row sends an operation message over the socket, opens the row's router URL and records
 * two track events.
 */
package com.gallera.housekeepermeeting.activity.busopp;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.model.busopp.BusOppTab;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.util.MeetingTrackUtils;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.json.JSONException;
import org.json.JSONObject;

public class BusOppDataListAdapter extends BaseQuickAdapter<BusOppTab.TabChild, BaseViewHolder> {
    /**
     * The title of the body card and, in tab, the label of the chosen tab. Both are read when a
     * row is clicked, not when it is bound, so a later setTitle or setTab changes what already
     * bound rows report.
     */
    private String title;
    private boolean canClick;//是否能点击到二级页面
    private String meetingCode;
    private String tab;

    public BusOppDataListAdapter() {
        super(R.layout.rescind_meeting_busopp_data_list_item_layout);
    }

    public void setCanClickToPageAndMeetingCode(boolean canClick, String meetingCode) {
        this.canClick = canClick;
        this.meetingCode = meetingCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }


    @Override
    protected void convert(BaseViewHolder holder, BusOppTab.TabChild item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder helper, final BusOppTab.TabChild item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.tv_left_title, item.getLeftTitle());
        helper.setText(R.id.tv_right_title, item.getRightTitle());
        // The right description view is hidden when empty and shown otherwise, which resets any
        // state left by a recycled row.
        if (HousekeeperUtils.isEmpty(item.getRightDesc())) {
            helper.setGone(R.id.tv_right_txt, true);
        } else {
            helper.setText(R.id.tv_right_txt, item.getRightDesc());
            helper.setGone(R.id.tv_right_txt, false);
        }
        RecyclerView recyclerView = helper.getView(R.id.rlv_child);
        // The nested adapter receives the click flag, the meeting code, the title and the tab.
        BusOppDataListAdapter adapter = new BusOppDataListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setCanClickToPageAndMeetingCode(canClick, meetingCode);
        adapter.setTitle(title);
        adapter.setTab(tab);
        adapter.setNewInstance(item.getList());
        helper.getView(R.id.container).setOnClickListener(v -> {
            // With canClick false the listener does nothing. The socket message carries the user
            // account and the row's router URL with finishActivity false, and it is sent before
            // the page is opened with request code 1000.
            if (canClick) {
                MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
                meetingSocketModel.setOperate("opt");
                meetingSocketModel.setMeetingCode(meetingCode);
                meetingSocketModel.setUserCode(UserPreferences.getUser_account());
                meetingSocketModel.setFinishActivity(false);
                meetingSocketModel.setRouters(item.getRouterUrl());
                SocketClient.getInstance(helper.itemView.getContext())
                        .sendMessage(meetingSocketModel, "kirintor");
                ActivityRouter.openForResult(helper.itemView.getContext(), item.getRouterUrl(), null, 1000);
                // Both objects take the base track params plus the title, tab label and row name.
                // The first is sent at once as a tab-type event, and the second starts a timed
                // event for the data list.
                try {
                    JSONObject jsonObject1 = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(getContext());
                    jsonObject1.put("title", title);
                    jsonObject1.put("type", tab);
                    jsonObject1.put("name", item.getLeftTitle());
                    TrackManager.trackEvent("meeting_uv_busopp_type", jsonObject1);

                    JSONObject jsonObject = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(getContext());
                    jsonObject.put("title", title);
                    jsonObject.put("type", tab);
                    jsonObject.put("name", item.getLeftTitle());
                    MeetingTrackUtils.INSTANCE.startTimeTrack(getContext(), "meeting_time_busopp_data_list", jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

        // Only the last row can hide its divider, and only when it has no child rows. For example,
        // with 3 rows the row at position 2 hides it when its list is empty, while positions 0 and
        // 1 always show it.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            if (ListUtil.isEmpty(item.getList())) {
                helper.setVisible(R.id.view_divide, false);
            } else {
                helper.setVisible(R.id.view_divide, true);
            }
        } else {
            helper.setVisible(R.id.view_divide, true);
        }
    }
}
