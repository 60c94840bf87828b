/*
 * Recording panel that grows a container from a 100dp to a 236dp height, runs an Mp3WaveRecorder
 * and shows an mm:ss timer. It shrinks back when recording ends and can slide out of view and back
 * in. A tap on the action button drives a state machine over stateHidden, stateIdle and
 * stateRecording: from idle it plays the expand animation, whose end starts the recorder; from
 * recording it stops the recorder and plays the collapse animation. The recorder's own start and
 * stop callbacks reset and run the timer and forward to the RecordListener set by the host.
 * Animators are built lazily on first use and then reused, and onDestory cancels them, releases
 * the recorder and stops the timer.
 */
package com.gallera.housekeepermeeting.ui;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeepermeeting.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.concurrent.TimeUnit;

/*
 * Description : 语音录制控件
 */
public class AudioRecordView extends FrameLayout implements View.OnClickListener {
    /**
     * These are the three values of state. Hidden means the panel is slid out and taps do nothing;
     * idle waits for a tap to record; recording means the expand animation has begun and the next
     * tap stops. Transitions happen only in toggleRecording, gone, show and the recorder's onStop
     * callback.
     */
    private final int stateHidden = -1;
    private final int stateIdle = 0;
    private final int stateRecording = 1;

    private int state = stateIdle;

    private ViewGroup containerLayout;
    private View contentView;
    private Button actionButton;
    private TextView timeText;
    private AnimatorSet expandSet;
    private AnimatorSet collapseSet;
    private ValueAnimator slideInAnimator;
    private ValueAnimator slideOutAnimator;
    private Mp3WaveRecorder recorder;

    /**
     * Container heights in pixels, converted from dp through DensityUtils. The expand animator
     * runs from collapsedHeight to expandedHeight and the collapse animator runs the other way.
     * Both are computed during field initialisation, before setupView runs.
     */
    private final int collapsedHeight = DensityUtils.dip2px(getContext(), 100f);

    private final int expandedHeight = DensityUtils.dip2px(getContext(), 236f);

    /**
     * Handle to the one-second interval subscription, kept so stopTimer can dispose it. It is set
     * back to null once disposed, errored or completed, so a second stop does nothing.
     */
    private Disposable timerDisposable;
    /**
     * Reused for every tick's label, so no new builder is created each second.
     */
    private final StringBuilder timeBuilder = new StringBuilder();
    /**
     * Seconds counted since the recorder reported start. It is reset to 0 in onStart and
     * incremented once per timer tick.
     */
    private int elapsedSeconds = 0;

    private RecordListener recordListener;

