/*
 * Runs the anchor's broadcast screen for one live session, keyed by the boutCode intent extra,
 * through three states: pre-live preview, a five-second countdown, and live. onCreate starts the
 * local camera preview and asks the presenter for base info, the point list and live stats, and
 * the public refresh methods take those results to join the chat group, fill counters and open the
 * point sheet. Starting runs a network check, an optional mobile-data confirmation, a permission
 * check, the countdown, presenter.startLive, and then startStreaming with the quality held in the
 * quality text's tag. Finishing runs a confirmation dialog, presenter.finishLive, destroyLive,
 * finishLiveCallback and finally finish(). Network receiver events and TRTC quality callbacks keep
 * the status text current and can drop the screen back to pre-live.
 */
package com.calbero.live.liveroom;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gallera.commonlib.godbase.mvp.PresenterController;
import com.calbero.model.LiveBaseInfoModel;
import com.calbero.model.LiveImmediateInfo;
import com.calbero.model.LivePoint;
import com.calbero.model.LivePointItem;
import com.calbero.utils.NetStateChangeReceiver;
import com.calbero.utils.NetworkType;
import com.calbero.widget.player.view.TipDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.trtc.TRTCCloudDef;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.ZRLiveGlobal;
import com.zaldevex.arch.lvb.debug.GenerateTestUserSig;
import com.zaldevex.arch.lvb.utils.PermissionUtil;
import com.zaldevex.arch.rentlive.LiveCallbacks;
import com.zaldevex.arch.rentlive.RentTRTCDelegateAspect;
import com.zaldevex.arch.rentlive.view.RentAnchorActivity;
import com.zaldevex.arch.trtc.TRTCLiveRoomDef;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.zaldevex.commonlib.utils.AppContext;
import com.zaldevex.commonlib.utils.NetworkUtil;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends RentAnchorActivity, whose startLocalVideo, startLive, enterGroup, switchCamera and
 * destroyLive do the streaming work; this class only orders those calls and updates views. It
 * implements NetStateObserver so that network changes reach onNetConnected and onNetDisconnected
 * while it is attached as an observer.
 */
public class LiveActivity extends RentAnchorActivity implements LiveRoomView, NetStateChangeReceiver.NetStateObserver {
    private TextView countdownText;
    /**
     * Handler and runnable of the elapsed-time ticker started when the stream starts successfully;
     * the runnable reposts itself every second and is removed only in onDestroy.
     */
    private Handler timerHandler;
    private Runnable timerRunnable;
    /**
     * Handler and runnable of the start countdown, kept so that resetToPreLive and onDestroy can
     * remove the pending tick before it reaches presenter.startLive.
     */
    private Handler pendingHandler;
    private Runnable pendingRunnable;
    private RecyclerView preLiveRecyclerView;
    private LiveRoomPresenterImpl presenter;
    private RecyclerView pointRecyclerView;
    private PointAdapter pointAdapter;
    /**
     * Set once the point sheet ViewStub has been inflated; a ViewStub can inflate only once, so
     * inflatePointSheet checks this flag first.
     */
    private boolean pointSheetInflated;
    private TextView pointCountText;
    private ViewStub pointSheetStub;
    private LinearLayout pointSheet;
    private LinearLayout pointSheetHeader;
    private TextView pointSheetTitle;
    private ImageView pointSheetArrow;
    private TextView choicenessDescText;
    private NestedScrollView pointScrollView;
    private TextView bottomTipText;
    private RelativeLayout emptyPointView;
    /**
     * Created on the first inflation of the sheet and null until then, which hidePointSheet and
     * onPointSheetHeaderClick both check for.
     */
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    private View sheetMask;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    /**
     * Display density read in initViews, used to turn the dp sizes 40, 210 and 240 into pixels.
     */
    private float density;
    /**
     * Session code taken from the intent, then replaced by the server's value in
     * refreshLiveBaseInfo; every presenter request passes it.
     */
    private String boutCode;
    /**
     * True while the top and bottom bars are animated out; collapse and extend flip it when they
     * start, not when their animation ends.
     */
    private boolean controlsHidden = false;
    /**
     * The single bar animation in flight; collapse and extend cancel it before replacing it.
     */
    private ValueAnimator controlsAnimator;
    private View toggleControlsView;
    private RelativeLayout contentLayout;
    /**
     * Copied from both the base info and the immediate info responses, so whichever arrives later
     * sets it.
     */
    private int frequency;
    /**
     * Latest network tip dialog; onNetConnected dismisses it before possibly showing another.
     */
    private TipDialog networkTipDialog;
    private TipDialog confirmDialog;
    /**
     * Start button label from the intent, read in initData before initViews applies it.
     */
    private String buttonName;
    private LoadingDialogFragment loadingDialog;
    // seconds elapsed since the stream started
    private int liveSeconds = 0;
    private RelativeLayout topBar;
    private TextView networkStatusText;
    private TextView liveStatusText;
    private TextView viewersText;
    private TextView likesText;
    private ImageView finishLiveButton;
    private ImageView closeButton;
    private LinearLayout bottomBar;
    private RelativeLayout qualityButton;
    private RelativeLayout switchCameraButton;
    private RelativeLayout livePointButton;
    private TextView qualityText;
    private TextView qualityNameText;
    private TextView startLiveButton;
    /**
     * Index 0 is the default that initViews shows; setQualityIndex picks between the two entries
     * by the parity of qualityClickCount.
     */
    private String[] qualityLabels = {"720P", "480P"};
    // quality values handed to startLive, matching qualityLabels
    private int[] qualityValues = {112, 62};
    private String[] qualityNames = {"高清", "标清"};
    /**
     * Starts at 1, so the first click makes it 2, an even count, which switches to index 1.
     */
    private int qualityClickCount = 1;
    /**
     * Decremented by each countdown tick; only resetToPreLive puts it back to 5, so a second
     * countdown depends on that reset having run.
     */
    private int countdownSeconds = 5;
    /**
     * Chat and announcement overlay attached to contentLayout in initViews; it fades together with
     * the bars and gets announcements from the immediate info.
     */
    private final LiveChatPanel liveChatPanel = new LiveChatPanel();
    private final int limitValue = 50000;
    private final String appKeyEnv3 = "YOUR_APP_KEY_ENV3";
    private final String appKeyEnv1 = "YOUR_APP_KEY_ENV1";
    private final int sdkAppId = 0;

