/*
 * Incoming VR call screen: it wakes and unlocks the device, rings in a loop while in front, counts
 * the ringing time up each second and shows the caller and house details parsed from the vrCall
 * JSON extra. Answering asks the presenter to pick up the order. On success it posts an ongoing
 * notification, clears the ringing one, enters VR and finishes. Hanging up, or leaving before
 * answering, hands the elapsed time and the call details to a floating window service and
 * finishes. A HangUpVrCallEvent on the event bus closes the screen.
 */
package com.gallera.im.vr;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.commonlib.utils.VrSdkHelper;
import com.gallera.im.R;
import com.gallera.im.util.VibratorUtil;
import com.gallera.im.util.VrNotificationUtil;
import com.gallera.im.vr.bean.VrCallBusinessBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VrCallActivity extends GodActivity<VrCallContract.IPresenter> implements VrCallContract.IView {

    private String mCallerName;
    private String mHouseImg;
    private String mVrCall;
    private String mVrUrl;
    private String mOrderNum;
    private String mBusinessType;

    private PictureView mPvAvatar;

    private PictureView mPvHouse;
    private PictureView mIvLoading;

    /**
     * Timestamps used to debounce the answer button: taps less than a second apart are rejected.
     */
    private long mLastClickTime;
    private long mCurrentrClickTime;
    /**
     * Seconds elapsed since ticking began; the call-time runnable increments it and the floating
     * window service receives it.
     */
    private int mCallTimeSec;
    private TextView mTvCusName;
    private TextView mTvHouseName;
    private TextView mTvHouseDesc;
    private TextView mTvHousePrice;
    private TextView mTvCallTime;

    private Runnable mCallRunnable;
    private Handler mCallHandler;
    /**
     * Set once the pick-up succeeds, so leaving the screen afterwards does not open the floating
     * window.
     */
    private boolean isImmeCall;
    private MediaPlayer mMediaPlayer;
    private View mViewVrType;

    /**
     * Fills the screen from the vrCall JSON extra and relies on initViews having already looked up
     * every view field. Without the extra no details are shown, but the timer still starts.
     */
    @Override
    public void initDatas() {
        super.initDatas();

        Intent intent = getIntent();
        mIvLoading.setImageUri(R.mipmap.loading_animation).display();
        mVrCall = intent.getStringExtra("vrCall");
        if (mVrCall != null) {
            VrCallBean vrCallData = JSON.parseObject(mVrCall, VrCallBean.class);
            // The business type sits in a second JSON document nested in extParam; when that
            // yields no object the type stays null and the badge view is left as laid out.
            VrCallBusinessBean vb = JSON.parseObject(vrCallData.getExtParam(), VrCallBusinessBean.class);
            mBusinessType = vb != null ? vb.getBusinessType() : null;
            // Only practice and exam get a badge; any other non-null type hides it.
            if (mBusinessType != null) {
                if ("practice".equals(mBusinessType)) {
                    mViewVrType.setVisibility(View.VISIBLE);
                    mViewVrType.setBackgroundResource(R.drawable.corners_vr_practise_badge);
                } else if ("exam".equals(mBusinessType)) {
                    mViewVrType.setVisibility(View.VISIBLE);
                    mViewVrType.setBackgroundResource(R.drawable.corners_vr_exam_badge);
                } else {
                    mViewVrType.setVisibility(View.GONE);
                }
            }

            mCallerName = vrCallData.getCallerName();
            mHouseImg = vrCallData.getHouseImg();
            String cursImg = vrCallData.getCallerHeadImg();
            String houseTitle = vrCallData.getHouseTitle();
            String houseDesc = vrCallData.getHouseDesc();
            String housePrice = vrCallData.getHousePrize();

            mVrUrl = vrCallData.getVrUrl();

            mTvCusName.setText(mCallerName);
            mTvHouseName.setText(houseTitle);
            mTvHouseDesc.setText(houseDesc);
            mTvHousePrice.setText(housePrice);
            mPvAvatar.setImageUri(cursImg)
                    .setRoundAsCircle(true).display();
            mPvHouse.setImageUri(mHouseImg)
                    .setCornersRadii(DensityUtils.dip2px(this, 11f),
                            DensityUtils.dip2px(this, 11f), 0, 0)
                    .display();

            mOrderNum = vrCallData.getOrderNum();


        }
        showCallTime();
    }

    @Override
    public VrCallContract.IPresenter getPresenter() {
        return new VrCallPresenter(this);
    }

    /**
     * 唤醒手机屏幕并解锁
     */
    private void lockScreen() {
        // These flags turn the screen on, dismiss a non-secure keyguard and keep the screen on
        // while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //点亮屏幕
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // If the screen is still off, a wake-up lock is acquired and released at once, only to
        // light the screen.
        if (!pm.isScreenOn()) {
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP
                    | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "bright");
            wl.acquire();
            wl.release();
        }
    }

    @Override
    public void initViews() {
        //唤醒手机屏幕并解锁
        lockScreen();

        StatusBarUtil.setColor(this, Color.parseColor("#996976A8"));

        // Registered here and unregistered in onDestroy, so a HangUpVrCallEvent closes the screen
        // for as long as it exists.
        EventBus.getDefault().register(this);
        findViewById(R.id.ve_hang_up_call).setOnClickListener(v -> {
            showHoldeOnWindow();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.rl_take_look).setOnClickListener(v -> {
            mCurrentrClickTime = System.currentTimeMillis();
            // A tap 500 ms after the last accepted one is rejected, because 500 is not above 1000;
            // the first tap always passes, since mLastClickTime starts at 0.
            if (mCurrentrClickTime - mLastClickTime > 1000) {
                mLastClickTime = mCurrentrClickTime;
                VibratorUtil.onStop();
                showLockScreenToast(true);
                mPresenter.getVrCall(mOrderNum);
            } else {
                ToastHelper.showToast("请不要频繁点击哦");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTvCusName = findViewById(R.id.tv_cus_name);
        mTvHouseName = findViewById(R.id.tv_item_vr_house_name);
        mTvHouseDesc = findViewById(R.id.tv_item_vr_house_desc);
        mTvHousePrice = findViewById(R.id.tv_item_vr_house_price);
        mTvCallTime = findViewById(R.id.tv_call_time);
        mPvAvatar = findViewById(R.id.pv_avatar_vr_calling);
        mPvHouse = findViewById(R.id.pv_house_vr_calling);
        mIvLoading = findViewById(R.id.iv_take_look);
        mViewVrType = findViewById(R.id.view_vr_type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vr_calling;
    }

    /**
     * Receives the pick-up response from the presenter; a null response does nothing. On failure
     * the server's reason is shown and the call keeps ringing.
     */
    @Override
    public void refreshVrCall(VrCallRequestBean requestBean) {
        if (requestBean == null)
            return;

        if (requestBean.isSuccess()) {
            ToastHelper.showToast("即将进入VR带看");

            isImmeCall = true;
            // The ongoing notification is shown before the ringing one is removed, then VR is
            // entered with the payload's URL and house image.
            showTakingLookNotification(mVrCall);
            dismissCallingNotification();
            VrSdkHelper.enterVr(this, mVrUrl, mHouseImg);
            finish();
        } else {
            ToastHelper.showToast(requestBean.getFailReason());
        }
    }

    /**
     * 显示悬浮窗
     */
    private void showHoldeOnWindow() {
        VibratorUtil.onStop();
        showLockScreenToast(false);
        // The service receives the elapsed seconds and the call details, so the floating window
        // can carry the call on after this activity finishes.
        Intent intent = new Intent(VrCallActivity.this, WindowShowService.class);
        intent.putExtra("callTime", mCallTimeSec);
        intent.putExtra("vrUrl", mVrUrl);
        intent.putExtra("houseImg", mHouseImg);
        intent.putExtra("orderNum", mOrderNum);
        intent.putExtra("cusName", mCallerName);
        intent.putExtra("businessType", mBusinessType);

        // Any running instance is stopped first and then started again with the current extras;
        // the running check sees only the first 30 services the system reports.
        if (isServiceRunning(this, WindowShowService.class.getCanonicalName())) {
            stopService(intent);
        }
        startService(intent);

        finish();
    }

    private void showCallTime() {
        mCallHandler = new Handler();
        mCallRunnable = new Runnable() {
            @Override
            public void run() {
                // Each tick increments first, so the first label, shown at once, reads one second;
                // the runnable reposts itself every 1000 ms until onDestroy removes it.
                mCallTimeSec = mCallTimeSec + 1;
                String callTime = convertTime(mCallTimeSec);
                mTvCallTime.setText("已经呼叫 " + callTime);
                mCallHandler.postDelayed(this, 1000);
            }
        };
        mCallHandler.post(mCallRunnable);
    }

    /**
     * Formats elapsed seconds with hour, minute and second unit suffixes and leaves out leading
     * zero units: 45 gives seconds only, 125 gives 2 minutes 5 seconds and 3725 gives 1 hour 2
     * minutes 5 seconds. Zero gives an empty string.
     */
    private String convertTime(int second) {
        int houer = 0;
        int min = 0;
        int sec = 0;
        String hour = "";
        String minute = "";
        String seconds;
        if (second == 0) {
            return "";
        } else {
            houer = second / 3600;
            min = (second % 3600) / 60;
            sec = second % 60;

            hour = String.valueOf(houer);
            minute = String.valueOf(min);
            seconds = String.valueOf(sec);
            if (second < 60) {
                return seconds + "秒";
            } else if (houer == 0) {
                return minute + "分" + seconds + "秒";
            } else {
                return hour + "小时" + minute + "分" + seconds + "秒";
            }
        }
    }

    /**
     * Back is swallowed, so the screen can only be left by answering, hanging up, leaving the app
     * or the hang-up event.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The tick runnable is removed so it stops reposting itself and writing to the destroyed
        // view.
        if (mCallHandler != null && mCallRunnable != null) {
            mCallHandler.removeCallbacks(mCallRunnable);
        }
        EventBus.getDefault().unregister(this);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Subscribe
    public void onHangUpCall(HangUpVrCallEvent hangUpVrCallEvent) {
        finish();
    }

    /**
     * 锁屏时提示用户解锁
     *
     * @param isTaking 是否接受，否则即挂断
     */
    private void showLockScreenToast(boolean isTaking) {
        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        boolean flag = km.isKeyguardLocked();
        // A message appears only while the keyguard is locked; isTaking picks the answered message
        // or the suspended message.
        if (flag) {
            if (isTaking) {
                ToastHelper.showToast("VR带看已开始，请解锁");
            } else {
                ToastHelper.showToast("VR带看已挂起，请解锁");
            }
        }
    }

    /**
     * The previous player is released before a new looping one is created, so repeated onStart
     * calls do not pile up players.
     */
    private void playVrRing() {

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = MediaPlayer.create(this, R.raw.qq);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    private void stopVrRing() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    /**
     * Ringing starts on every onStart and stops on every onPause, so it sounds only while the
     * screen is in front.
     */
    @Override
    protected void onStart() {
        super.onStart();
        playVrRing();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopVrRing();
    }

    /**
     * @param className 判断服务名字
     * @return true 在运行false 不在运行
     */
    private static boolean isServiceRunning(Context context, String className) {
        boolean isRunning = false;
        if ("".equals(className) || className == null) {
            return false;
        }
        // Compares canonical class names with the first 30 running services; an empty or null
        // name, or an empty list, counts as not running.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList<ActivityManager.RunningServiceInfo> serviceList =
                (ArrayList<ActivityManager.RunningServiceInfo>) activityManager.getRunningServices(30);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().toString().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 移除通知
     */
    private void dismissCallingNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.cancel(VrConstant.VR_CALLING_NOTIFICATION_CODE);
    }

    @Override
    protected void onResume() {
        // On returning to the call screen, an existing floating window is removed so the call is
        // shown in one place only.
        if (isServiceRunning(this, WindowShowService.class.getCanonicalName())) {
            WindowUtil.getInstance().dismissWindow(this);
        }
        super.onResume();
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving through Home before answering moves the call into the floating window; after a
        // successful answer it does not.
        if (!isImmeCall) {
            showHoldeOnWindow();
        }
    }

    /**
     * 显示等待通知栏
     */
    private void showTakingLookNotification(String vrCall) {
        VrNotificationUtil.showVrNotification(this, false, mVrCall);
    }
}