    public AudioRecordView(Context context) {
        super(context);
        setupView();
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public AudioRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    /**
     * Inflates the layout into this FrameLayout, binds the child views, then hooks the recorder's
     * callbacks. bindViews must run first because the listener is set on the recorder it looks up.
     */
    private void setupView() {
        inflate(getContext(), R.layout.health_layout_audio_record, this);
        bindViews();
        recorder.setOnRecordListener(new Mp3WaveRecorder.RecordListener() {
            @Override
            public void onStart() {
                // Resets the label and counter before starting the timer, so each recording counts
                // from 00:00.
                timeText.setText("00:00");
                elapsedSeconds = 0;
                startTimer();
                if (null != recordListener) {
                    recordListener.onStart();
                }
            }

            @Override
            public void onStop(File file) {
                // Returns to idle, stops the timer and shrinks the panel, then hands the recorded
                // file to the host listener.
                state = stateIdle;
                stopTimer();
                playCollapseAnimation();
                if (null != recordListener) {
                    recordListener.onStop(file);
                }
            }
        });
    }

    private void bindViews() {
        contentView = findViewById(R.id.content);
        containerLayout = (ViewGroup) findViewById(R.id.layout_container);
        timeText = (TextView) findViewById(R.id.record_time);
        recorder = (Mp3WaveRecorder) findViewById(R.id.mp3_record_wave_view);
        actionButton = (Button) findViewById(R.id.audio_action_button);
        actionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.audio_action_button) {
            toggleRecording();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Taps do nothing in stateHidden. The action button is also disabled while the expand and
     * collapse sets run, so a toggle cannot begin mid-animation.
     */
    private void toggleRecording() {
        if (state == stateIdle) {
            startRecording();
        } else if (state == stateRecording) {
            stopRecording();
        }
    }

    private void startRecording() {
        // Only switches state and expands. The recorder itself starts in the expand animator's end
        // callback, once the container has reached full height.
        state = stateRecording;
        playExpandAnimation();
    }

    private void stopRecording() {
        state = stateIdle;
        // stop() is only sent to a recorder that reports it is recording; the collapse animation
        // plays either way.
        if (recorder.isRecording()) {
            recorder.stop();
        }
        playCollapseAnimation();
    }

    /**
     * 被隐藏
     */
    public void gone() {
        // Hiding is allowed only from idle, so an active recording is never slid away. If the
        // collapse set is still running, the slide-out waits: the collapse end handler sees state
        // -1 (stateHidden) and starts it there.
        if (state == stateIdle) {
            state = stateHidden;
            if (null == collapseSet || !collapseSet.isRunning()) {
                playSlideOutAnimation();
            }
        }
    }

    public void show() {
        // Only reverses an earlier gone(). It clears the content and time alpha and restores the
        // record icon, so the panel reappears in its collapsed look before sliding in.
        if (state == stateHidden) {
            state = stateIdle;
            contentView.setAlpha(0);
            timeText.setAlpha(0);
            actionButton.setBackgroundResource(R.drawable.ic_record);
            playSlideInAnimation();
        }
    }

    /**
     * 收缩容器 完毕后在显示默认的布局状态
     */
    private void playCollapseAnimation() {
        // Built on the first call and reused afterwards: a single 250 ms animator shrinks the
        // container from expandedHeight to collapsedHeight.
        if (null == collapseSet) {
            collapseSet = new AnimatorSet();

            ValueAnimator collapseAnimator = new ValueAnimator();
            collapseAnimator.setIntValues(expandedHeight, collapsedHeight);
            collapseAnimator.addUpdateListener(AudioRecordView.this::onCollapseUpdate);
            collapseSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The button stays disabled for the whole shrink, and the time label and wave
                    // view vanish at once.
                    actionButton.setEnabled(false);
                    timeText.setAlpha(0);
                    // 停止绘图
                    recorder.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Once the panel is small again, restores the record icon and re-enables taps,
                    // leaving the content fully transparent.
                    actionButton.setEnabled(true);
                    actionButton.setBackgroundResource(R.drawable.ic_record);
                    contentView.setAlpha(0);
                    // 隐藏后显示下滑
                    if (state == -1) {
                        playSlideOutAnimation();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    actionButton.setEnabled(true);
                    contentView.setAlpha(0);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            collapseAnimator.setDuration(250);
            collapseSet.play(collapseAnimator);
        }
        collapseSet.start();
    }

    /**
     * Applies the animated height through the layout params and requests a layout, then fades the
     * content from alpha 0.5 to 0. For example, at fraction 0.4 the alpha is (1 - 0.4) / 2 = 0.3.
     */
    private void onCollapseUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams lp = containerLayout.getLayoutParams();
        lp.height = (int) animation.getAnimatedValue();
        containerLayout.requestLayout();
        float alpha = (1 - animation.getAnimatedFraction()) / 2;
        contentView.setAlpha(alpha);
    }

    private void playSlideOutAnimation() {
        if (null == slideOutAnimator) {
            // Slide animators are loaded from animator resources and cached. Their update
            // listeners cast the animated value to float and apply it as the container's
            // translationY, so these resources must animate float values.
            slideOutAnimator = (ValueAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.slide_out);
            slideOutAnimator.addUpdateListener(AudioRecordView.this::onSlideOutUpdate);
        }
        slideOutAnimator.start();
    }

    private void onSlideOutUpdate(ValueAnimator animation) {
        containerLayout.setTranslationY((float) animation.getAnimatedValue());
    }

    private void playSlideInAnimation() {
        if (null == slideInAnimator) {
            slideInAnimator = (ValueAnimator) AnimatorInflater.loadAnimator(getContext(), R.animator.slide_in);
            slideInAnimator.addUpdateListener(AudioRecordView.this::onSlideInUpdate);
        }
        slideInAnimator.start();
    }

    private void onSlideInUpdate(ValueAnimator animation) {
        containerLayout.setTranslationY((float) animation.getAnimatedValue());
    }

    /**
     * 展开容器 完毕后再开始绘制
     */
    private void playExpandAnimation() {
        // Built once and reused: a 250 ms overshooting height animator from collapsedHeight to
        // expandedHeight, followed by a 250 ms fade-in of the time label.
        if (null == expandSet) {
            expandSet = new AnimatorSet();
            ValueAnimator expandAnimator = new ValueAnimator();
            expandAnimator.setInterpolator(new OvershootInterpolator());
            expandAnimator.setIntValues(collapsedHeight, expandedHeight);
            expandAnimator.addUpdateListener(AudioRecordView.this::onExpandUpdate);
            expandAnimator.addListener(new Animator.AnimatorListener() {
                // Set when the expand animator is cancelled, for instance by onDestory. Because
                // Animator.cancel also delivers onAnimationEnd, this flag is what keeps a
                // cancelled expansion from starting the recorder.
                private boolean cancelled;

                @Override
                public void onAnimationStart(Animator animation) {
                    // Cleared at every start because this listener and its flag are reused across
                    // runs.
                    cancelled = false;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (cancelled) {
                        return;
                    }
                    actionButton.setBackgroundResource(R.drawable.ic_stop);
                    // 开始绘图
                    recorder.setVisibility(View.VISIBLE);
                    // Recording begins only here, at full height. The timer starts from the
                    // recorder's onStart callback, not from this handler.
                    recorder.start();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            ValueAnimator timeAnimator = new ValueAnimator();
            timeAnimator.setFloatValues(0f, 1f);
            timeAnimator.addUpdateListener(AudioRecordView.this::onTimeAlphaUpdate);

            expandSet.addListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator animation) {
                    actionButton.setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    actionButton.setEnabled(true);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    actionButton.setEnabled(true);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            expandAnimator.setDuration(250);
            timeAnimator.setDuration(250);
            // before() makes the time fade begin only after the height animation ends; the set
            // listener keeps the button disabled across both.
            expandSet.play(expandAnimator).before(timeAnimator);
        }
        expandSet.start();
    }

    private void onExpandUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams lp = containerLayout.getLayoutParams();
        lp.height = (int) animation.getAnimatedValue();
        containerLayout.requestLayout();
        // Fades the content toward half opacity as the height grows: a fraction of 0.5 gives alpha
        // 0.25.
        float alpha = animation.getAnimatedFraction() / 2;
        contentView.setAlpha(alpha);
    }

    private void onTimeAlphaUpdate(ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        timeText.setAlpha(alpha);
    }

    // 语音计时函数
    private void startTimer() {
        LogUtil2.debug("AudioRecordView", "onRecording");
        // Observable.interval ticks every second off the main thread, and observeOn moves each
        // tick to the main thread before the TextView is updated. The first tick arrives one
        // second after subscribing, so the label shows 00:00 for that first second.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        elapsedSeconds++;
                        LogUtil2.debug("AudioRecordView",
                                "mIntervalValue:" + elapsedSeconds);
                        // Formats the elapsed seconds as mm:ss. For 75 seconds, min is 1 and sec
                        // is 15, giving 01:15. Minutes are not capped, so 6000 seconds gives
                        // 100:00.
                        int min = elapsedSeconds / 60;
                        int sec = elapsedSeconds % 60;
                        timeBuilder.setLength(0);
                        changeStringBuilder(min, timeBuilder);
                        timeBuilder.append(":");
                        changeStringBuilder(sec, timeBuilder);
                        timeText.setText(timeBuilder.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the handle without resubscribing, so the label stops updating
                        // until the next recording starts.
                        timerDisposable = null;
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        timerDisposable = null;
                    }
                });
    }

    private void stopTimer() {
        if (null != timerDisposable) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * Appends a two-digit field: 7 becomes 07 and 42 stays 42, while 0 or any negative value
     * becomes 00. Values of 100 or more are appended in full, and a null builder is ignored.
     */
    private void changeStringBuilder(int value, StringBuilder stringBuilderText) {
        if (stringBuilderText == null) {
            return;
        }
        if (value > 0) {
            if (value < 10) {
                stringBuilderText.append(0);
                stringBuilderText.append(value);
            } else {
                stringBuilderText.append(value);
            }
        } else {
            stringBuilderText.append("00");
        }
    }

    /**
     * Tears down what the view owns: cancels and drops each cached animator, releases the recorder
     * and stops the timer. Cancelling the expand set here cannot start recording, because of the
     * cancelled flag.
     */
    public void onDestory() {
        if (null != expandSet) {
            expandSet.cancel();
            expandSet = null;
        }
        if (null != collapseSet) {
            collapseSet.cancel();
            collapseSet = null;
        }
        if (null != slideInAnimator) {
            slideInAnimator.cancel();
            slideInAnimator = null;
        }
        if (null != slideOutAnimator) {
            slideOutAnimator.cancel();
            slideOutAnimator = null;
        }
        if (null != recorder) {
            recorder.release();
            recorder = null;
        }
        stopTimer();
    }

    public void onPause() {

    }

    public void onResume() {

    }

    /**
     * Holds a single host listener, replaced on each call. Passing null silences the callbacks,
     * since every call site checks for null first.
     */
    public void setOnRecordListener(RecordListener listener) {
        this.recordListener = listener;
    }


    public interface RecordListener {

        void onStart();

        void onStop(File file);
    }
}
