/*
 * Binds indicator entries, each with a name, a value and an optional link text with an arrow icon,
 * and hides the divider under the last one. When clicks are enabled, tapping an entry sends an
 * operation message over the socket and opens its router URL with request code 1000. It then
 * records a level-list track event and a timed event.
 */
package com.gallera.housekeepermeeting.activity.busopp;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.model.busopp.BusOppIndicators;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.util.MeetingTrackUtils;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetingBusOppTopChildListAdapter extends BaseQuickAdapter<BusOppIndicators.ListBean, BaseViewHolder> {
    /**
     * Stays false until setCanClickToPageAndMeetingCode is called, so rows do nothing on click by
     * default.
     */
    private boolean canClick;//是否能点击到二级页面
    private String meetingCode;

    public MeetingBusOppTopChildListAdapter() {
        super(R.layout.rescind_meeting_busopp_indicators_list_item_layout);
    }

    public void setCanClickToPageAndMeetingCode(boolean canClick, String meetingCode) {
        this.canClick = canClick;
        this.meetingCode = meetingCode;
    }

    @Override
    protected void convert(BaseViewHolder holder, BusOppIndicators.ListBean item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder helper, final BusOppIndicators.ListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_value, item.getValue());
        helper.setText(R.id.tv_right_title, item.getRouterText());
        // The link text and its icon share one visibility rule: both are hidden when routerText is
        // null or empty.
        helper.setGone(R.id.tv_right_title, TextUtils.isEmpty(item.getRouterText()));
        helper.setGone(R.id.iv_operate, TextUtils.isEmpty(item.getRouterText()));

        // The listener is attached to every row whether or not it shows link text; only canClick
        // decides whether a click acts.
        helper.itemView.setOnClickListener(v -> onItemClick(item, helper, v));
        // Comparing against the last index hides the line only under the final row. With 4
        // entries, position 3 hides it and positions 0 to 2 show it.
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            helper.setGone(R.id.view_line, true);
        } else {
            helper.setGone(R.id.view_line, false);
        }
    }

    private void onItemClick(BusOppIndicators.ListBean item, BaseViewHolder helper, View v) {
        if (canClick) {
            // The socket message goes out before the page is opened, and it carries the user
            // account and the router URL with finishActivity false.
            MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
            meetingSocketModel.setOperate("opt");
            meetingSocketModel.setMeetingCode(meetingCode);
            meetingSocketModel.setUserCode(UserPreferences.getUser_account());
            meetingSocketModel.setFinishActivity(false);
            meetingSocketModel.setRouters(item.getRouterUrl());
            SocketClient.getInstance(helper.itemView.getContext())
                    .sendMessage(meetingSocketModel, "kirintor");

            ActivityRouter.openForResult(helper.itemView.getContext(), item.getRouterUrl(), null, 1000);

            try {
                JSONObject jsonObject = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(getContext());
                jsonObject.put("text", item.getName());
                TrackManager.trackEvent("meeting_uv_busopp_level_list", jsonObject);

                JSONObject jsonObject1 = MeetingTrackUtils.INSTANCE.getGenerateTrackParam(getContext());
                jsonObject1.put("text", item.getName());
                MeetingTrackUtils.INSTANCE.startTimeTrack(getContext(), "meeting_time_busopp_level_list", jsonObject1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }
}
