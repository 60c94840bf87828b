package com.zaldevex.android.manager.ownermessagepage;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.TypedJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.AllNews;
import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.bean.HistoryNewsBean;
import com.zaldevex.android.manager.bean.MissionMessage;
import com.zaldevex.android.manager.message.NewsActivity;
import com.zaldevex.android.manager.net.ManagerRequest;
import com.zaldevex.android.manager.view.BadgeView;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主管家消息: the four message pages of BottomMessagePagerAdapter (0 chat, 1 history pushes,
 * 2 version update, 3 system messages) in a pager that only the tab row changes. The chat, version
 * and system tabs carry badges: the unread IM messages, a new version, the unread task messages.
 */
public class HomeBottomMessageFragment extends GodFragment<Object> {

    private NoSwipeViewPager viewPager;
    private TextView[] tabs;
    private BottomMessagePagerAdapter pagerAdapter;
    // The adapter keeps this very list and fills it as history pages load.
    private final List<HistoryNewsBean> historyList = new ArrayList<>();
    /** The role whose conversations the keeper apps count (as the mine tab's presenter does). */
    static final String ROLE_TYPE = "ROLE_KEEPER";
    BadgeView chatBadge;
    BadgeView versionBadge;
    BadgeView systemBadge;

    public static HomeBottomMessageFragment newInstance() {
        return new HomeBottomMessageFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_bottom_message;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        viewPager = (NoSwipeViewPager) view.findViewById(R.id.vp_bottom_message);
        tabs = new TextView[]{
                (TextView) view.findViewById(R.id.tv_bottom_message_tab_chat),
                (TextView) view.findViewById(R.id.tv_bottom_message_tab_history),
                (TextView) view.findViewById(R.id.tv_bottom_message_tab_version),
                (TextView) view.findViewById(R.id.tv_bottom_message_tab_system)};
        pagerAdapter = new BottomMessagePagerAdapter(getActivity(), historyList, getChildFragmentManager());
        viewPager.setCanSwipe(false);
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        viewPager.setAdapter(pagerAdapter);
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(index);
                }
            });
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
        chatBadge = badge(tabs[0]);
        versionBadge = badge(tabs[2]);
        systemBadge = badge(tabs[3]);
    }

    @Override
    public void onResume() {
        super.onResume();
        getUnreadCount();
        getVersionUnreadCount();
        getSystemUnreadCount();
    }

    private BadgeView badge(View tab) {
        BadgeView badge = new BadgeView(getActivity());
        badge.setTargetView(tab);
        return badge;
    }

    /** A count of 0 hides the badge. */
    void updateBadge(BadgeView badgeView, int count) {
        badgeView.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
        badgeView.setBackground(12, Color.parseColor("#ff5757"));
        badgeView.setTextSize(10.0f);
        badgeView.setBadgeCount(count);
    }

    /** The unread messages of the keeper's conversations, counted on the IM worker thread. */
    void getUnreadCount() {
        if (IMModuleLifecycle.getApp() == null) {
            // The IM module is not started: its conversations can't be read.
            return;
        }
        final Activity activity = getActivity();
        IMConversationServer.getUnReadCount(ROLE_TYPE, count -> activity.runOnUiThread(() -> {
            if (isAdded()) {
                updateBadge(chatBadge, count);
            }
        }));
    }

    /** The version page shows the newest version; its tab counts one while an upgrade is offered. */
    void getVersionUnreadCount() {
        ManagerRequest.checkAppVersion(getActivity(), false, new ToastCallback<CommonAppVersion>(new ResponseParser2<>(CommonAppVersion.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, CommonAppVersion version) {
                super.onSuccess(code, version);
                if (version == null || !isAdded()) {
                    return;
                }
                pagerAdapter.setVersionData(version);
                pagerAdapter.notifyDataSetChanged();
                updateBadge(versionBadge, version.getCanUpgrade() == 1 ? 1 : 0);
            }
        });
    }

    /**
     * The system page lists the user's task messages; isPulled "1" marks one as read. The answer
     * is read whole: MissionMessage is the envelope with its data.
     */
    void getSystemUnreadCount() {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("cityCode", UserPreferences.getCityCode());
        GateWayService.requestGateWayService(getActivity(), ApiUrls.toreadUrl + NewsActivity.TASK_NEWS_PATH, params,
                new ToastCallback<MissionMessage>(new TypedJsonParser<>(MissionMessage.class)) {
                    @Override
                    public void onSuccess(int code, MissionMessage answer) {
                        super.onSuccess(code, answer);
                        if (!isAdded()) {
                            return;
                        }
                        MissionMessage.Data data = answer == null ? null : answer.data;
                        ArrayList<AllNews> messages = new ArrayList<>();
                        int unread = 0;
                        if (data != null && data.messageList != null) {
                            for (MissionMessage.Data.MessageList message : data.messageList) {
                                boolean read = "1".equals(message.isPulled);
                                messages.add(new AllNews(message.title, message.content, message.sendTime, read, message));
                                unread += read ? 0 : 1;
                            }
                        }
                        pagerAdapter.setData(new ArrayList<AllNews>(), messages, new ArrayList<AllNews>());
                        updateBadge(systemBadge, unread);
                    }
                });
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
    }
}
