/*
 * Press-and-hold voice recording button for the chat input. A press posts a short delayed start,
 * once audio and storage permissions are held, which drives the AudioHandler and the
 * IndicatorHelper dialog and launches a background timer. Moving outside the button switches to a
 * cancel state, and releasing either cancels, reports a too-short recording, or stops normally.
 * The timer thread never touches views: it sends message codes to a Handler that forwards them to
 * the TransferListener callbacks on the thread that built the view. The recorder reports the
 * finished file and volume levels through a RecordingTipListener, which passes them on to the
 * MediaPickListener.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.Manifest;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentActivity;

import com.zaldevex.commonlib.utils.ThreadPoolUtils;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.audio.AudioHandler;
import com.zaldevex.ziroomcustomer.im.audio.AudioPlayManager;
import com.zaldevex.ziroomcustomer.im.audio.RecordingTipListener;
import com.zaldevex.ziroomcustomer.im.listener.MediaPickListener;
import com.zaldevex.ziroomcustomer.im.listener.TransferListener;
import com.zaldevex.ziroomcustomer.im.util.LogUtil2;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;
import com.zaldevex.ziroomcustomer.permission.PermissionCallback;
import com.zaldevex.ziroomcustomer.permission.PermissionRequest;
import com.zaldevex.ziroomcustomer.permission.PermissionUtils2;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 录音按钮
 */

public class RecordButton extends AppCompatButton {
    Context context;
    /**
     * One of the three IM_STATE values; changeState updates it together with the button text, and
     * the release branch in onTouchEvent decides on it.
     */
    private int state = IM_STATE_NORMAL;
    /**
     * Volatile, like recordTime, because the timer loop reads them on an IO thread while the UI
     * thread writes them.
     */
    private volatile boolean recording = false;
    private volatile float recordTime = 0;
    private ColorStateList defaultTextColors;
    /**
     * Set by onStop; while true, a move event does not switch back to the recording state.
     */
    private boolean stopped = false;

    private static final int IM_STATE_NORMAL = 1;
    private static final int IM_STATE_RECORDING = 2;
    private static final int IM_STATE_WANT_TO_CANCEL = 3;


    /**
     * Seconds. The constructor passes the initial value to the recorder; calling setMaxRecordTime
     * afterwards only changes the timer limit and the countdown in this class.
     */
    private int maxRecordTime = 60;

    private final int MSG_EVENT_PREPARE = 272;
    private final int MSG_EVENT_UPDATE = 273;
    private final int MSG_EVENT_STOP = 4;
    private final int MSG_EVENT_CANCEL = 274;

