/*
 * Landscape screen for one live room that shows the room detail, drives a video player and
 * switches the overlay between idle, live and replay layouts. Room state is read from the
 * LiveRoomManager singleton, and the presenter is asked for room detail and online counts.
 * Presenter results arrive through showLiveRoomDetail and showOnlineNum, and player callbacks
 * arrive through onPlayState and onPlayProgress; each of these redraws the views. A Handler polls
 * the online count every minute. On leaving, finishWithResult returns an Intent that tells the
 * caller whether playback was running and whether room data changed.
 */
package com.calbero.live.landscape;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.calbero.R;
import com.calbero.live.base.im.ImPanel;
import com.calbero.live.base.im.LikeCounter;
import com.calbero.live.base.im.TimSdkHelper;
import com.calbero.live.base.im.base.input.InputBarController;
import com.calbero.live.contract.LiveContract;
import com.calbero.live.contract.PlayerControl;
import com.calbero.live.presenter.LivePresenter;
import com.calbero.live.vertical.LiveRoomManager;
import com.calbero.live.vertical.SuperPlayerController;
import com.calbero.live.vertical.TrtcPlayerController;
import com.calbero.model.LiveOnlineNum;
import com.calbero.model.LiveRoomDetailBean;
import com.calbero.model.UserExitEvent;
import com.calbero.utils.immersionbar.ImmersionBar;
import com.calbero.widget.player.controller.PlayStateListener;
import com.calbero.widget.player.controller.TCControllerWindow;
import com.calbero.widget.player.util.TimeFormatter;
import com.calbero.widget.player.view.TCPointSeekBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc:横屏模式
 **/
