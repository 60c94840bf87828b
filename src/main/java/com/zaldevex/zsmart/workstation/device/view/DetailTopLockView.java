/*
 * Draws a door-lock card: a lock image, a battery bar column, status and countdown text, and an
 * optional horizontal image strip. onFinishInflate finds the child views and sizes them from the
 * screen width; that sizing also fixes the bar height that setNowPowerNum uses. setLockedImageData
 * puts the card into a locked mode and starts a per-second Handler countdown. While locked,
 * battery updates are only stored; when the countdown finishes, the card unlocks, shows the stored
 * value and tells countDownCallback.
 */
package com.zaldevex.zsmart.workstation.device.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.device.adapter.ZsworkLockedImageAdapter;

import java.util.List;

public class DetailTopLockView extends FrameLayout {

    /**
     * Only the bar-height division in updateLayout reads this, so a new value takes effect at the
     * next updateLayout.
     */
    private int maxPowerNum = 10;//电量条等分数，默认十等分

    private int remainingSeconds = 300;//倒计时剩余秒数

    private ImageView lockImage;
    private LinearLayout powerBarLayout;
    private TextView statusText;
    private TextView countdownText;
    private TextView powerLevelText;
    private RecyclerView imageList;

    /**
     * Set by setLockedImageData and cleared when the countdown ends. While true, setNowPowerNum
     * only stores its value and setDeviceState keeps powerLevelText as it is.
     */
    private boolean isLocked;
    /**
     * Last value given to setNowPowerNum; it is redrawn when the countdown ends.
     */
    private int pendingPowerNum;

    private int screenWidth;

    private int imageHeight;
    private int barGap;
    private int barHeight;

    private Handler handler;

    private CountDownCallback countDownCallback;

    public DetailTopLockView(Context context) {
        super(context);
        initHandler();
    }