    /**
     * Created without an explicit Looper, so it runs on the looper of the constructing thread;
     * this is how timer ticks and stops reach the UI thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_EVENT_PREPARE:
                    if (recordStateListener != null) {
                        recordStateListener.onPrepare();
                    }
                    break;
                case MSG_EVENT_UPDATE:
                    if (recordStateListener != null) {
                        recordStateListener.onUpdate();
                    }
                    break;
                case MSG_EVENT_CANCEL:
                    if (recordStateListener != null) {
                        recordStateListener.onCancel();
                    }
                    break;
                case MSG_EVENT_STOP:
                    if (recordStateListener != null) {
                        recordStateListener.onStop();
                    }
                    break;
            }
        }
    };

    private TransferListener recordStateListener = new TransferListener() {
        // Runs from startRecordTask after the 50 ms delay. changeState is called while recording
        // is still false, so its dialogManager.recording() branch is skipped and
        // showRecordingDialog shows the dialog instead; recording becomes true before the timer is
        // launched, so the timer loop condition holds from its first check.
        @Override
        public void onStart() {
            LogUtil2.d("@mjc_onstart");
            recordStarted = true;
            changeState(IM_STATE_RECORDING);
            audioRecorder.setAudioRecordListener(tipViewCallback);
            audioRecorder.startRecord();
            dialogManager.showRecordingDialog();
            recording = true;
            AudioPlayManager.getInstance().stopPlay();
            ThreadPoolUtils.getInstance().executeIO(timerTask);
        }

        @Override
        public void onPrepare() {
        }


        @Override
        public void onUpdate() {
            showRemainedTime();
        }

        // Reached from the timer once the limit passes, or from a normal release. reset at the end
        // clears stopped and recordStarted again, so a release after an automatic stop takes the
        // not-started branch of onTouchEvent.
        @Override
        public void onStop() {
            LogUtil2.d("@mjc#_onStop");
            stopped = true;
            dialogManager.dimissDialog();
            audioRecorder.stopRecord();
            audioRecorder.destroyRecord();
            reset();
        }

        // Used for a release outside the button, a release before recording began, and the delayed
        // end of a too-short recording; it notifies the MediaPickListener's onCancel when one is
        // set, then resets.
        @Override
        public void onCancel() {
            LogUtil2.d("@mjc#_cancel");
            dialogManager.dimissDialog();
            audioRecorder.cancelRecord();
            if (recordFinishedListener != null) {
                recordFinishedListener.onCancel();
            }
            reset();
        }
    };

    private IndicatorHelper dialogManager;
    public AudioHandler audioRecorder;
    private boolean recordStarted;
    private MediaPickListener recordFinishedListener;
    private View inputContainer;

    public int getMaxRecordTime() {
        return maxRecordTime;
    }

    public void setMaxRecordTime(int maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
    }

    public void setInputContainer(View container) {
        this.inputContainer = container;
    }

    public RecordButton(Context context) {
        this(context, null);
    }


    /**
     * The default text colors are captured here so changeState can restore them after the gray
     * recording style.
     */
    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        dialogManager = new IndicatorHelper(getContext());
        defaultTextColors = getTextColors();
        audioRecorder = AudioHandler.getInstance(this.context);
        audioRecorder.setMaxVoiceDuration(maxRecordTime);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Highlights the input container; setUnPressState restores it on release or
                // cancel.
                setPressState();
                // Recording starts 50 ms later, so a release within that window removes the task
                // in cancelLongClickEvent and nothing is recorded.
                postLongClickEvent();
                break;
            case MotionEvent.ACTION_MOVE:
                // Move events before onStart has run are ignored, so the cancel state can only be
                // entered while actually recording.
                if (recording) {
                    if (wantToCancel(x,y)) {
                        changeState(IM_STATE_WANT_TO_CANCEL);
                    } else if (!stopped) {
                        changeState(IM_STATE_RECORDING);
                    }
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                cancelLongClickEvent();
                setUnPressState();
                // Covers quick taps and the permission-request path, where onStart never ran;
                // onCancel still dismisses the dialog and resets the fields.
                if (!recordStarted) {
                    if (recordStateListener != null) {
                        recordStateListener.onCancel();
                    }
                    return super.onTouchEvent(event);
                }
                LogUtil2.d("@mjc_" + recordTime);
                // The cancel gesture is checked first, so a finger lifted outside the button
                // discards even a long recording.
                if (state == IM_STATE_WANT_TO_CANCEL) {
                    if (recordStateListener != null) {
                        recordStateListener.onCancel();
                    }

                } else if (!recording || recordTime < 1.0f) {
                    dialogManager.tooShort();
                    LogUtil2.d("@mjc#_toShort");
                    if (recordFinishedListener != null) {
                        recordFinishedListener.onToShort();
                    }
                    handler.sendEmptyMessageDelayed(MSG_EVENT_CANCEL, 1000);
                    return super.onTouchEvent(event);
                } else if (state == IM_STATE_RECORDING) {//正常录制结束
                    // stopped guards against a second onStop in the same session.
                    if (stopped) return super.onTouchEvent(event);
                    if (recordStateListener != null) {
                        recordStateListener.onStop();
                    }
                }
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * Vibrates, then starts recording through onStart.
     */
    Runnable startRecordTask = () -> {
        doShock();
        if (recordStateListener != null) {
            recordStateListener.onStart();
        }
    };

    private void postLongClickEvent() {
        // Both RECORD_AUDIO and WRITE_EXTERNAL_STORAGE must already be granted; otherwise this
        // press only asks for them.
        if (PermissionUtils2.checkGrantCombine(context, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            handler.postDelayed(startRecordTask, 50);
        } else if (context instanceof FragmentActivity) {
            new PermissionRequest.Builder((FragmentActivity) context)
                    .addPermission(Manifest.permission.RECORD_AUDIO)
                    .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setSecondTipEnable(true)
                    .setCustomMsg("您需要打开录音权限才能使用发送语音功能")
                    .setCallback(new PermissionCallback() {
                        // Nothing happens on grant, so the user has to press again to record. If
                        // the context is not a FragmentActivity, a press without permissions does
                        // nothing at all.
                        @Override
                        public void onGrant(List<String> permissions) {
                        }

                        @Override
                        public void onDeny(List<String> permissions, boolean notAskAgain) {
                            ToastUtil.showToast("录音权限被拒绝，无法使用语音功能");
                        }
                    }).build().request();
        }
    }

    private void cancelLongClickEvent() {
        handler.removeCallbacks(startRecordTask);
    }

    /**
     * Incrementing timerGeneration makes a running timer loop exit on its next check, even if a
     * new session has already set recording to true again.
     */
    private void reset() {
        recording = false;
        timerGeneration.incrementAndGet();
        changeState(IM_STATE_NORMAL);
        recordStarted = false;
        recordTime = 0;
        stopped = false;
        countDownStarted = false;
    }

    // 手指移出按钮区域（上下各留 50px）即视为想要取消
    private boolean wantToCancel(int x, int y) {
        return x < 0 || x > getWidth() || y < -50 || y > getHeight() + 50;
    }

    /**
     * No-op when the state is unchanged, which keeps repeated move events from re-triggering
     * dialog updates.
     */
    private void changeState(int state) {
        if (this.state != state) {
            this.state = state;
            switch (this.state) {
                case IM_STATE_NORMAL:
                    this.setText(context.getString(R.string.record_tips));
                    this.setTextColor(defaultTextColors);
                    break;
                case IM_STATE_RECORDING:
                    setText(R.string.im_record_btn_recording);
                    this.setTextColor(Color.GRAY);
                    if (recording) {
                        dialogManager.recording();
                    }
                    break;
                case IM_STATE_WANT_TO_CANCEL:
                    // The text color is not changed here, so the gray set for recording stays.
                    setText(R.string.cancel);
                    dialogManager.wantToCancel();
                    break;
            }
        }
    }


    public void setPressState() {
        if (inputContainer != null) {
            inputContainer.setBackgroundResource(R.drawable.im_bg_input_record);
        }
    }

    public void setUnPressState() {
        if (inputContainer != null) {
            inputContainer.setBackgroundResource(R.drawable.im_bg_input);
        }
    }

    public void setRecordFinishedListener(MediaPickListener recordFinishedListener) {
        this.recordFinishedListener = recordFinishedListener;
    }

    /**
     * Only onFinish and onAudioDBChanged do anything; the tip-view callbacks are empty and the
     * IndicatorHelper dialog handles the display.
     */
    private final RecordingTipListener tipViewCallback = new RecordingTipListener() {

        @Override
        public void initTipView() {

        }

        @Override
        public void setRecordingTipView() {
        }

        @Override
        public void setAudioShortTipView() {

        }

        @Override
        public void setCancelTipView() {

        }

        @Override
        public void setTimeoutTipView(int counter) {

        }

        @Override
        public void destroyTipView() {

        }

        @Override
        public void onStartRecord() {

        }

        // The recorder supplies path then duration; the listener receives duration then path.
        @Override
        public void onFinish(Uri audioPath, int duration) {
            if (recordFinishedListener != null) {
                recordFinishedListener.onFinished(duration, audioPath);
            }
        }

        @Override
        public void onAudioDBChanged(int db) {
            LogUtil2.d("@mjc#db" + db);
            // Volume updates reach the dialog only when a MediaPickListener is set.
            if (recordFinishedListener != null) {
                dialogManager.updateVoiceLevel(db);
            }
        }
    };


    /**
     * Session counter shared by reset and timerTask; each timer run takes its own value and stops
     * as soon as the counter moves on.
     */
    private final AtomicInteger timerGeneration = new AtomicInteger();

    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // Taking a fresh value here also invalidates any older loop that has not yet noticed a
            // reset.
            final int gen = timerGeneration.incrementAndGet();
            while (recording && gen == timerGeneration.get()) {
                try {
                    // Checked before sleeping, so with the default 60 the stop is sent once
                    // recordTime first exceeds 60, about 60.2 s in, and the loop returns.
                    if (recordTime > maxRecordTime) {
                        handler.sendEmptyMessage(MSG_EVENT_STOP);
                        return;
                    }
                    Thread.sleep(200);
                    // Rechecked after the sleep so a reset during those 200 ms does not add time
                    // to the next session's recordTime.
                    if (gen != timerGeneration.get()) return;
                    recordTime = recordTime + 0.2f;
                    handler.sendEmptyMessage(MSG_EVENT_UPDATE);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };


    /**
     * Makes the countdown vibration fire once per session; reset clears it.
     */
    boolean countDownStarted;

    private void showRemainedTime() {
        // The cast truncates toward zero: at recordTime 50.4 with a 60 s limit, 9.6 becomes 9,
        // which is below 10, so the countdown shows 9 and vibrates once.
        int remainedCount = (int) (maxRecordTime - recordTime);
        if (remainedCount < 10) {
            if (!countDownStarted) {
                countDownStarted = true;
                doShock();
            }
            dialogManager.setCountDownTime(remainedCount);
        }
    }

    private void doShock() {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // Waits 20 ms, then vibrates for 20 ms.
        long[] pattern = {20, 20};
        if (vibrator != null) {
            // -1不重复，非-1为从pattern的指定下标开始重复
            vibrator.vibrate(pattern, -1);
        }
    }
}