    /**
     * Order matters: setExtLayout must run before initViews so findViewById finds the views,
     * initData must run before initViews because initViews writes buttonName to the start button,
     * and initListeners needs the fields initViews fills. The receiver registered here is
     * unregistered in onDestroy.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The camera preview starts before any server data arrives, so it is visible during the
        // whole pre-live state.
        startLocalVideo();
        setExtLayout(R.layout.live_activity_layout);
        initTRTCDelegate();
        initData();
        initViews();
        initListeners();
        NetStateChangeReceiver.registerReceiver(this);
    }

    /**
     * Ends the session through destroyLive whenever this persistable-state save callback runs.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle, PersistableBundle persistableBundle) {
        super.onSaveInstanceState(bundle, persistableBundle);
        destroyLive();
    }

    @Override
    protected void onResume() {
        // The observer is attached only while resumed, so network changes during a pause do not
        // reach onNetConnected or onNetDisconnected.
        super.onResume();
        NetStateChangeReceiver.registerObserver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NetStateChangeReceiver.unRegisterObserver(this);
    }

    /**
     * Binds the views, sets the default quality label and tag from index 0, and shows a network
     * status from a one-off availability check; later status changes come from the observer and
     * from TRTC quality callbacks.
     */
    private void initViews() {
        this.density = getResources().getDisplayMetrics().density;
        this.networkStatusText = (TextView) findViewById(R.id.network_status_text);
        this.liveStatusText = (TextView) findViewById(R.id.live_status_text);
        this.closeButton = (ImageView) findViewById(R.id.close_button);
        this.viewersText = (TextView) findViewById(R.id.viewers_text);
        this.likesText = (TextView) findViewById(R.id.likes_text);
        this.finishLiveButton = (ImageView) findViewById(R.id.finish_live_button);
        this.topBar = (RelativeLayout) findViewById(R.id.top_bar);
        this.countdownText = (TextView) findViewById(R.id.countdown_text);
        this.startLiveButton = (TextView) findViewById(R.id.start_live_button);
        this.preLiveRecyclerView = (RecyclerView) findViewById(R.id.pre_live_recycler_view);
        this.bottomBar = (LinearLayout) findViewById(R.id.bottom_bar_3);
        this.qualityButton = (RelativeLayout) findViewById(R.id.quality_button);
        this.switchCameraButton = (RelativeLayout) findViewById(R.id.switch_camera_button);
        this.livePointButton = (RelativeLayout) findViewById(R.id.live_point_button);
        this.pointCountText = (TextView) findViewById(R.id.point_count_text);
        this.pointSheetStub = (ViewStub) findViewById(R.id.point_sheet_stub);
        this.contentLayout = (RelativeLayout) findViewById(R.id.content_layout_10);
        this.sheetMask = findViewById(R.id.sheet_mask);
        this.qualityText = (TextView) findViewById(R.id.quality_text);
        this.qualityNameText = (TextView) findViewById(R.id.quality_name_text);
        this.qualityText.setText(this.qualityLabels[0]);
        // The tag carries the int passed to startLive; startStreaming unboxes it, so it must be
        // set before any stream start.
        this.qualityText.setTag(Integer.valueOf(this.qualityValues[0]));
        this.toggleControlsView = findViewById(R.id.toggle_controls_view);
        this.liveChatPanel.init(this.contentLayout);
        if (NetworkUtil.isNetworkAvailable()) {
            this.networkStatusText.setText("网络良好");
            this.networkStatusText.setTextColor(Color.parseColor("#79F95D"));
        } else {
            this.networkStatusText.setText("网络中断");
            this.networkStatusText.setTextColor(Color.parseColor("#FF605B"));
        }
        this.startLiveButton.setText(this.buttonName);
    }

