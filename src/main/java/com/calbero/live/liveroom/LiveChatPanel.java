/*
 * Drives the live room's chat panel. It binds the message list and announcement views from a root
 * layout, appends incoming group messages to a TIMAdapter and keeps a single announcement string.
 * init must run before show, hide, setAlpha or setLiveAnnouncements, because each of these uses
 * views that only bindViews assigns. The message callbacks override RoomServiceDelegateAspect
 * hooks and read the autoScroll flag, which the scroll listener writes, to decide whether to jump
 * to the newest item. setLiveAnnouncements stores the text even while the panel is hidden, and
 * show applies it later.
 */
package com.calbero.live.liveroom;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calbero.R;
import com.calbero.model.BroadcastListModel.LiveIMLMsg;
import com.calbero.model.LiveImmediateInfo;
import com.zaldevex.arch.rentlive.aspect.LiveMessageData;
import com.zaldevex.arch.rentlive.aspect.LiveUserInfo;
import com.zaldevex.arch.rentlive.aspect.RoomServiceDelegateAspect;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天窗口
 */
public class LiveChatPanel extends RoomServiceDelegateAspect {
    private RecyclerView messageList;
    private TIMAdapter messageAdapter;
    /**
     * When true, each new or history message scrolls the list to its last item. The scroll
     * listener turns it off for any scroll state other than idle at the bottom.
     */
    private boolean autoScroll = true;
    /**
     * Content of the first announcement, or null when there is none. Both show and
     * setLiveAnnouncements choose the container's visibility from this value, so it must stay in
     * step with the text view.
     */
    private String announcement = null;
    private View panelView;
    private View announcementContainer;
    private TextView announcementText;
    private LinearLayoutManager layoutManager;
    private final ArrayList<Bitmap> bitmapCache = new ArrayList<>();
    private int unusedCount = 0;

    public LiveChatPanel() {
    }

    public void init(View view) {
        this.bindViews(view);
    }

    /**
     * The announcement container becomes visible only for a non-empty stored announcement. This
     * lets a hidden panel pick up an announcement that setLiveAnnouncements stored earlier.
     */
    public void show() {
        if (TextUtils.isEmpty(announcement)){
            announcementContainer.setVisibility(View.GONE);
        }else {
            announcementContainer.setVisibility(View.VISIBLE);
            announcementText.setText(announcement);
        }
        messageList.setVisibility(View.VISIBLE);
        panelView.setVisibility(View.VISIBLE);
    }

    /**
     * The stored announcement is kept, so a later show restores the container if there is text.
     */
    public void hide() {
        announcementContainer.setVisibility(View.GONE);
        messageList.setVisibility(View.GONE);
        panelView.setVisibility(View.GONE);
    }

    /**
     * The same alpha goes to all three views, so the panel fades as one unit.
     */
    public void setAlpha(float alpha) {
        announcementContainer.setAlpha(alpha);
        messageList.setAlpha(alpha);
        panelView.setAlpha(alpha);
    }

    private void bindViews(View rootView) {
        // 直播间消息列表
        this.panelView = rootView.findViewById(R.id.panel_view);
        announcementContainer = rootView.findViewById(R.id.announcement_container);
        announcementText = rootView.findViewById(R.id.announcement_text);
        this.messageList = rootView.findViewById(R.id.message_list);
        // The layout manager is kept in a field because the scroll listener asks it for the last
        // completely visible position.
        layoutManager = new LinearLayoutManager(rootView.getContext());
        this.messageList.setLayoutManager(layoutManager);
        this.messageAdapter = new TIMAdapter(rootView.getContext());
        this.messageList.setAdapter(this.messageAdapter);
        this.messageList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 10 items, an idle state whose last completely visible position is
                // 9 turns autoScroll on, while 8, or any dragging or settling state, turns it off.
                // With no items, both sides are -1 (RecyclerView.NO_POSITION), so the flag becomes
                // true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    autoScroll = true;
                } else {
                    autoScroll = false;
                }

            }

            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Reports whether the message list is visible, which is used as a test for the panel being
     * shown. setLiveAnnouncements uses it to leave the container alone while the panel is hidden.
     */
    private boolean initPoints() {
        return this.messageList.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onRecvGroupTextMessage(String sender, String groupId, String msg, LiveUserInfo userInfo) {
        super.onRecvGroupTextMessage(sender,groupId, msg, userInfo);
        // Messages that arrive before init are dropped, because the adapter and list are still
        // null.
        if (this.messageAdapter != null && this.messageList != null) {
            // Empty text, or a sender without user info, adds nothing to the list.
            if (!TextUtils.isEmpty(msg) && userInfo != null) {
                LiveIMLMsg item = LiveIMLMsg.createTextMsg(msg, userInfo.userId, userInfo.userName);
                this.messageAdapter.addData(item);
                if (this.autoScroll) {
                    // The last index is count - 1, so the message just added comes into view.
                    this.messageList.scrollToPosition(this.messageAdapter.getItemCount() - 1);
                }
            }
        }
    }

    @Override
    public void onRecvGroupCustomMessage(String sender, String groupId, LiveMessageData data, LiveUserInfo userInfo) {
        super.onRecvGroupCustomMessage(sender, groupId, data, userInfo);
        if (this.messageAdapter != null && this.messageList != null) {
            if (data != null && userInfo != null) {
                // Only custom messages with type 1 are shown, as welcome items built from
                // data.content and the sender's name. All other types are ignored.
                if (data.type == 1) {
                    LiveIMLMsg item = LiveIMLMsg.createSystemWelcomeMsg(LiveIMLMsg.SystemViewType.WELCOME, data.content, userInfo.userName);
                    this.messageAdapter.addData(item);
                    if (this.autoScroll) {
                        this.messageList.scrollToPosition(this.messageAdapter.getItemCount() - 1);
                    }
                }

            }
        }
    }

    public void setHistoryMessages(List<LiveIMLMsg> data) {
        if (data != null && this.messageAdapter != null) {
            // The history list goes to the adapter's insertData. The list then follows to the last
            // item only if the user is still at the bottom.
            this.messageAdapter.insertData(data);
            if (this.autoScroll) {
                this.messageList.scrollToPosition(this.messageAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * liveImmediateInfo must not be null. A null or empty list clears an announcement
     * stored earlier.
     */
    public void setLiveAnnouncements(LiveImmediateInfo liveImmediateInfo) {
        List<LiveImmediateInfo.LiveAnnouncementsBean> announcements = liveImmediateInfo.getLiveAnnouncements();
        // A null or empty list clears the stored text and hides the text view.
        if (announcements == null || announcements.size() == 0) {
            announcement = null;
            announcementText.setVisibility(View.GONE);
        }
        // A non-empty list takes the content of its first entry. If that entry is null, neither
        // branch runs and any earlier announcement is kept.
        if (announcements != null && announcements.size() != 0 && announcements.get(0) != null) {
            announcement = announcements.get(0).getContent();
            announcementText.setVisibility(View.VISIBLE);
            announcementText.setText(announcement);
        }
        // While the panel is hidden, only the stored value and the text view change, and show
        // applies the container's visibility later.
        if (!initPoints()) {
            return;
        }
        // The first entry's content may itself be empty, and then the container is hidden even
        // though the list had an entry.
        if (TextUtils.isEmpty(announcement)) {
            announcementContainer.setVisibility(View.GONE);
        }else {
            announcementText.setText(announcement);
            announcementContainer.setVisibility(View.VISIBLE);
        }
    }

    public void onDestroy() {
    }
}
