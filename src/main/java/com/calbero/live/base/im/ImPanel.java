/*
 * Drives the chat panel of a live or replay room. It binds the message list, notice bar, input bar
 * and like animation, and serves as a MessageDispatcher.MessageCallback that receives new and
 * history messages, group notices and like counts. Each show method first switches the input bar
 * layout. On the first call that needs login, it registers this panel through
 * TimSdkHelper.addListener and starts login and the history fetch; the live layout also starts the
 * like counter. init must run before any other method, because bindViews assigns every view field,
 * inputPanel included. likeCount is pushed to the input bar and can set off bursts of floating
 * bitmaps.
 */
package com.calbero.live.base.im;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.calbero.R;
import com.calbero.live.base.im.util.TouchUtils;
import com.calbero.live.base.im.adapter.TIMAdapter;
import com.calbero.live.base.im.base.input.InputBarController;
import com.calbero.live.base.im.base.input.InputLayoutUI;
import com.calbero.model.IMMsg;
import com.calbero.widget.DivergeView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ImPanel implements View.OnClickListener,
        MessageDispatcher.MessageCallback {
    private View noticeView;
    private TextView noticeText;
    private View messageLayout;
    private RecyclerView messageList;
    private LinearLayoutManager layoutManager;
    private TIMAdapter adapter;
    private InputBarController inputPanel;
    /**
     * True only while the list is idle with its last item fully visible. New or history messages
     * jump to the bottom only when it is set, so a user reading older lines is not pulled down.
     */
    private boolean autoScroll = true;
    private DivergeView likeView;
    /**
     * Running total shown in the input bar: absolute counts replace it, and single likes add to it
     * (see onNewLike).
     */
    private long likeCount = 0;
    private final ArrayList<Bitmap> likeBitmaps = new ArrayList<>();
    /**
     * Cycles through likeBitmaps so that successive likes use different images.
     */
    private int likeIndex = 0;
    /**
     * One-shot guard shared by both show methods: whichever runs first with needLogin true uses
     * it, so the listener is never registered twice.
     */
    private boolean firstShow = true;

    public ImPanel() {

    }

    public void init(final View rootView) {
        bindViews(rootView);
    }

    public void setOnClickListener(InputBarController.InputActionListener listener) {
        this.inputPanel.setOnLikeClickListener(listener);
    }

    /**
     * The layout always switches; the login, listener registration, like counter start and history
     * fetch happen only on the first call with needLogin true.
     */
    public void showLiveLayout(boolean needLogin) {
        inputPanel.showLiveLayout();
        if (!needLogin || !firstShow) {
            return;
        }
        firstShow = false;
        TimSdkHelper.getInstance().addListener(this);
        TimSdkHelper.getInstance().loginAndJoinGroup();
        // The context must be set before getLikeCount, which returns at once while LikeCounter has
        // no context; this first fetch starts its repeating poll.
        LikeCounter.getInstance().init(UserPreferences.appContext);
        LikeCounter.getInstance().getLikeCount();
        String token = TimSdkHelper.getInstance().getToken();
        TimSdkHelper.getInstance().getHistoryMessage(UserPreferences.appContext, token,
                TimSdkHelper.getInstance().getGroupId());
    }

    /**
     * Does the same one-time setup as the live layout, but calls login() instead of
     * loginAndJoinGroup() and never starts LikeCounter, so no like polling runs during replay.
     */
    public void showReplayLayout(boolean needLogin) {
        inputPanel.showReplayLayout();
        if (!needLogin || !firstShow) {
            return;
        }
        firstShow = false;
        TimSdkHelper.getInstance().addListener(this);
        TimSdkHelper.getInstance().login();
        String token = TimSdkHelper.getInstance().getToken();
        TimSdkHelper.getInstance().getHistoryMessage(UserPreferences.appContext, token,
                TimSdkHelper.getInstance().getGroupId());
    }

    private void bindViews(View rootView) {
        noticeView = rootView.findViewById(R.id.im_notice_layout);
        noticeText = rootView.findViewById(R.id.im_notice_text);
        messageLayout = rootView.findViewById(R.id.im_msg_ll);
        messageList = rootView.findViewById(R.id.message_list);
        // The input bar is built from the included layout when the root has one, otherwise from
        // the root view itself.
        InputLayoutUI inputLayout = rootView.findViewById(R.id.included_chat_layout);
        if (inputLayout != null) {
            inputPanel = new InputBarController(inputLayout);
        } else {
            inputPanel = new InputBarController(rootView);
        }
        inputPanel.initView();
        rootView.findViewById(R.id.close_notice_btn).setOnClickListener(this);
        layoutManager = new LinearLayoutManager(rootView.getContext());
        messageList.setLayoutManager(layoutManager);
        adapter = new TIMAdapter(rootView.getContext());
        messageList.setAdapter(adapter);
        // autoScroll is recomputed on every scroll state change; any drag or fling turns it off.
        // Example: with 20 items, idle and last completely visible position 19 gives true, while
        // idle at 17 gives false.
        messageList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == (layoutManager.getItemCount() - 1)) {
                    autoScroll = true;
                } else {
                    autoScroll = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        likeView = rootView.findViewById(R.id.div_view);
        // Must come after likeView is assigned, because it posts work onto that view.
        initLikeBitmaps();
    }

    /**
     * messageLayout may be missing from the layout and is null-checked, but messageList is assumed
     * present; the danmu icon is switched to its off state.
     */
    public void hidenMessageLayout() {
        if (messageLayout != null) {
            messageLayout.setVisibility(View.GONE);
        }
        messageList.setVisibility(View.GONE);
        inputPanel.switchDanmuIcon(false);
    }

    public void displayMessageLayout() {
        if (messageLayout != null) {
            messageLayout.setVisibility(View.VISIBLE);
        }
        messageList.setVisibility(View.VISIBLE);
        inputPanel.switchDanmuIcon(true);
    }


    /**
     * Fed touch events by the host. When the input is open and the touch lands outside the input
     * view, the input is reset; touches on the input itself are ignored so typing goes on.
     */
    public void resetInput(MotionEvent event) {
        if (!isInputShowing()) {
            return;
        }

        boolean shouldSkip = TouchUtils.isTouchView(inputPanel.getInputView(), event);
        if (shouldSkip) {
            return;
        }

        resetInputState();
    }

    private boolean isInputShowing() {
        return inputPanel != null && inputPanel.isInputting();
    }

    private void resetInputState() {
        if (inputPanel != null) {
            inputPanel.resetInput();
        }
    }

    @Override
    public void onClick(View v) {
        // Hides the notice locally and also asks TimSdkHelper to clean the group notification; the
        // analytics hook runs for every click, whatever the id.
        if (v.getId() == R.id.close_notice_btn) {
            noticeView.setVisibility(View.GONE);
            TimSdkHelper.getInstance().cleanGroupNotification();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onNewMessage(List<IMMsg> messageList) {
        if (this.adapter != null) {
            this.adapter.addData(messageList);
            if (autoScroll) {
                this.messageList.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void setHistoryMessages(List<IMMsg> messageList) {
        if (this.adapter != null) {
            this.adapter.insertData(messageList);
            if (autoScroll) {
                this.messageList.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void onModifyGroupNotification(String notification) {
        // Empty or null text hides the bar; the dispatcher's timed clean arrives here as null.
        if (HousekeeperUtils.isEmpty(notification)) {
            //定时清除通知的消息
            noticeText.setText(null);
            noticeView.setVisibility(View.GONE);
        } else {
            noticeText.setText(notification);
            noticeView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNewLike(long likeCount, boolean increase, boolean shouldAnim) {
        long oldCount = this.likeCount;
        if (increase) {
            this.likeCount += likeCount;
        } else {
            if (shouldAnim) {
                sendLikeBurst(oldCount, likeCount);
            }
            this.likeCount = likeCount;
        }
        inputPanel.setLikedNum(this.likeCount);
    }

    private void sendLikeBurst(long oldCount, long newCount) {
        // The difference is capped at 30. A zero or negative difference (the count fell) runs the
        // loop zero times.
        int like = (int) (newCount - oldCount);
        if (like > 30) {
            like = 30;
        }

        for (int i = 0; i < like; i++) {
            onClickLike();
        }
    }

    @Override
    public List<IMMsg> getList() {
        return this.adapter.getList();
    }

    @Override
    public long getLike() {
        return this.likeCount;
    }

    /**
     * Unregisters this panel through exitGroup, clears the input bar and releases the like view;
     * it dereferences inputPanel and likeView, so init must have run.
     */
    public void onDestroy() {
        TimSdkHelper.getInstance().exitGroup(this);
        inputPanel.clear();
        likeView.release();
    }

    public void onClickDanmu() {
        if (messageList.getVisibility() == View.VISIBLE) {
            hidenMessageLayout();
        } else {
            displayMessageLayout();
        }
    }

    /**
     * Plays one floating like. The index wraps to 0 once it reaches the list size, so with 10
     * bitmaps it goes 0..9, 0..9. Nothing plays while the list is empty.
     */
    public void onClickLike() {
        if (likeBitmaps.size() == 0) {
            return;
        }
        if (likeIndex == likeBitmaps.size()) {
            likeIndex = 0;
        }

        likeView.startDiverges(likeIndex);
        likeIndex++;
    }

    private void initLikeBitmaps() {
        // Loads ten drawables through the application context and keeps their bitmaps; each cast
        // assumes the mipmap is a BitmapDrawable.
        Context context = UserPreferences.appContext;
        Bitmap bitmap = ((BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_like_fill_big1, null)).getBitmap();
        Bitmap bitmap2 = ((BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_like_fill_big2, null)).getBitmap();
        Bitmap bitmap3 = ((BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_like_fill_big3, null)).getBitmap();
        Bitmap bitmap4 = ((BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_like_fill_big4, null)).getBitmap();
        Bitmap bitmap5 = ((BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_like_fill_big5, null)).getBitmap();
        Bitmap bitmap6 = ((BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_like_fill_big6, null)).getBitmap();
        Bitmap bitmap7 = ((BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_like_fill_big7, null)).getBitmap();
        Bitmap bitmap8 = ((BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_like_fill_big8, null)).getBitmap();
        Bitmap bitmap9 = ((BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_like_fill_big9, null)).getBitmap();
        Bitmap bitmap10 = ((BitmapDrawable) ResourcesCompat.getDrawable(context.getResources(), R.mipmap.ic_like_fill_big10, null)).getBitmap();

        likeBitmaps.add(bitmap);
        likeBitmaps.add(bitmap2);
        likeBitmaps.add(bitmap3);
        likeBitmaps.add(bitmap4);
        likeBitmaps.add(bitmap5);
        likeBitmaps.add(bitmap6);
        likeBitmaps.add(bitmap7);
        likeBitmaps.add(bitmap8);
        likeBitmaps.add(bitmap9);
        likeBitmaps.add(bitmap10);

        // Posted so it runs after layout, when getWidth returns the real width. The end point is a
        // quarter of that width at the top edge, and the provider is attached in the same step.
        likeView.post(new Runnable() {
            @Override
            public void run() {
                likeView.setEndPoint(new PointF(likeView.getWidth() / 4f, 0f));
                likeView.setDivergeViewProvider(new DivergeBitmapProvider());
            }
        });
    }

    /**
     * Maps the value given to startDiverges back to a bitmap; the Object is cast to int, so it
     * must be the boxed index from onClickLike.
     */
    class DivergeBitmapProvider implements DivergeView.DivergeViewProvider {

        @Override
        public Bitmap getBitmap(Object drawable) {
            return likeBitmaps.get((int) drawable);
        }

    }
}
