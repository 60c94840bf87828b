/*
 * Runs the portrait live-room screen, which shows one broadcast as a live stream, a countdown, or
 * a replay, with chat, description and file tabs underneath. On creation it reads the launch
 * intent into the LiveRoomManager singleton, asks the presenter for a login signature, and starts
 * a one-minute online-count poll. Once the signature arrives it requests the room detail, and
 * showLiveRoomDetail uses that detail to choose between the pre-live layout and the live layout.
 * Player callbacks (onPlayState, onPlayProgress) then swap layouts and move the seek bar. Playback
 * state is kept across pause/resume and across the landscape screen through the mPlayingOnPause,
 * mIsActivityResult and mPlaying flags.
 */
package com.calbero.live.vertical;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.calbero.R;
import com.calbero.live.base.im.LikeCounter;
import com.calbero.live.base.im.TimSdkHelper;
import com.calbero.live.contract.LiveContract;
import com.calbero.live.contract.PlayerControl;
import com.calbero.live.landscape.LandscapeLiveActivity;
import com.calbero.live.presenter.LivePresenter;
import com.calbero.live.vertical.adapter.MyPageAdapter;
import com.calbero.live.vertical.fragment.ChatFragment;
import com.calbero.live.vertical.fragment.DescFragment;
import com.calbero.live.vertical.fragment.FileFragment;
import com.calbero.model.IMUIEvent;
import com.calbero.model.LiveOnlineNum;
import com.calbero.model.LiveRoomDetailBean;
import com.calbero.model.UserExitEvent;
import com.calbero.widget.player.controller.PlayStateListener;
import com.calbero.widget.player.controller.TCControllerWindow;
import com.calbero.widget.player.util.TimeFormatter;
import com.calbero.widget.player.view.TCPointSeekBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerticalLiveActivity extends FragmentActivity implements View.OnClickListener, LiveContract.View2, PlayStateListener, TCPointSeekBar.OnSeekBarChangeListener {

    /**
     * Only assigned through setPresenter; loadSession calls it straight after the LivePresenter
     * constructor, so it must be set by then.
     */
    private LiveContract.Presenter presenter;

    private TextView titleView;
    private TextView statusView;
    private ImageView playButton;
    private TextView actionButton;
    private TextView tipText;
    private PictureView coverView;
    private TCPointSeekBar progressBar;
    private TextView timeText;
    private RadioGroup tabGroup;
    private ViewPager viewPager;
    private MyPageAdapter pageAdapter;

    /**
     * Null until startPlayerAt builds a controller; releasePlayer clears it and resets it to null,
     * so every use must handle null.
     */
    private PlayerControl player;

    private Handler handler;
    private Runnable pollRunnable;
    private int memberCount;
    private int memberNum;
    /**
     * Delay in milliseconds for Handler.postDelayed, so the online count is refreshed every 60
     * seconds.
     */
    private final int pollInterval = 60 * 1000;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Shared scratch buffer for both the progress text and the countdown text; each user empties
     * it first.
     */
    private final StringBuilder timeBuilder = new StringBuilder();
    private long lastEventTime = 0;
    private void setLastEventTime(long lastEventTime) {
        this.lastEventTime = lastEventTime;
    }

    private final TimSdkHelper.OnlineMemberListener groupMemberListener = VerticalLiveActivity.this::setLastEventTime;

    /**
     * Ticks rewrite the action button text; when the countdown ends the room detail is fetched
     * again, so the layout can move out of the countdown state.
     */
    private final LiveRoomManager.CountDownListener countDownListener = new LiveRoomManager.CountDownListener() {
        @Override
        public void onTick(String tick) {
            showCountDownText(tick);
        }

        @Override
        public void onFinish() {
            fetchRoomDetail();
        }
    };

    /**
     * Records in onPause whether the player was playing, so onPostResume can resume it after an
     * ordinary pause.
     */
    private boolean mPlayingOnPause = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is shown, so the display does not sleep
        // while video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.zolive_activity_vertical);
        new LivePresenter(this);

        findViews();
        loadSession();
        subscribeGroup();
    }

    private void loadSession() {
        //初始化登录参数
        LiveRoomManager.getInstance().initData(getIntent());
        String userId = LiveRoomManager.getInstance().getUserId();
        String token = LiveRoomManager.getInstance().getToken();
        // The third argument is 7 * 24 * 3600 = 604800. The result comes back through onSignRight
        // or onSignFail.
        presenter.getLoginSign(token, userId, 7 * 24 * 3600);
        startPolling();
    }

    @Override
    public void showLiveRoomDetail(LiveRoomDetailBean liveRoomDetailBean, boolean autoPlay) {
        // A null detail is ignored, so the screen keeps whatever layout it already shows.
        if (liveRoomDetailBean == null) {
            return;
        }
        LiveRoomManager.getInstance().setLiveDetailBean(liveRoomDetailBean);
        bindRoomDetail(liveRoomDetailBean);
        postPlaybackEvent();
        // Besides the IMUIEvent, the raw detail bean is broadcast so that subscribers such as the
        // tab fragments can render it.
        EventBus.getDefault().post(liveRoomDetailBean);
        if(LiveRoomManager.getInstance().isCountDown()){
            //倒计时
            LiveRoomManager.getInstance().startCountDown(countDownListener);
        }
        // Checked before the live status, so a super-player room with no URL stays on the pre-live
        // layout even when it is live. The helper also shows a toast.
        if (isUrlMissing()) {
            showPreLiveLayout();
            return;
        }
        //直播中
        if (LiveRoomManager.getInstance().isLiveing()) {
            // onPostResume passes false here, so a refresh after returning from landscape redraws
            // the layout without starting a new player.
            if (autoPlay) {
                startPlayer();
            }
            showLiveLayout();
        } else {
            //未开始,已结束
            showPreLiveLayout();
        }
    }

    /**
     * Runs the first request at once, then each run re-posts itself. The token and room id are
     * re-read on every tick, and stopPolling in onDestroy ends the chain.
     */
    private void startPolling() {
        handler = new Handler();
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                String token = LiveRoomManager.getInstance().getToken();
                int roomId = LiveRoomManager.getInstance().getRoomId();

                presenter.getRoomOnlineNum(token, roomId);

                handler.postDelayed(this, pollInterval);
            }
        };
        handler.post(pollRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Guarded so that a pause without a matching registration does not make EventBus throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        mPlayingOnPause = isPlayerPlaying();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // If the manager holds no data, nothing can be restored, so resume handling stops here.
        if(LiveRoomManager.getInstance().noData()){
            //这个地方什么都不用做
            return;
        }
        Log.e("ZOLIVE", "mIsActivityResult:" + mIsActivityResult + " mPlayingOnPause:" + mPlayingOnPause);
        if (mNeedRefreshStatus) {
            mNeedRefreshStatus = false;
            showLiveRoomDetail(LiveRoomManager.getInstance().getLiveDetailBean(), false);
        }

        int progress = LiveRoomManager.getInstance().getPlaybackProgress();
        boolean isPlayback = LiveRoomManager.getInstance().isPlayback();
        // Coming back from the landscape screen: mPlaying is the state it reported. The player is
        // seeked to the saved replay position and then resumed. A SuperPlayerController is toggled
        // rather than told to play, and if no player exists one is built at the saved progress.
        if (mIsActivityResult) {
            mIsActivityResult = false;
            if (mPlaying) {
                mPlaying = false;
                if (player != null) {
                    if(isPlayback){
                        player.seekTo(progress, TCControllerWindow.PROGRESS_MAX);
                    }
                    if(player instanceof SuperPlayerController){
                        player.togglePlayState();
                    }else {
                        player.play();
                    }
                } else {
                    startPlayerAt(progress);
                }
            }
            // Re-attaches the countdown listener so ticks reach this screen's button again after
            // returning from landscape.
            LiveRoomManager.getInstance().setLiveCountDownListener(countDownListener);
        } else {
            // Ordinary resume: restarts only if playback was running when onPause ran, seeking
            // first for replays.
            if (mPlayingOnPause) {
                if (player != null) {
                    if(isPlayback){
                        player.seekTo(progress, TCControllerWindow.PROGRESS_MAX);
                    }
                    player.play();
                } else {
                    startPlayerAt(progress);
                }
            }
        }
    }

    private boolean isPlayerPlaying() {
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    private boolean mIsActivityResult = false;
    private boolean mPlaying = false;
    private boolean mNeedRefreshStatus = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result of openLandscape (request 101) with an OK result and data sets these
        // flags; onPostResume reads and clears them.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            mIsActivityResult = true;
            mPlaying = data.getBooleanExtra("IS_PLAYING", false);
            mNeedRefreshStatus = data.getBooleanExtra("refresh", false);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void fetchRoomDetail() {
        String token = LiveRoomManager.getInstance().getToken();
        int roomId = LiveRoomManager.getInstance().getRoomId();
        presenter.getLiveRoomDetail(token, roomId);
    }

    private void handleActionClick() {
        int status = LiveRoomManager.getInstance().getLiveStatus();

        // For these three status values the button refetches the room detail instead of playing.
        // This is how "尝试进入" and the pre-start states retry.
        if (status == Integer.MAX_VALUE || status == 0 || status == 2) {
            fetchRoomDetail();
            return;
        }


        if (isUrlMissing()) {
            return;
        }
        //判断是否可以进行开始播放操作
        if (LiveRoomManager.getInstance().isPlayback()) {
            if (TextUtils.isEmpty(LiveRoomManager.getInstance().getPlaybackUrl())) {
                showUnavailableToast();
                return;
            }
            startPlayer();
            showPlaybackLayout();
        } else {
            startPlayer();
            showLiveLayout();
        }

    }

    @Override
    public void onClick(View v)  {
        if (v.getId() == R.id.finish) {
            finish();
        } else if (v.getId() == R.id.action_button) {
            //状态来判断按钮干什么
            handleActionClick();
        } else if (v.getId() == R.id.play_button){
            if(player !=null){
                //如果播放控制对象不为空
                player.togglePlayState();
            }else {
                //开始播放,直播/回放
                startPlayer();
            }
        } else if (v.getId() == R.id.full_screen) {
            // Landscape opens only after a valid signature; otherwise the tap does nothing beyond
            // the tracking call below.
            if(LiveRoomManager.getInstance().isSignRight()){
                openLandscape();
            }
        }
        // Reached for every click, including ones no branch handles, so each tap is reported to
        // the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onStartTrackingTouch(TCPointSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(TCPointSeekBar seekBar) {

    }

    //保留回放的seek
    @Override
    public void onPlayProgress(long current, long duration) {
        // Negative times are clamped to zero. Live streams return here, so the seek bar and time
        // text change only during replays.
        if (current < 0) {
            current = 0;
        }
        if(!LiveRoomManager.getInstance().isPlayback()){
            return;
        }
        if (duration < 0) {
            duration = 0;
        }
        // Example: current 30000 and duration 120000 give 0.25, and the bar is set to round(0.25 ×
        // PROGRESS_MAX). A zero duration gives 1.0 unless current is also zero, in which case it
        // gives 0.0.
        float progress;
        if (duration > 0) {
            progress = 1.0f * current / duration;
        } else {
            progress = 1.0f;
        }
        if (current == 0) {
            progress = 0.0f;
        }
        // When current is past the duration the ratio exceeds 1; the bar is left where it is and
        // the time text is cleared.
        if (!(progress < 0) && !(progress > 1)) {
            String formatTime = TimeFormatter.formattedTime(current);
            String formatDurationTime = TimeFormatter.formattedTime(duration);
            int seekPos = Math.round(progress * TCControllerWindow.PROGRESS_MAX);
            progressBar.setProgress(seekPos);
            timeBuilder.setLength(0);
            String progressText = timeBuilder.append(formatTime).append("/").append(formatDurationTime).toString();
            timeText.setText(progressText);
        } else {
            timeText.setText("");
        }
    }

    @Override
    public void onPlayState(int playState) {
        Log.e("ZOLIVE", "onPlayState:" + playState);
        // States 5, 1/3 and 2/4 map to the pre-live, playing and paused layouts; any other value
        // leaves the screen unchanged.
        switch (playState) {
            case 5:
                showPreLiveLayout();
                break;
            case 1:
            case 3:
                showPlayingState();
                break;
            case 2:
            case 4:
                showPausedState();
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {
        //进度变动了
        LiveRoomManager.getInstance().setPlaybackProgress(progress);
        // Only a user drag during a replay seeks the player; the bar moving because of playback
        // progress does not seek.
        if(LiveRoomManager.getInstance().isPlayback() && fromUser){
            //回放的进度在变的话,播放器是可以seek的
            player.seekTo(progress, TCControllerWindow.PROGRESS_MAX);
        }

    }

    private void startPlayer() {
        startPlayerAt(0);
    }

    private void startPlayerAt(int progress) {
        //判断使用哪个播放器
        boolean useSuperPlayer = LiveRoomManager.getInstance().isSuperPlayer();
        // Any existing controller is cleared first, so only one player fills R.id.player at a
        // time.
        releasePlayer();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Only the super-player controller receives the start progress; the TRTC controller always
        // starts without it.
        if (useSuperPlayer) {
            player = SuperPlayerController.fillPlayer(R.id.player, progress, ft, this);
        } else {
            player = TrtcPlayerController.fillPlayer(R.id.player, ft, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserExitEvent event) {
        Toast.makeText(this, "主播下播啦,请稍后观看回放!", Toast.LENGTH_SHORT).show();
        LiveRoomManager.getInstance().endLive();
        showPreLiveLayout();
        postPlaybackEvent();
        releasePlayer();
    }

    @Override
    protected void onDestroy() {
        // Teardown leaves the IM session, clears the like counter, drops the member listener,
        // resets the room manager, then stops polling and the player.
        super.onDestroy();
        TimSdkHelper.getInstance().logout();
        LikeCounter.getInstance().clear();
        TimSdkHelper.getInstance().unsubscribeGroupMember(groupMemberListener);
        LiveRoomManager.getInstance().release();

        stopPolling();
        releasePlayer();
    }

    private void stopPolling() {
        if (handler != null&& pollRunnable !=null) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.clear();
            player = null;
        }
    }

    /**
     * Keeps the radio tabs and the pager in step in both directions. Pages 0, 1 and 2 are chat,
     * introduction and information.
     */
    private void initTabsAndPager() {
        tabGroup = (RadioGroup) findViewById(R.id.tab_group);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_chat_room) {
                viewPager.setCurrentItem(0);
            } else if (checkedId == R.id.tab_introduce) {
                viewPager.setCurrentItem(1);
            } else if (checkedId == R.id.tab_information) {
                viewPager.setCurrentItem(2);
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tabGroup.check(R.id.tab_chat_room);
                } else if (position == 1) {
                    tabGroup.check(R.id.tab_introduce);
                } else {
                    tabGroup.check(R.id.tab_information);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps the off-screen pages alive, so all three fragments stay in memory and swiping back
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(3);
    }

    public void initFragment() {
        // Cleared first, so calling this again replaces the list instead of adding a second set of
        // three fragments.
        fragments.clear();
        ChatFragment chatFragment = new ChatFragment();
        DescFragment descFragment = new DescFragment();
        FileFragment fileFragment = new FileFragment();
        fragments.add(chatFragment);
        fragments.add(descFragment);
        fragments.add(fileFragment);
        pageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pageAdapter);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down while the chat page is showing, the chat fragment gets the event
        // through resetInput before normal dispatch, which still runs for every event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (viewPager != null
                    && viewPager.getCurrentItem() == 0
                    && pageAdapter != null
                    && pageAdapter.getCount() > 0) {
                Fragment fragment = pageAdapter.getItem(0);
                if (fragment instanceof ChatFragment) {
                    ((ChatFragment) fragment).resetInput(ev);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void subscribeGroup() {
        int roomId = LiveRoomManager.getInstance().getRoomId();
        // The IM group id is the room id written as a decimal string; for example, room 42 becomes
        // "42".
        TimSdkHelper.getInstance().setGroupId("" + roomId);
        TimSdkHelper.getInstance().subscribeGroupMember(groupMemberListener);
    }

    private void postPlaybackEvent() {
        boolean isPlayback = LiveRoomManager.getInstance().isPlayback();
        EventBus.getDefault().post(new IMUIEvent(isPlayback));
    }

    @Override
    public void onSignRight(String signature) {
        // The action button starts disabled in findViews and becomes usable only once a signature
        // has arrived.
        actionButton.setEnabled(true);
        LiveRoomManager.getInstance().setUserSig(signature);
        fetchRoomDetail();
    }

    @Override
    public void onSignFail() {

    }

    @Override
    public void showOnlineNum(LiveOnlineNum liveOnlineNum) {
        if(liveOnlineNum == null){
            return ;
        }
        this.memberCount = liveOnlineNum.getMemberCount();
        this.memberNum = liveOnlineNum.getMemberNum();
        updateStatusText();
    }

    private void updateStatusText(){
        String status = "";
        int liveStatus =  LiveRoomManager.getInstance().getLiveStatus();
        // Values 0 and 2 show "not started" with waiting viewers, 1 shows "live" with watchers,
        // and 3 shows "ended" using memberCount instead of memberNum. Any other value clears the
        // text. Example: status 1 with memberNum 25 gives "直播中  25人观看"; zero or negative counts
        // show only the label.
        if (liveStatus == 0 || liveStatus == 2) {
            status = "未开始";
            if (memberNum > 0) {
                status = "未开始  " + memberNum + "人候场";
            }
        } else if (liveStatus == 1) {
            status = "直播中";
            if (memberNum > 0) {
                status = "直播中  " + memberNum + "人观看";
            }
        } else if (liveStatus == 3) {
            status = "已结束";
            if (memberCount > 0) {
                status = "已结束  " + memberCount + "人观看";
            }
        }
        statusView.setText(status);
    }

    private void showPreLiveLayout() {
        int liveStatus = LiveRoomManager.getInstance().getLiveStatus();
        // A running countdown takes priority over the status, and the button stays disabled
        // because its text is then rewritten by showCountDownText.
        if(LiveRoomManager.getInstance().isCountDown()){
            tipText.setText("直播尚未开始");
            actionButton.setText("直播倒计时");
            actionButton.setBackgroundResource(R.drawable.zolive_shape_round_corner_gradient);
            actionButton.setEnabled(false);
        } else if (liveStatus == 1) {
            tipText.setText("直播正在进行");
            actionButton.setText("收看直播");
            actionButton.setBackgroundResource(R.drawable.zolive_shape_round_corner);
            actionButton.setEnabled(true);
        } else if (liveStatus == 3) {
            tipText.setText("直播已结束");
            actionButton.setText("查看回放");
            actionButton.setBackgroundResource(R.drawable.zolive_shape_round_corner);
            actionButton.setEnabled(true);
        } else {
            tipText.setText("主播正在赶来的路上，请等待开播消息");
            actionButton.setText("尝试进入");
            actionButton.setBackgroundResource(R.drawable.zolive_shape_round_corner);
            actionButton.setEnabled(true);
        }
        updateStatusText();
        // In every branch the player controls are hidden and the cover, tip and action button are
        // shown.
        playButton.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
        tipText.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.VISIBLE);
        coverView.setVisibility(View.VISIBLE);
    }

    /**
     * Live streams cannot be seeked, so the progress bar and time text stay hidden and only the
     * play/pause button is shown.
     */
    private void showLiveLayout() {
        updateStatusText();
        tipText.setText("直播正在进行");
        actionButton.setVisibility(View.GONE);
        tipText.setVisibility(View.GONE);
        coverView.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);
    }

    /**
     * Paused live stream: the cover is shown over the player, and the play button and its icon are
     * left as they are.
     */
    private void showCoverLayout(){
        updateStatusText();
        coverView.setVisibility(View.VISIBLE);
        timeText.setVisibility(View.GONE);
    }

    /**
     * Replay: the seek bar and elapsed/total time are shown alongside the play button, and the
     * cover is hidden.
     */
    private void showPlaybackLayout() {
        updateStatusText();
        tipText.setText("直播正在进行");
        actionButton.setVisibility(View.GONE);
        tipText.setVisibility(View.GONE);
        //点击播放
        //可拖动
        playButton.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        coverView.setVisibility(View.GONE);
        timeText.setVisibility(View.VISIBLE);
    }

    /**
     * Paused replay: the cover is shown while the seek bar stays usable, so the user can still
     * drag to a new position.
     */
    private void showSeekLayout() {
        updateStatusText();
        coverView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        timeText.setVisibility(View.VISIBLE);
    }


    @Override
    public void setPresenter(LiveContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive(){
        // The view counts as active until the activity starts finishing, so callbacks arriving
        // after finish() can tell it is no longer usable.
        return !isFinishing();
    }

    @Override
    public Context getViewContext(){
        return this;
    }

    private void findViews() {
        titleView = (TextView)findViewById(R.id.title);
        statusView = (TextView) findViewById(R.id.status);
        progressBar = (TCPointSeekBar) findViewById(R.id.progress_bar);
        playButton = (ImageView) findViewById(R.id.play_button);
        timeText = (TextView) findViewById(R.id.text_progress_time);
        actionButton = (TextView) findViewById(R.id.action_button);
        actionButton.setEnabled(false);
        tipText = (TextView) findViewById(R.id.tip_text);

        findViewById(R.id.finish).setOnClickListener(this);
        findViewById(R.id.full_screen).setOnClickListener(this);
        playButton.setOnClickListener(this);
        findViewById(R.id.zolive_volume_enable).setOnClickListener(this);
        actionButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        // The bar's range is PROGRESS_MAX, the same scale used by seekTo and by onPlayProgress.
        progressBar.setMax(TCControllerWindow.PROGRESS_MAX);
        coverView = (PictureView) findViewById(R.id.activity_screen);
        initTabsAndPager();
        initFragment();
    }

    private void showPlayingState() {
        playButton.setImageResource(R.drawable.zolive_pause);
        // The icon is updated first; then isLive decides between the live layout and the replay
        // layout.
        if (LiveRoomManager.getInstance().isLive()) {
            showLiveLayout();
        }else {
            showPlaybackLayout();
        }
    }

    private void showPausedState() {
        playButton.setImageResource(R.drawable.zolive_play);
        if (LiveRoomManager.getInstance().isLive()) {
            showCoverLayout();
        }else {
            showSeekLayout();
        }
    }

    /**
     * Example: tick "05:00" gives the button text "直播倒计时05:00".
     */
    private void showCountDownText(String tick) {
        timeBuilder.setLength(0);
        String countDownText = timeBuilder.append("直播倒计时").append(tick).toString();
        actionButton.setText(countDownText);
    }

    private void openLandscape() {
        Intent intent = new Intent(this, LandscapeLiveActivity.class);
        // Passes the current play state to the landscape screen; request code 101 is the one
        // onActivityResult accepts.
        intent.putExtra("IS_PLAYING", isPlayerPlaying());
        startActivityForResult(intent, 101);
    }

    private void bindRoomDetail(LiveRoomDetailBean liveRoomDetailBean) {
        String coverUrl = liveRoomDetailBean.getPhotoUrl();
        String title = liveRoomDetailBean.getTitle();
        // The cover image is loaded only when a URL exists; the title is always set, even when it
        // is null.
        if (!TextUtils.isEmpty(coverUrl)) {
            coverView.setImageUri(coverUrl).display();
        }

        titleView.setText(title);
    }

    private boolean isUrlMissing(){
        // Only the super-player path is checked. An IllegalAccessException from getUrl leaves the
        // URL null, which counts as missing and shows the toast.
        if (LiveRoomManager.getInstance().isSuperPlayer()) {
            String liveUrl = null;
            try {
                liveUrl = LiveRoomManager.getInstance().getUrl();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(liveUrl)) {
                showUnavailableToast();
                return true;
            }
        }
        return false;
    }
    /**
     * Re-enables the action button so the user can try again after the toast.
     */
    private void showUnavailableToast(){
        if(LiveRoomManager.getInstance().isPlayback()){
            Toast.makeText(this, "回放生成中,请三十分钟后再来观看", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(this, "直播地址错误", Toast.LENGTH_SHORT).show();
        }
        actionButton.setEnabled(true);
    }

    }