public class LandscapeLiveActivity extends AppCompatActivity
    implements LiveContract.View2, View.OnClickListener, InputBarController.InputActionListener,
    PlayStateListener, TCPointSeekBar.OnSeekBarChangeListener {
  /**
   * Only setPresenter assigns this. onCreate creates LivePresenter before loadInitialData and the
   * refresh task, and both of those call it.
   */
  private LiveContract.Presenter presenter;

  private Toolbar toolbar;
  private TextView titleText;
  private TextView statusText;
  private PictureView coverImage;
  private ImageView playIcon;
  private TextView progressText;
  private TCPointSeekBar progressBar;
  private TextView actionButton;
  private TextView hintText;
  /**
   * Reused by onPlayProgress and updateCountdown, and cleared with setLength(0) before each use.
   */
  private final StringBuilder countdownBuilder = new StringBuilder();

  private final ImPanel imPanel = new ImPanel();

  /**
   * Null when no player exists. startPlayer replaces it and releasePlayer clears it, so every use
   * outside those two checks for null, except the seek in onProgressChanged.
   */
  private PlayerControl player;
  /**在线观看人数 **/
  private long memberNum;

  /**
   * Filled by showOnlineNum. updateStatusText shows onlineCount for not-started and live rooms and
   * memberCount for ended rooms.
   */
  private int onlineCount, memberCount;

  /**
   * Milliseconds between online-count requests made by refreshTask.
   */
  private final int refreshInterval = 60 * 1000;
  private final boolean autoRefresh = false;
  private Handler handler;
  private Runnable refreshTask;
  /**
   * Taken from the launching Intent's "IS_PLAYING" extra and cleared by the first
   * showLiveRoomDetail call, so only the first room detail can auto-start playback.
   */
  private boolean wasPlaying = false;

  /**
   * Views must exist before loadInitialData, because it may call showLiveRoomDetail directly, and
   * the presenter must exist before it sends any request.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.live_activity_live_normal);

    new LivePresenter(this);
    readIntentExtras();
    initViews();
    loadInitialData();
    subscribeEvents();
    startRefreshTask();
  }

  /**
   * Handles a room detail from the presenter or from the cached bean. needPlay true stores the
   * bean in LiveRoomManager and may start the countdown, while false only attaches the countdown
   * listener. The method then binds the title and cover, broadcasts the bean on EventBus and
   * chooses the player and layout.
   */
  @Override public void showLiveRoomDetail(LiveRoomDetailBean bean, boolean needPlay) {
    // Read and clear first so the flag is consumed even when bean is null.
    boolean needPlaying = wasPlaying;
    wasPlaying = false;
    if (bean == null) return;
    if (needPlay) {
      LiveRoomManager.getInstance().setLiveDetailBean(bean);
      // Tells the caller through the result Intent that room data was reloaded here.
      resultIntent.putExtra("refresh", true);
      if (LiveRoomManager.getInstance().isCountDown()) {
        LiveRoomManager.getInstance().startCountDown(countDownListener);
      }
    } else {
      LiveRoomManager.getInstance().setLiveCountDownListener(countDownListener);
    }
    bindRoomDetail(bean);
    EventBus.getDefault().post(bean);
    // In super-player mode a missing URL shows an error toast and the idle layout, and playback is
    // skipped.
    if (this.handleMissingUrl()) {
      showIdleLayout();
      return;
    }
    boolean isLive = LiveRoomManager.getInstance().isLiveing();
    // Live streams always start at 0, while replays resume from the last position saved by
    // onProgressChanged.
    int playBackProgress = (isLive) ? 0 : LiveRoomManager.getInstance().getPlaybackProgress();
    Log.e("ZOLIVE", "verticalLivePlaying:" + needPlaying + " playbackProgress:" + playBackProgress);
    if (needPlaying) {
      startPlayer(playBackProgress);
    }
    if (isLive) {
      showLivingLayout();
      // Live and not auto-started: the cover stays visible over the stopped player.
      if (!needPlaying) showLiveVideoLayout();
    } else {
      showIdleLayout();
    }
  }

  /**
   * Registration is paired with the unregister in onPause, so UserExitEvent is only handled while
   * the screen is in the foreground.
   */
  @Override protected void onResume() {
    super.onResume();
    EventBus.getDefault().register(this);
  }

  /**
   * Also pauses the player, which the user can resume through the play icon.
   */
  @Override protected void onPause() {
    super.onPause();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    if (player != null) {
      player.pause();
    }
  }

  /**
   * Runs when the action button is tapped. For the statuses tested first, the room detail is
   * fetched again instead of playing. Otherwise it plays the replay if a playback URL exists, or
   * the live stream.
   */
  private void loadRoom() {
    int liveStatus = LiveRoomManager.getInstance().getLiveStatus();
    if (liveStatus == Integer.MAX_VALUE || liveStatus == 0 || liveStatus == 2) {
      String token = LiveRoomManager.getInstance().getToken();
      int roomId = LiveRoomManager.getInstance().getRoomId();
      presenter.getLiveRoomDetail(token, roomId);
      return;
    }

    if (handleMissingUrl()) return;

    if (LiveRoomManager.getInstance().isPlayback()) {
      if (TextUtils.isEmpty(LiveRoomManager.getInstance().getPlaybackUrl())) {
        showPlayError();
      } else {
        playFromStart();
        showReplayVideoLayout();
      }
    } else {
      playFromStart();
      showLivingLayout();
    }
  }

  private void playFromStart() {
    startPlayer(0);
  }

  /**
   * Releases any current player first so only one is attached to R.id.player. Only
   * SuperPlayerController receives the start offset, so the TRTC path always starts fresh.
   */
  private void startPlayer(int start) {
    releasePlayer();
    boolean isSuperPlay = LiveRoomManager.getInstance().isSuperPlayer();
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    player = (isSuperPlay) ?
        SuperPlayerController.fillPlayer(R.id.player, start, transaction, this) :
        TrtcPlayerController.fillPlayer(R.id.player, transaction, this);
  }

  /**
   * The host has ended the stream: show a toast, mark the live as ended, show the idle layout and
   * drop the player. Ending before showIdleLayout lets the layout read the ended state.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(UserExitEvent event) {
    Toast.makeText(this, "主播下播啦,请稍后观看回放!", Toast.LENGTH_SHORT).show();
    LiveRoomManager.getInstance().endLive();
    showIdleLayout();
    releasePlayer();
    resultIntent.putExtra("refresh", true);
  }

  private void releasePlayer() {
    if (player != null) {
      player.clear();
      player = null;
    }
  }

  /**
   * Builds the status label from the live status and the counts, for example status 1 with
   * onlineCount 12 gives "直播中  12人观看". A status outside 0 to 3 leaves the label empty, and a count
   * of zero omits the count.
   */
  private void updateStatusText() {
    String text = "";
    int liveStatus = LiveRoomManager.getInstance().getLiveStatus();
    if (liveStatus == 0 || liveStatus == 2) {
      text = "未开始";
      if (onlineCount > 0) text += "  " + onlineCount + "人候场";
    } else if (liveStatus == 1) {
      text = "直播中";
      if (onlineCount > 0) text += "  " + onlineCount + "人观看";
    } else if (liveStatus == 3) {
      text = "已结束";
      if (memberCount > 0) text += "  " + memberCount + "人观看";
    }
    statusText.setText(text);
  }

  /**
   * Shows the cover, hint and action button and hides the player controls. The countdown check
   * comes before the status checks, so a running countdown disables the button whatever the status
   * is.
   */
  private void showIdleLayout() {
    if (LiveRoomManager.getInstance().isLive()) {
      imPanel.showLiveLayout(false);
    } else {
      imPanel.showReplayLayout(false);
    }
    int liveStatus = LiveRoomManager.getInstance().getLiveStatus();
    if (LiveRoomManager.getInstance().isCountDown()) {
      hintText.setText("直播尚未开始");
      actionButton.setText("直播倒计时");
      actionButton.setBackgroundResource(R.drawable.live_button2);
      actionButton.setEnabled(false);
    } else if (liveStatus == 1) {
      hintText.setText("直播正在进行");
      actionButton.setText("收看直播");
      actionButton.setBackgroundResource(R.drawable.live_button);
      actionButton.setEnabled(true);
    } else if (liveStatus == 3) {
      hintText.setText("直播已结束");
      actionButton.setText("查看回放");
      actionButton.setBackgroundResource(R.drawable.live_button);
      actionButton.setEnabled(true);
    } else {
      hintText.setText("主播正在赶来的路上，请等待开播消息");
      actionButton.setText("尝试进入");
      actionButton.setBackgroundResource(R.drawable.live_button);
      actionButton.setEnabled(true);
    }
    updateStatusText();
    playIcon.setVisibility(View.GONE);
    progressBar.setVisibility(View.GONE);
    progressText.setVisibility(View.GONE);
    hintText.setVisibility(View.VISIBLE);
    actionButton.setVisibility(View.VISIBLE);
    coverImage.setVisibility(View.VISIBLE);
  }

  /**
   * Player running live: hides the cover and overlay and shows only the play icon, with no seek
   * bar.
   */
  private void showLivingLayout() {
    updateStatusText();
    imPanel.showLiveLayout(false);
    hintText.setText("直播正在进行");
    actionButton.setVisibility(View.GONE);
    hintText.setVisibility(View.GONE);
    coverImage.setVisibility(View.GONE);
    playIcon.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.GONE);
    progressText.setVisibility(View.GONE);
  }

  /**
   * Paused or not started live: the cover goes back over the video.
   */
  private void showLiveVideoLayout() {
    updateStatusText();
    coverImage.setVisibility(View.VISIBLE);
    progressText.setVisibility(View.GONE);
  }

  /**
   * Replay running: like the live layout, but the seek bar and time text stay visible.
   */
  private void showReplayLayout2() {
    updateStatusText();
    imPanel.showReplayLayout(false);
    hintText.setText("直播正在进行");
    actionButton.setVisibility(View.GONE);
    hintText.setVisibility(View.GONE);
    playIcon.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.VISIBLE);
    coverImage.setVisibility(View.GONE);
    progressText.setVisibility(View.VISIBLE);
  }

  /**
   * Replay paused: the cover returns while the seek bar and time remain.
   */
  private void showReplayVideoLayout() {
    updateStatusText();
    imPanel.showReplayLayout(false);
    coverImage.setVisibility(View.VISIBLE);
    progressBar.setVisibility(View.VISIBLE);
    progressText.setVisibility(View.VISIBLE);
  }

  @Override public void onStartTrackingTouch(TCPointSeekBar seekBar) {

  }

  @Override public void onStopTrackingTouch(TCPointSeekBar seekBar) {

  }

  /**
   * Saves every change as the playback position, on a 0 to PROGRESS_MAX scale, for later resumes.
   * Only user drags during playback reach the player.
   */
  @Override public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean formUser) {
    LiveRoomManager.getInstance().setPlaybackProgress(progress);
    if (!LiveRoomManager.getInstance().isPlayback()) return;
    if (formUser) {
      player.seekTo(progress, TCControllerWindow.PROGRESS_MAX);
    }
  }

  @Override public void onPlayProgress(long current, long duration) {
    // Negative positions from the player are clamped to 0, and live streams ignore progress.
    current = current < 0 ? 0 : current;
    if (!LiveRoomManager.getInstance().isPlayback()) return;
    duration = duration < 0 ? 0 : duration;

    // For example, current 30000 and duration 120000 give 0.25, which is scaled by
    // TCControllerWindow.PROGRESS_MAX and rounded.
    float progress = duration > 0 ? (current / (float) duration) : 1;
    // current 0 forces 0 even when duration 0 would otherwise give 1.
    progress = current == 0 ? 0 : progress;

    // Fractions above 1, where current is greater than duration, blank the time text instead of
    // overfilling the bar.
    if (progress >= 0 && progress <= 1) {
      String timeCurrent = TimeFormatter.formattedTime(current);
      String timeDuration = TimeFormatter.formattedTime(duration);
      int progressPos = Math.round((progress * (float) TCControllerWindow.PROGRESS_MAX));
      progressBar.setProgress(progressPos);

      countdownBuilder.setLength(0);
      String text = countdownBuilder.append(timeCurrent)
          .append("/")
          .append(timeDuration)
          .toString();
      progressText.setText(text);
    } else {
      progressText.setText("");
    }
  }

  /**
   * State 5 returns to the idle layout, states 1 and 3 count as playing and states 2 and 4 as
   * paused. Any other value is only logged.
   */
  @Override public void onPlayState(int state) {
    Log.e("ZOLIVE", "onPlayState:" + state);
    switch (state) {
      case 5:
        showIdleLayout();
        break;
      case 1:
      case 3:
        onPlayStarted();
        break;
      case 2:
      case 4:
        onPlayPaused();
        break;
    }
  }

  /**
   * Switches to the live or replay playing layout depending on LiveRoomManager.isLive.
   */
  private void onPlayStarted() {
    playIcon.setImageResource(R.drawable.player_start);
    imPanel.showReplayLayout(false);
    if (LiveRoomManager.getInstance().isLive()) {
      showLivingLayout();
    } else {
      showReplayLayout2();
    }
  }

  /**
   * Switches to the paused layout that shows the cover again.
   */
  private void onPlayPaused() {
    playIcon.setImageResource(R.drawable.player_pause);
    imPanel.showLiveLayout(false);
    if (LiveRoomManager.getInstance().isLive()) {
      showLiveVideoLayout();
    } else {
      showReplayVideoLayout();
    }
  }

  /**
   * Ignores null results, then stores both counts and redraws the status label.
   */
  @Override public void showOnlineNum(LiveOnlineNum num) {
    if (num == null) return;
    memberCount = num.getMemberCount();
    onlineCount = num.getMemberNum();
    updateStatusText();
  }

  /**
   * Posts the task at once, and each run schedules the next one refreshInterval later.
   * cancelRefreshTask in onDestroy removes the pending run.
   */
  private void startRefreshTask() {
    handler = new Handler();
    refreshTask = new Runnable() {
      @Override public void run() {
        String token = LiveRoomManager.getInstance().getToken();
        int roomId = LiveRoomManager.getInstance().getRoomId();
        presenter.getRoomOnlineNum(token, roomId);
        handler.postDelayed(this, refreshInterval);
      }
    };
    handler.post(refreshTask);
  }

  /**
   * Stores the group member count reported by TimSdkHelper. It is unsubscribed in onDestroy.
   */
  private final TimSdkHelper.OnlineMemberListener onlineMemberListener =
      new TimSdkHelper.OnlineMemberListener() {
        @Override public void setOnlineMemberNum(long memberCount) {
          memberNum = memberCount;
        }
      };

  /**
   * Passed to LiveRoomManager from showLiveRoomDetail. Each tick rewrites the action button text,
   * and on finish the room detail is requested again so the status can move on from the countdown.
   */
  private final LiveRoomManager.CountDownListener countDownListener =
      new LiveRoomManager.CountDownListener() {
        @Override public void onTick(String time) {
          updateCountdown(time);
        }

        @Override public void onFinish() {
          String token = LiveRoomManager.getInstance().getToken();
          int roomId = LiveRoomManager.getInstance().getRoomId();
          presenter.getLiveRoomDetail(token, roomId);
        }
      };

  /**
   * Puts the countdown prefix in front of the time string from the tick.
   */
  private void updateCountdown(String text) {
    countdownBuilder.setLength(0);
    text = countdownBuilder.append("直播倒计时").append(text).toString();
    actionButton.setText(text);
  }

  /**
   * Subscribes to member counts and gives imPanel to TimSdkHelper.reentrantGroup. imPanel's click
   * callbacks come back to this activity.
   */
  private void subscribeEvents() {
    TimSdkHelper.getInstance().subscribeGroupMember(onlineMemberListener);
    TimSdkHelper.getInstance().reentrantGroup(imPanel);
    imPanel.setOnClickListener(this);
  }

  /**
   * Besides updating the panel, the like is cached through LikeCounter.
   */
  @Override public void onClickLike() {
    imPanel.onClickLike();
    LikeCounter.getInstance().cacheLike();
  }

  @Override public void onClickDanmu() {
    imPanel.onClickDanmu();
  }

  @Override public void onClickKeyboard() {

  }

  /**
   * The action button starts disabled. It is enabled by loadInitialData when no data is cached, by
   * showPlayError, and by most branches of showIdleLayout.
   */
  private void initViews() {
    toolbar = (Toolbar) findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    titleText = (TextView) findViewById(R.id.title);
    statusText = (TextView) findViewById(R.id.status_text);
    coverImage = (PictureView) findViewById(R.id.cover_image);
    playIcon = (ImageView) findViewById(R.id.icon_play);
    progressText = (TextView) findViewById(R.id.text_duration);
    progressBar = (TCPointSeekBar) findViewById(R.id.sb_progress);
    actionButton = (TextView) findViewById(R.id.btn);
    hintText = (TextView) findViewById(R.id.tv_hint);
    actionButton.setEnabled(false);
    findViewById(R.id.back_button).setOnClickListener(this);
    playIcon.setOnClickListener(this);
    findViewById(R.id.close_view).setOnClickListener(this);
    actionButton.setOnClickListener(this);
    progressBar.setOnSeekBarChangeListener(this);

    // The IM panel must be initialised before any layout method calls showLiveLayout or
    // showReplayLayout on it.
    imPanel.init(findViewById(R.id.im_panel));
    initStatusBar();
  }

  private void initStatusBar() {
    ImmersionBar.with(this).titleBar(toolbar, false).transparentBar().init();
  }

  @Override public void setPresenter(LiveContract.Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The presenter can use this to skip callbacks once the activity is finishing.
   */
  @Override public boolean isActive() {
    return !isFinishing();
  }

  /**
   * Collects the "refresh" flag during the session, and finishWithResult adds "IS_PLAYING" before
   * returning it.
   */
  private final Intent resultIntent = new Intent();

  /**
   * Called by both the back key and the back button, so the caller always gets RESULT_OK with the
   * player state.
   */
  private void finishWithResult() {
    resultIntent.putExtra("IS_PLAYING", isPlayerPlaying());
    setResult(RESULT_OK, resultIntent);
    finish();
  }

  private boolean isPlayerPlaying() {
    return player != null ? player.isPlaying() : false;
  }

  /**
   * The back key is consumed and handled through finishWithResult rather than the default finish.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finishWithResult();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * The action button reloads or plays the room. The play icon toggles an existing player or
   * creates one from position 0.
   */
  @Override public void onClick(View v) {
    if (v.getId() == R.id.back_button) {
      finishWithResult();
    } else if (v.getId() == R.id.btn) {
      loadRoom();
    } else if (v.getId() == R.id.icon_play) {
      if (player != null) {
        player.togglePlayState();
      } else {
        playFromStart();
      }
    }
    // Every click is reported to the Sensors Data tracker, whichever view was tapped.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override public void onSignRight(String nickname) {

  }

  @Override public void onSignFail() {

  }

  /**
   * Undoes the member subscription, the player, the polling and the IM panel set up in onCreate.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    TimSdkHelper.getInstance().unsubscribeGroupMember(onlineMemberListener);
    releasePlayer();
    cancelRefreshTask();
    imPanel.onDestroy();
  }

  /**
   * Each touch-down is passed to imPanel.resetInput before normal dispatch.
   */
  @Override public boolean dispatchTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      imPanel.resetInput(event);
    }
    return super.dispatchTouchEvent(event);
  }

  private void readIntentExtras() {
    Intent data = getIntent();
    wasPlaying = data.getBooleanExtra("IS_PLAYING", false);
  }

  /**
   * With no cached data, the button is enabled and the detail is requested. Otherwise the cached
   * bean is shown at once with needPlay false, so it is not stored again and the countdown is not
   * restarted.
   */
  private void loadInitialData() {
    if (LiveRoomManager.getInstance().noData()) {
      actionButton.setEnabled(true);
      int roomId = LiveRoomManager.getInstance().getRoomId();
      String token = LiveRoomManager.getInstance().getToken();
      presenter.getLiveRoomDetail(token, roomId);
    } else {
      showLiveRoomDetail(LiveRoomManager.getInstance().getLiveDetailBean(), false);
    }
  }

  /**
   * Only super-player mode needs a URL here. If getUrl throws, url stays null and is treated as
   * missing, so the error toast appears and true is returned.
   */
  private boolean handleMissingUrl() {
    if (LiveRoomManager.getInstance().isSuperPlayer()) {
      String url = null;
      try {
        url = LiveRoomManager.getInstance().getUrl();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
      if (TextUtils.isEmpty(url)) {
        showPlayError();
        return true;
      }
    }
    return false;
  }

  /**
   * The cover is only loaded when a URL is present. The title is always set, even when null.
   */
  private void bindRoomDetail(LiveRoomDetailBean bean) {
    String coverUrl = bean.getPhotoUrl();
    String title = bean.getTitle();
    if (!TextUtils.isEmpty(coverUrl)) coverImage.setImageUri(coverUrl).display();
    titleText.setText(title);
  }

  /**
   * Playback rooms and live rooms get different toasts. The button is re-enabled so the user can
   * try again.
   */
  private void showPlayError() {
    if (LiveRoomManager.getInstance().isPlayback()) {
      Toast.makeText(this, "回放生成中,请三十分钟后再来观看", Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(this, "直播地址错误", Toast.LENGTH_SHORT).show();
    }
    actionButton.setEnabled(true);
  }

  private void cancelRefreshTask() {
    if (handler != null && refreshTask != null) {
      handler.removeCallbacks(refreshTask);
    }
  }

  /**
   * Gives the presenter a Context without exposing the activity type.
   */
  @Override public Context getViewContext() {
    return this;
  }
}