    public DetailTopLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler();
    }

    public DetailTopLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHandler();
    }

    @SuppressLint("HandlerLeak")
    private void initHandler() {
        if (handler == null) {
            // Handler messages: 1 is a one-second tick, 2 clears every queued message, and any
            // other value (3 is sent by getCountTimeStr) ends the locked mode.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {//每秒更新一次倒计时
                        // getCountTimeStr also queues message 3 once the count reaches zero, so
                        // the finish step runs after this tick has shown "0:00".
                        String time = getCountTimeStr();
                        countdownText.setText("剩余" + time);
                        if ("0:00".equals(time)) return;//到达终点时，返回
                        // Decrementing after showing the value means a start of 65 shows "1:05"
                        // first and reaches "0:00" 65 ticks later.
                        remainingSeconds--;
                        handler.sendEmptyMessageDelayed(1, 1000);
                    } else if (msg.what == 2) {//停止计时
                        handler.removeCallbacksAndMessages(null);
                    } else {//倒计时结束：隐藏门锁图片，恢复电量显示
                        isLocked = false;
                        imageList.setVisibility(GONE);
                        powerLevelText.setVisibility(VISIBLE);
                        countdownText.setTextColor(getResources().getColor(R.color.black));
                        countdownText.setTextSize(17);
                        statusText.setTextColor(getResources().getColor(R.color.pick_black));
                        statusText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        setNowPowerNum(pendingPowerNum);
                        updateLayout();
                        if (countDownCallback != null) countDownCallback.onCountDownFinish();
                    }
                }
            };
        } else {
            // Reached only if the handler already exists; it drops pending ticks instead of making
            // a second handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Sizes are ratios of screenWidth. For example, 1000 px gives a lock of 528 by 1013 with left
     * margin 109, and a bar box of 112 by 186 with top margin 108. It quits before inflation, and
     * any cast or null failure is swallowed, which leaves barHeight at its last value.
     */
    private void updateLayout() {
        if (powerBarLayout == null) return;
        try {
            FrameLayout.LayoutParams lockParams = (FrameLayout.LayoutParams) lockImage.getLayoutParams();
            lockParams.width = (int) ((screenWidth / 100f) * 52.8f);
            lockParams.height = (int) (lockParams.width * 1.919192f);
            lockParams.leftMargin = (int) (lockParams.width * 0.20707071f);
            lockImage.setLayoutParams(lockParams);

            int width = (int) (screenWidth * 0.144f);
            int height = (int) (width * 1.4814814815f);
            LinearLayout.LayoutParams powerParams = (LinearLayout.LayoutParams) powerBarLayout.getLayoutParams();
            powerParams.width = (int) (width - width * 0.22222222f);
            powerParams.height = (int) (height - height * 0.125f);
            powerParams.topMargin = (int) ((height - powerParams.height) / 2 + lockParams.height * 0.094736844f);
            powerBarLayout.setLayoutParams(powerParams);

            LinearLayout.LayoutParams statusLParams = (LinearLayout.LayoutParams) statusText.getLayoutParams();

            // The image strip is shown only when locked, so its margin is set only then, and the
            // status text moves up to make room.
            if (isLocked) {
                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageList.getLayoutParams();
                imageParams.topMargin = (int) (lockParams.height * 0.039473683f);
                statusLParams.topMargin = (int) (lockParams.height * 0.015789473f);
            } else {
                statusLParams.topMargin = (int) (lockParams.height * 0.078947365f);
            }

            LinearLayout.LayoutParams countDownLParams = (LinearLayout.LayoutParams) countdownText.getLayoutParams();
            countDownLParams.topMargin = (int) (lockParams.height * 0.010526316f);
            LinearLayout.LayoutParams levelLParams = (LinearLayout.LayoutParams) powerLevelText.getLayoutParams();
            levelLParams.topMargin = (int) (lockParams.height * 0.07631579f);

            barGap = DensityUtils2.dp2px(2f);
            // Ten bars share the box height less nine gaps: with height 186 and a 6 px gap, each
            // bar is (186 - 54) / 10 = 13 px.
            barHeight = (powerParams.height - barGap * (maxPowerNum - 1)) / maxPowerNum;
        } catch (Exception e) {
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        lockImage = findViewById(R.id.lockImage);
        powerBarLayout = findViewById(R.id.powerBarLayout);
        statusText = findViewById(R.id.statusText);
        countdownText = findViewById(R.id.countdownText);
        powerLevelText = findViewById(R.id.powerLevelText);
        imageList = findViewById(R.id.imageList);

        // inJustDecodeBounds reads only the drawable's size, so no bitmap memory is used.
        BitmapFactory.Options optinos = new BitmapFactory.Options();
        optinos.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), R.drawable.scanqrcode_icon_doorlockopen, optinos);
        imageHeight = optinos.outHeight;
        screenWidth = DensityUtils2.getScreenWidth();
        updateLayout();
    }

    /**
     * @param deviceState 0:关锁图，隐藏电量 1:开锁图，显示电量 2:虚掩异常 3:暴力破门异常
     */
    public void setDeviceState(int deviceState) {
        // Values other than 0 to 3 change nothing.
        if (0 == deviceState) {
            lockImage.setImageResource(R.drawable.scanqrcode_icon_doorlockclose);
            powerBarLayout.setVisibility(INVISIBLE);
            statusText.setVisibility(INVISIBLE);
            countdownText.setVisibility(INVISIBLE);
            powerLevelText.setText(R.string.state_inventory);
            countdownText.setTextColor(Color.BLACK);//如果有虚掩门(暴开门事件，可能会将其变红)
            // While locked, the image strip takes powerLevelText's place, so it is not shown again
            // here.
            if (!isLocked) powerLevelText.setVisibility(VISIBLE); //状态值
        } else if (1 == deviceState) {
            lockImage.setImageResource(R.drawable.scanqrcode_icon_doorlockopen);
            powerBarLayout.setVisibility(VISIBLE);//显示电量条
            statusText.setVisibility(VISIBLE); //　显示上报状态
            countdownText.setVisibility(VISIBLE);  //　显示倒计时/当前电量
            countdownText.setTextColor(Color.BLACK);//不是虚掩门(暴开门事件，可能会将其变红)
            if (!isLocked) powerLevelText.setVisibility(VISIBLE);  //状态值
        } else if (2 == deviceState) {
            lockImage.setImageResource(R.drawable.scanqrcode_icon_doorlockopen);
            powerBarLayout.setVisibility(INVISIBLE);
            statusText.setVisibility(VISIBLE); //　显示上报状态
            countdownText.setText("虚掩");
            countdownText.setVisibility(VISIBLE);
            statusText.setText("异常");
            countdownText.setTextColor(Color.RED);//如果有虚掩门事件，就将其变红
            powerLevelText.setVisibility(INVISIBLE); //状态值
        } else if (3 == deviceState) {
            lockImage.setImageResource(R.drawable.scanqrcode_icon_doorlockbroken);
            powerBarLayout.setVisibility(INVISIBLE);
            statusText.setVisibility(VISIBLE); //　显示上报状态
            countdownText.setVisibility(VISIBLE);
            countdownText.setText("暴力破门");
            statusText.setText("异常");
            countdownText.setTextColor(Color.RED);//如果有暴力破门事件，就将其变红
            powerLevelText.setVisibility(INVISIBLE); //状态值
        }
    }

    /**
     * Needs onFinishInflate to have run, because the bars use barHeight and the child views.
     */
    public void setNowPowerNum(int nowPowerNum) {
        pendingPowerNum = nowPowerNum;
        if (isLocked) {//如果正锁住，先保存值，倒计时结束后再显示
            return;
        }
        countdownText.setText(nowPowerNum + "%");
        statusText.setText("电量");
        if (nowPowerNum <= 20) {//20%及以下显示"低电量"
            powerLevelText.setText("低电量");
        } else {
            powerLevelText.setText("正常");
        }
        // Bar count is the percent divided by 10, with at least one bar: 45 gives 4 bars, 5 gives
        // 1. At 20 or below, the bars use the danger drawable.
        int showPowerBarNum = nowPowerNum / 10;
        showPowerBarNum = (showPowerBarNum == 0 ? 1 : showPowerBarNum);
        // The column is rebuilt on each call, so old bars never pile up.
        powerBarLayout.removeAllViews();
        for (int i = 0; i < showPowerBarNum; i++) {
            LinearLayout.LayoutParams flagParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight);
            if (i != 0) {
                flagParams.topMargin = barGap;
            }
            View view = new View(getContext());
            view.setLayoutParams(flagParams);
            if (nowPowerNum <= 20) {
                view.setBackgroundResource(R.drawable.devi_tt_power_bar_danger);
            } else {
                view.setBackgroundResource(R.drawable.devi_tt_power_bar_normal);
            }
            powerBarLayout.addView(view);
        }
    }

    public int getMaxPowerNum() {
        return maxPowerNum;
    }

    public void setMaxPowerNum(int maxPowerNum) {
        this.maxPowerNum = maxPowerNum;
    }

    public void setLockedImageData(List<Integer> image, String status, int remainingSeconds) {
        // A null or empty list leaves the card unlocked and starts no countdown.
        if (image == null || image.isEmpty()) return;
        powerLevelText.setVisibility(GONE);
        imageList.setVisibility(VISIBLE);
        // From here, setNowPowerNum calls only store their value until the countdown ends.
        isLocked = true;
        ZsworkLockedImageAdapter adapter = new ZsworkLockedImageAdapter(getContext(), R.layout.zswork_item_lock_image, image);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageList.setLayoutManager(manager);
        imageList.setAdapter(adapter);
        statusText.setTextColor(getResources().getColor(R.color.zswork_orange));
        statusText.setText(status);
        statusText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //-----------------------以下设置倒计时的动态更新------------------------
        startCountDown(remainingSeconds);
        // Run after isLocked is set, so the locked-mode margins for the strip and status text are
        // applied.
        updateLayout();
    }

    /**
     * time s
     */
    private void startCountDown(int seconds) {
        countdownText.setTextColor(getResources().getColor(R.color.pick_black));
        countdownText.setTextSize(15);
        if (countDownCallback != null) countDownCallback.onCountDownStart();
        this.remainingSeconds = seconds;
        // Clears any earlier countdown so that two tick chains never run at once.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(1);
    }

    private String getCountTimeStr() {
        // Queued rather than handled at once, so the finish step follows the current tick. A count
        // that is already negative is shown as "0:00".
        if (remainingSeconds <= 0) handler.sendEmptyMessage(3);
        int shown = Math.max(0, remainingSeconds);
        int min = shown / 60;
        int sec = shown % 60;
        // Seconds are padded to two digits: 65 gives "1:05" and 600 gives "10:00".
        return min + (sec < 10 ? ":0" : ":") + sec;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            // Removing every queued message stops the countdown; a detached view then never
            // reaches the finish step or the callback.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setOnCountDownFinishListener(CountDownCallback countDownCallback) {
        this.countDownCallback = countDownCallback;
    }

    public interface CountDownCallback {
        void onCountDownStart();

        void onCountDownFinish();
    }
}