    /**
     * Fires three presenter requests for the session; the point list request passes true, so its
     * result only updates the count badge and does not open the sheet.
     */
    private void initData() {
        this.boutCode = getIntent().getStringExtra("boutCode");
        this.buttonName = getIntent().getStringExtra("buttonName");
        this.presenter = new LiveRoomPresenterImpl(this);
        this.presenter.getBaseLiveInfo(this.boutCode);
        this.presenter.getLivePointList(true, this.boutCode);
        this.presenter.getLiveImmediateInfo(this.boutCode);
    }

    /**
     * Builds the room config from the current web environment and enters the chat group; both
     * callbacks only raise debug toasts, so nothing else reacts to a failed join.
     */
    private void joinLiveGroup(LiveBaseInfoModel liveBaseInfoModel) {
        TRTCLiveRoomDef.TRTCLiveRoomConfig tRTCLiveRoomConfig = new TRTCLiveRoomDef.TRTCLiveRoomConfig();
        // An environment value other than 1, 2 or 3 leaves roomId unset by this method.
        if (1 == WebEnvironment.getsEnvironment()) {
            tRTCLiveRoomConfig.roomId = "YOUR_APP_KEY_ENV1";
            GenerateTestUserSig.SDKAPPID_RENT = 0;
        } else if (2 == WebEnvironment.getsEnvironment()) {
            tRTCLiveRoomConfig.roomId = "YOUR_APP_KEY_ENV2";
        } else if (3 == WebEnvironment.getsEnvironment()) {
            tRTCLiveRoomConfig.roomId = "YOUR_APP_KEY_ENV3";
        }
        tRTCLiveRoomConfig.roomName = UserPreferences.getAppToken();
        tRTCLiveRoomConfig.coverUrl = UserPreferences.getUser_account();
        tRTCLiveRoomConfig.ownerName = liveBaseInfoModel.getExternalBoutCode();
        tRTCLiveRoomConfig.enableAudio = true;
        enterGroup(tRTCLiveRoomConfig, new LiveCallbacks.StartCallback() {
            @Override
            public void onSuccess() {
                ZRLiveGlobal.debugToast("enterGroup: onSuccess");
            }

            @Override
            public void onError(int i, String str) {
                ZRLiveGlobal.debugToast("enterGroup: errCode = " + i + ", errInfo = " + str);
            }
        });
    }

    /**
     * Ignores the argument and always installs live_activity_layout, so the base class cannot swap
     * in another layout through this call.
     */
    @Override
    public void setExtLayout(int i) {
        super.setExtLayout(R.layout.live_activity_layout);
    }

    /**
     * Each handler ends by reporting the click to SensorsData auto-tracking.
     */
    private void initListeners() {
        this.startLiveButton.setOnClickListener(view -> onStartLiveClick(view));
        this.closeButton.setOnClickListener(view -> onCloseClick(view));
        this.finishLiveButton.setOnClickListener(view -> onFinishLiveClick(view));
        this.switchCameraButton.setOnClickListener(view -> onSwitchCameraClick(view));
        this.livePointButton.setOnClickListener(view -> onLivePointClick(view));
        this.qualityButton.setOnClickListener(view -> onQualityClick(view));
        this.toggleControlsView.setOnClickListener(view -> onToggleControlsClick(view));
        this.sheetMask.setOnClickListener(view -> onSheetMaskClick(view));
    }

    private void onStartLiveClick(View view) {
        // Offline starts stop here with a toast and never reach the permission check.
        if (NetworkUtil.isNetworkAvailable()) {
            ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.application.getSystemService("connectivity");
            // On Wi-Fi the start goes ahead directly. On
            // any other network the user must first confirm mobile data use in the dialog.
            if (connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI) {
                checkPermissionsAndStart();
            } else {
                showConfirmDialog(false, "未连接Wi-Fi，直播将耗费流量，确定开始直播么？", "取消", "流量直播");
            }
        } else {
            ToastHelper.showToast("网络已断开");
        }
        // Tracking runs on every path, including the offline one.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Tears down the session, then stops the camera preview, then closes; this is one of the ways
     * out because onBackPressed does nothing.
     */
    private void onCloseClick(View view) {
        destroyLive();
        stopLocalVideo();
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Only asks for confirmation; the session ends in onFinishLiveConfirmed once the right-hand
     * button is tapped.
     */
    private void onFinishLiveClick(View view) {
        showConfirmDialog(true, getString(R.string.live_activity_string_3), getString(R.string.live_activity_string), getString(R.string.live_activity_string_2));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSwitchCameraClick(View view) {
        switchCamera();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Refetches with false so that the result opens the point sheet instead of only updating the
     * badge.
     */
    private void onLivePointClick(View view) {
        this.presenter.getLivePointList(false, this.boutCode);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Example: the first tap raises the count from 1 to 2 and shows index 1; a second tap makes 3
     * and shows index 0 again. The quality button is hidden once live, so a change only affects
     * the next start.
     */
    private void onQualityClick(View view) {
        this.qualityClickCount++;
        setQualityIndex(this.qualityClickCount);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Ignored until the presenter reports living; after that, the hidden flag decides whether the
     * bars slide back in or out.
     */
    private void onToggleControlsClick(View view) {
        if (!this.presenter.isLiving()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (this.controlsHidden) {
            extend();
        } else {
            collapse();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The mask is hidden here directly as well as by the sheet callback, so it disappears even
     * when no sheet has been inflated yet.
     */
    private void onSheetMaskClick(View view) {
        hidePointSheet();
        this.sheetMask.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The behavior only enters STATE_HIDDEN when hideable, so that is set first; the null check
     * covers taps before the sheet was ever inflated.
     */
    private void hidePointSheet() {
        if (this.bottomSheetBehavior != null) {
            this.bottomSheetBehavior.setHideable(true);
            this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Odd counts pick index 0 and even counts pick index 1; label, tag and name change together,
     * so the tag read at start matches what is shown.
     */
    private void setQualityIndex(int i) {
        int i2 = i % 2;
        if (i2 == 1) {
            this.qualityText.setText(this.qualityLabels[0]);
            this.qualityText.setTag(Integer.valueOf(this.qualityValues[0]));
            this.qualityNameText.setText(this.qualityNames[0]);
        } else if (i2 == 0) {
            this.qualityText.setText(this.qualityLabels[1]);
            this.qualityText.setTag(Integer.valueOf(this.qualityValues[1]));
            this.qualityNameText.setText(this.qualityNames[1]);
        }
    }

    /**
     * z picks what the right button does: true ends the live session, false continues a start over
     * mobile data. The listener is set after show() on the dialog just stored in confirmDialog,
     * which replaces any earlier reference.
     */
    private void showConfirmDialog(boolean z, String str, String str2, String str3) {
        this.confirmDialog = new TipDialog(this, str, str2, str3);
        this.confirmDialog.show();
        if (z) {
            this.confirmDialog.setRightTextClickListener(() -> onFinishLiveConfirmed());
        } else {
            this.confirmDialog.setRightTextClickListener(() -> onMobileLiveConfirmed());
        }
    }

    /**
     * Shows a loading dialog that refreshFinishLiveCallback or dismissLoading later removes, then
     * asks the presenter to end the session; the confirm dialog is not dismissed here.
     */
    private void onFinishLiveConfirmed() {
        this.loadingDialog = new LoadingDialogFragment();
        this.loadingDialog.show(getSupportFragmentManager().beginTransaction(), (String) null);
        this.presenter.finishLive(this.boutCode);
    }

    /**
     * Dismisses first, so the dialog is gone before the permission prompt or the countdown
     * appears.
     */
    private void onMobileLiveConfirmed() {
        this.confirmDialog.dismiss();
        checkPermissionsAndStart();
    }

    /**
     * Each call creates a new dialog and keeps only the latest in networkTipDialog.
     */
    private void showTipDialog(String str) {
        this.networkTipDialog = new TipDialog(this, str);
        this.networkTipDialog.show();
    }

    /**
     * The first tick runs at once and shows 5, then 4, 3, 2 and 1 follow one second apart; the
     * sixth tick, about five seconds in, finds countdownSeconds at 0, stops the animation and
     * calls presenter.startLive.
     */
    private void startCountdown() {
        showCountdownState();
        // A Handler built this way binds to the calling thread's looper, which on these click
        // paths is the main thread, so the ticks can touch views.
        final Handler handler = new Handler();
        this.pendingHandler = handler;
        this.pendingRunnable = new Runnable() {
            @Override
            public void run() {
                if (LiveActivity.this.countdownSeconds > 0) {
                    LiveActivity.this.countdownText.setText(String.valueOf(LiveActivity.this.countdownSeconds));
                    LiveActivity.this.startScaleAnimation();
                    LiveActivity.this.countdownSeconds--;
                    handler.postDelayed(this, 1000L);
                    return;
                }
                LiveActivity.this.cancelScaleAnimation();
                // Clears any stray repost of this runnable so the countdown stops here.
                handler.removeCallbacks(this);
                LiveActivity.this.presenter.startLive(LiveActivity.this.boutCode);
            }
        };
        handler.post(this.pendingRunnable);
    }

    /**
     * Hides the start, close and bottom controls during the countdown so nothing else can be
     * started or closed; the status stays dzb as in pre-live.
     */
    private void showCountdownState() {
        LiveStatusManager.getInstance().setStatus("dzb");
        this.countdownText.setVisibility(View.VISIBLE);
        this.startLiveButton.setVisibility(View.GONE);
        this.closeButton.setVisibility(View.GONE);
        this.bottomBar.setVisibility(View.GONE);
    }

    /**
     * Reached on a start error, an empty stream name, a failed start request and a disconnect
     * before going live. It removes a pending countdown tick, puts the count back to 5 and
     * restores the start, close and bottom controls.
     */
    private void resetToPreLive() {
        if (this.pendingHandler != null) {
            this.pendingHandler.removeCallbacks(this.pendingRunnable);
        }
        LiveStatusManager.getInstance().setStatus("dzb");
        this.countdownSeconds = 5;
        this.countdownText.setVisibility(View.GONE);
        this.startLiveButton.setVisibility(View.VISIBLE);
        this.closeButton.setVisibility(View.VISIBLE);
        this.bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the live layout: the finish button replaces close and start, and the quality
     * button and pre-live list are removed.
     */
    private void showLivingState() {
        LiveStatusManager.getInstance().setStatus("zbz");
        this.countdownText.setVisibility(View.GONE);
        this.closeButton.setVisibility(View.GONE);
        this.finishLiveButton.setVisibility(View.VISIBLE);
        this.startLiveButton.setVisibility(View.GONE);
        this.qualityButton.setVisibility(View.GONE);
        this.preLiveRecyclerView.setVisibility(View.GONE);
        this.bottomBar.setVisibility(View.VISIBLE);
    }

    /**
     * Each tick creates a fresh pair that scales the digit from 3x down to 1x over one second; a
     * repeat count of 1 plays that pass twice. Starting a new pair replaces the fields, so
     * cancelScaleAnimation stops only the newest pair.
     */
    private void startScaleAnimation() {
        this.scaleXAnimator = ObjectAnimator.ofFloat(this.countdownText, "scaleX", 3.0f, 1.0f);
        this.scaleYAnimator = ObjectAnimator.ofFloat(this.countdownText, "scaleY", 3.0f, 1.0f);
        this.scaleXAnimator.setDuration(1000L);
        this.scaleYAnimator.setDuration(1000L);
        this.scaleXAnimator.setRepeatCount(1);
        this.scaleYAnimator.setRepeatCount(1);
        this.scaleXAnimator.start();
        this.scaleYAnimator.start();
    }

    private void cancelScaleAnimation() {
        if (this.scaleXAnimator != null) {
            this.scaleXAnimator.cancel();
        }
        if (this.scaleYAnimator != null) {
            this.scaleYAnimator.cancel();
        }
    }

    /**
     * liveSeconds is incremented before formatting and the first run is posted at once, so the
     * first update already shows 00:01; the runnable then reposts itself every second until
     * onDestroy removes it.
     */
    private void startElapsedTimer() {
        this.timerHandler = new Handler();
        this.timerRunnable = new Runnable() {
            @Override
            public void run() {
                LiveActivity.this.liveSeconds++;
                String formatElapsed = LiveActivity.this.formatElapsed(LiveActivity.this.liveSeconds);
                LiveActivity.this.liveStatusText.setText("直播中 " + formatElapsed);
                LiveActivity.this.timerHandler.postDelayed(this, 1000L);
            }
        };
        this.timerHandler.post(this.timerRunnable);
    }

    /**
     * Passes the stream name and the current quality tag to the base class. On success it starts
     * the ticker and shows the live layout; on error it shows a toast with the message and code
     * and returns to pre-live.
     */
    private void startStreaming(String str) {
        startLive(str, ((Integer) this.qualityText.getTag()).intValue(), new IMLVBLiveRoomListener.StartLiveCallback() {
            @Override
            public void onError(int i, String str2) {
                ToastHelper.showToast("开启直播失败::" + str2 + "::" + i);
                LiveActivity.this.resetToPreLive();
            }

            @Override
            public void onSuccess() {
                LiveActivity.this.startElapsedTimer();
                LiveActivity.this.showLivingState();
                ToastHelper.showToast("开启直播成功");
            }
        });
    }

    /**
     * Every override hands off to RentTRTCDelegateAspect; only onNetworkQuality adds behavior,
     * feeding the local quality level into the status text.
     */
    private void initTRTCDelegate() {
        setTRTCLiveRoomDelegateV2(new RentTRTCDelegateAspect() {
            @Override
            public void onError(int i, String str) {
                super.onError(i, str);
            }

            @Override
            public void onWarning(int i, String str) {
                super.onWarning(i, str);
            }

            @Override
            public void onDebugLog(String str) {
                super.onDebugLog(str);
            }

            @Override
            public void onAnchorEnter(String str) {
                super.onAnchorEnter(str);
            }

            @Override
            public void onAnchorExit(String str) {
                super.onAnchorExit(str);
            }

            @Override
            public void onEnterRoom(long j) {
                super.onEnterRoom(j);
            }

            @Override
            public void onExitRoom(int i) {
                super.onExitRoom(i);
            }

            @Override
            public void onUserVideoAvailable(String str, boolean z) {
                super.onUserVideoAvailable(str, z);
            }

            @Override
            public void onFirstVideoFrame(String str) {
                super.onFirstVideoFrame(str);
            }

            @Override
            public void onFirstAudioFrame(String str) {
                super.onFirstAudioFrame(str);
            }

            @Override
            public void onRecvRoomTextMsg(String str, TRTCLiveRoomDef.TRTCLiveUserInfo tRTCLiveUserInfo) {
                super.onRecvRoomTextMsg(str, tRTCLiveUserInfo);
            }

            @Override
            public void onRecvRoomCustomMsg(String str, String str2, TRTCLiveRoomDef.TRTCLiveUserInfo tRTCLiveUserInfo) {
                super.onRecvRoomCustomMsg(str, str2, tRTCLiveUserInfo);
            }

            @Override
            public void onNetworkQuality(TRTCCloudDef.TRTCQuality tRTCQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
                super.onNetworkQuality(tRTCQuality, arrayList);
                // Only the local quality is used; the list of remote qualities is not read here.
                LiveActivity.this.updateNetworkStatus(tRTCQuality.quality);
            }
        });
    }

    /**
     * Levels 1 and 2 show the good text, 3 to 5 the fair text and 6 the disconnected text; any
     * other value, such as 0, leaves the text unchanged.
     */
    private void updateNetworkStatus(int i) {
        switch (i) {
            case 1:
            case 2:
                this.networkStatusText.setText("网络良好");
                this.networkStatusText.setTextColor(Color.parseColor("#79F95D"));
                return;
            case 3:
            case 4:
            case 5:
                this.networkStatusText.setText("网络一般");
                this.networkStatusText.setTextColor(Color.parseColor("#FFB500"));
                return;
            case 6:
                this.networkStatusText.setText("网络中断");
                this.networkStatusText.setTextColor(Color.parseColor("#FF605B"));
                return;
            default:
                return;
        }
    }

    /**
     * Turns seconds into MM:SS, or HH:MM:SS once an hour is reached, with each part zero-padded to
     * two digits. Examples: 75 gives 01:15, 3725 gives 01:02:05, and 0 gives an empty string.
     */
    private String formatElapsed(int i) {
        if (i == 0) {
            return "";
        }
        int i2 = i / 3600;
        int i3 = (i % 3600) / 60;
        int i4 = i % 60;
        String str = i2 < 10 ? "0" + i2 : "" + i2;
        String str2 = i3 < 10 ? "0" + i3 : "" + i3;
        String str3 = i4 < 10 ? "0" + i4 : "" + i4;
        return i2 == 0 ? str2 + ":" + str3 : str + ":" + str2 + ":" + str3;
    }

    /**
     * Ignores a null model; otherwise it joins the chat group and then takes the server's boutCode
     * for later requests such as startLive and finishLive.
     */
    public void refreshLiveBaseInfo(LiveBaseInfoModel liveBaseInfoModel) {
        if (liveBaseInfoModel == null) {
            return;
        }
        joinLiveGroup(liveBaseInfoModel);
        this.frequency = liveBaseInfoModel.getFrequency();
        this.boutCode = liveBaseInfoModel.getBoutCode();
    }

    /**
     * A null model is ignored, which leaves the countdown layout with its controls hidden; a
     * missing stream name returns to pre-live with a toast.
     */
    public void refreshStartLive(LiveBaseInfoModel liveBaseInfoModel) {
        if (liveBaseInfoModel == null) {
            return;
        }
        if (liveBaseInfoModel.getStreamName() != null) {
            startStreaming(liveBaseInfoModel.getStreamName());
        } else {
            resetToPreLive();
            ToastHelper.showToast("开播接口::streamName为空");
        }
    }

    /**
     * Stops the stream through the base class before reporting the end via
     * presenter.finishLiveCallback; the loading dialog stays up until refreshFinishLiveCallback.
     */
    public void refreshFinishLive() {
        destroyLive();
        this.presenter.finishLiveCallback(this.boutCode);
    }

    /**
     * Last step of the finish path: removes the loading dialog if one was shown and closes the
     * screen.
     */
    public void refreshFinishLiveCallback() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
        ToastHelper.showToast("直播结束了");
        finish();
    }

    /**
     * Null input is ignored. The status text is replaced only when a status name is present, and
     * while the elapsed ticker runs it overwrites that text again every second.
     */
    public void refreshLiveImmediateInfo(LiveImmediateInfo liveImmediateInfo) {
        if (liveImmediateInfo == null) {
            return;
        }
        int likes = liveImmediateInfo.getLikes();
        int viewers = liveImmediateInfo.getViewers();
        String boutStatusName = liveImmediateInfo.getBoutStatusName();
        if (boutStatusName != null) {
            this.liveStatusText.setText(boutStatusName);
        }
        this.frequency = liveImmediateInfo.getFrequency();
        this.viewersText.setText(viewers + "人观看");
        this.likesText.setText(likes + "个赞");
        this.liveChatPanel.setLiveAnnouncements(liveImmediateInfo);
    }

    /**
     * Inflates the sheet on first use. It then shows either the empty view or the list with an
     * optional description and bottom tip, and in both cases opens the sheet expanded with the
     * mask.
     */
    public void showLivePoint(String str, String str2, List<LivePointItem> list) {
        inflatePointSheet();
        // A null list and an empty list both lead to the empty view.
        if (list == null || list.size() == 0) {
            this.choicenessDescText.setVisibility(View.GONE);
            this.pointScrollView.setVisibility(View.GONE);
            this.emptyPointView.setVisibility(View.VISIBLE);
            this.choicenessDescText.setVisibility(View.GONE);
        } else {
            this.emptyPointView.setVisibility(View.GONE);
            this.pointScrollView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(str)) {
                this.choicenessDescText.setVisibility(View.VISIBLE);
                this.choicenessDescText.setText(str);
            } else {
                this.choicenessDescText.setVisibility(View.GONE);
            }
            if (list != null && list.size() > 0) {
                this.pointRecyclerView.setVisibility(View.VISIBLE);
                // A new layout manager is set on every call; the adapter is created once and
                // afterwards only gets the new list.
                this.pointRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                if (this.pointAdapter == null) {
                    this.pointAdapter = new PointAdapter(this);
                    this.pointAdapter.setData(list);
                    this.pointRecyclerView.setAdapter(this.pointAdapter);
                } else {
                    this.pointAdapter.setData(list);
                }
                if (!TextUtils.isEmpty(str2)) {
                    this.bottomTipText.setVisibility(View.VISIBLE);
                    this.bottomTipText.setText(str2);
                } else {
                    this.bottomTipText.setVisibility(View.GONE);
                }
            } else {
                this.pointRecyclerView.setVisibility(View.GONE);
            }
        }
        // The sheet is left GONE after inflation, so it has to be made visible before the state
        // change can show it.
        this.pointSheet.setVisibility(View.VISIBLE);
        this.sheetMask.setVisibility(View.VISIBLE);
        // Because skipCollapsed is set, a downward drag goes straight
        // to hidden instead of stopping at the peek height.
        this.bottomSheetBehavior.setHideable(true);
        this.bottomSheetBehavior.setSkipCollapsed(true);
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * With z true, the quiet path used by initData, only the badge count changes; with z false the
     * sheet also opens, with null fields when the response is null. The badge is set only for a
     * non-empty list, so an earlier count stays visible if a later list is empty.
     */
    public void refreshLivePoint(boolean z, LivePoint livePoint) {
        if (livePoint != null) {
            List<LivePointItem> list = livePoint.getList();
            if (list != null && list.size() > 0) {
                this.pointCountText.setVisibility(View.VISIBLE);
                this.pointCountText.setText(String.valueOf(list.size()));
            }
        }
        if (z) {
            return;
        }
        if (livePoint != null) {
            showLivePoint(livePoint.getChoicenessDesc(), livePoint.getBottomTip(), livePoint.getList());
        } else {
            showLivePoint((String) null, (String) null, (List<LivePointItem>) null);
        }
    }

    /**
     * Toast, then back to pre-live, which shows the start button again for another try.
     */
    public void refreshStartLiveFail() {
        ToastHelper.showToast("开播接口请求失败");
        resetToPreLive();
    }

    @Override
    public Context getMvpContext() {
        return this;
    }

    /**
     * Returns null; no controller is supplied from this class.
     */
    @Override
    public PresenterController getMvpController() {
        return null;
    }

    public void dismissLoading() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Removes both self-posting runnables so that no tick touches this destroyed activity, and
     * releases the receiver registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetStateChangeReceiver.unRegisterReceiver(this);
        if (this.pendingHandler != null) {
            this.pendingHandler.removeCallbacks(this.pendingRunnable);
        }
        if (this.timerHandler != null) {
            this.timerHandler.removeCallbacks(this.timerRunnable);
        }
    }

    /**
     * Does not call super, so the back key does nothing here; the close button and the finish flow
     * call finish() instead.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Permissions that PermissionUtil reports missing are requested with code 100, and the
     * countdown is not started on that path; when none are missing the countdown begins at once.
     */
    private void checkPermissionsAndStart() {
        List<String> checkVideoPermissions = PermissionUtil.checkVideoPermissions(this);
        if (checkVideoPermissions != null && checkVideoPermissions.size() != 0) {
            ActivityCompat.requestPermissions(this, checkVideoPermissions.toArray(new String[checkVideoPermissions.size()]), 100);
        } else {
            startCountdown();
        }
    }

    /**
     * Hides the bars over 300 ms: the top bar and chat panel alpha go from 1 to 0, the top bar
     * moves up by offset and the bottom bar down by it. The previous animator is canceled so two
     * never write the same properties, and the new one starts from fully shown wherever the old
     * one stopped.
     */
    private void collapse() {
        this.controlsHidden = true;
        if (this.controlsAnimator != null) {
            this.controlsAnimator.cancel();
        }
        // 40 dp rounded to pixels; for example, density 2.75 gives 110 + 0.5, which truncates to
        // 110.
        final int offset = (int) ((this.density * 40.0f) + 0.5f);
        this.controlsAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        this.controlsAnimator.addUpdateListener(animator -> {
            float floatValue = (Float) animator.getAnimatedValue();
            this.topBar.setAlpha(floatValue);
            float distance = offset;
            float moved = distance * floatValue;
            // Example with offset 110 at value 0.5: moved is 55, so the top bar sits at -55 and
            // the bottom bar at +55.
            this.topBar.setTranslationY((int) (moved - distance));
            this.liveChatPanel.setAlpha(floatValue);
            this.bottomBar.setTranslationY((int) (distance - moved));
        });
        this.controlsAnimator.setDuration(300L);
        this.controlsAnimator.start();
    }

    /**
     * Mirror of collapse with the value running from 0 to 1, so both bars return to translation 0
     * and full alpha.
     */
    private void extend() {
        this.controlsHidden = false;
        if (this.controlsAnimator != null) {
            this.controlsAnimator.cancel();
        }
        final int offset = (int) ((this.density * 40.0f) + 0.5f);
        this.controlsAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.controlsAnimator.addUpdateListener(animator -> {
            float floatValue = (Float) animator.getAnimatedValue();
            this.topBar.setAlpha(floatValue);
            float distance = offset;
            float moved = distance * floatValue;
            this.topBar.setTranslationY((int) (moved - distance));
            this.liveChatPanel.setAlpha(floatValue);
            this.bottomBar.setTranslationY((int) (distance - moved));
        });
        this.controlsAnimator.setDuration(300L);
        this.controlsAnimator.start();
    }

    // inflates the live point bottom sheet on first use
    private void inflatePointSheet() {
        if (!this.pointSheetInflated) {
            this.pointSheetInflated = true;
            View inflate = this.pointSheetStub.inflate();
            this.pointSheet = (LinearLayout) inflate.findViewById(R.id.point_sheet);
            this.pointSheetHeader = (LinearLayout) inflate.findViewById(R.id.point_sheet_header);
            this.pointSheetTitle = (TextView) inflate.findViewById(R.id.point_sheet_title);
            this.pointSheetArrow = (ImageView) inflate.findViewById(R.id.point_sheet_arrow);
            this.choicenessDescText = (TextView) inflate.findViewById(R.id.choiceness_desc_text);
            this.pointScrollView = (NestedScrollView) inflate.findViewById(R.id.point_scroll_view);
            this.pointRecyclerView = (RecyclerView) inflate.findViewById(R.id.point_recycler_view);
            this.bottomTipText = (TextView) inflate.findViewById(R.id.bottom_tip_text);
            this.emptyPointView = (RelativeLayout) inflate.findViewById(R.id.empty_point_view);
            // Height is the content layout's current height minus 210 dp, computed once at first
            // inflation; for example, 2000 px at density 3 gives 2000 - 630 = 1370 px.
            this.pointSheet.getLayoutParams().height = (int) (this.contentLayout.getHeight() - (this.density * 210.0f));
            this.pointSheetHeader.setOnClickListener(view -> onPointSheetHeaderClick(view));
            this.bottomSheetBehavior = BottomSheetBehavior.from(this.pointSheet);
            this.bottomSheetBehavior.setHideable(true);
            // Starts with a 240 dp peek and collapsing allowed; showLivePoint later turns
            // skipCollapsed on.
            this.bottomSheetBehavior.setSkipCollapsed(false);
            this.bottomSheetBehavior.setPeekHeight((int) (this.density * 240.0f));
            this.bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View view, int i) {
                    // 3 is STATE_EXPANDED, which shows the mask and the expanded arrow; 5 (hidden)
                    // and 4 (collapsed) hide the mask and switch the arrow back, and dragging or
                    // settling states change nothing.
                    if (i == 3) {
                        LiveActivity.this.sheetMask.setVisibility(View.VISIBLE);
                        LiveActivity.this.pointSheetArrow.setImageDrawable(ContextCompat.getDrawable(LiveActivity.this, R.drawable.live_activity_drawable));
                    } else if (i == 5 || i == 4) {
                        LiveActivity.this.sheetMask.setVisibility(View.GONE);
                        LiveActivity.this.pointSheetArrow.setImageDrawable(ContextCompat.getDrawable(LiveActivity.this, R.drawable.live_activity_drawable_2));
                    }
                }

                @Override
                public void onSlide(View view, float f) {
                }
            });
            // Kept GONE until showLivePoint makes it visible, so inflating alone shows nothing.
            this.pointSheet.setVisibility(View.GONE);
        }
    }

    /**
     * On an expanded sheet, hides it when hideable or otherwise collapses it to the peek; in any
     * other state it expands the sheet.
     */
    private void onPointSheetHeaderClick(View view) {
        if (this.bottomSheetBehavior != null) {
            if (this.bottomSheetBehavior.getState() == 3) {
                if (this.bottomSheetBehavior.isHideable()) {
                    this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                } else {
                    this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            } else {
                this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Marks the network as down first. While living, only a tip dialog is shown; before going
     * live, resetToPreLive cancels any running countdown.
     */
    @Override
    public void onNetDisconnected() {
        this.networkStatusText.setText("网络中断");
        this.networkStatusText.setTextColor(Color.parseColor("#FF605B"));
        if (this.presenter.isLiving()) {
            showTipDialog("当前网络断开，请检查网络");
        } else {
            resetToPreLive();
        }
    }

    /**
     * Network types are compared through their toString values. While living, an earlier tip is
     * dismissed and 2G, 3G and 4G each show the same mobile-data warning, other types show
     * nothing, and the status text is left to updateNetworkStatus. Before going live it just shows
     * the good status.
     */
    @Override
    public void onNetConnected(NetworkType networkType) {
        Log.e("tag----->2", "networkType" + networkType.toString());
        if (this.presenter.isLiving()) {
            if (this.networkTipDialog != null && this.networkTipDialog.isShowing()) {
                this.networkTipDialog.dismiss();
            }
            if (NetworkType.NETWORK_4G.toString().equals(networkType.toString())) {
                showTipDialog("Wifi已断开,请注意流量消耗");
            } else if (NetworkType.NETWORK_3G.toString().equals(networkType.toString())) {
                showTipDialog("Wifi已断开,请注意流量消耗");
            } else if (NetworkType.NETWORK_2G.toString().equals(networkType.toString())) {
                showTipDialog("Wifi已断开,请注意流量消耗");
            }
        } else {
            this.networkStatusText.setText("网络良好");
            this.networkStatusText.setTextColor(Color.parseColor("#79F95D"));
        }
    }
}
