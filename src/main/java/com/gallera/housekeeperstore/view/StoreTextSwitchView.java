/*
 * A TextSwitcher that cycles through a list of strings on a timer. Timer ticks run on a background
 * thread and only post message 1. The Handler then advances currentIndex and sets the next string,
 * which the switcher animates. The expected order is setResources, init with a colour, then
 * setTextStillTime with the period, and destroy stops the cycling.
 */
package com.gallera.housekeeperstore.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.gallera.housekeeperstore.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 自动轮播效果
 *
 */
public class StoreTextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private Context context;

    /**
     * 标题
     */
    private List<String> texts = new ArrayList<>();
    /**
     * 当前位置
     */
    private int currentIndex = -1;
    /**
     * 通过计时器实现
     */
    private Timer timer;

    /**
     * Read by makeView, so it must be set before the factory builds its views.
     */
    private int textColor;

    public StoreTextSwitchView(Context context) {
        super(context);
        this.context = context;
    }

    public StoreTextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The colour is stored before setFactory because ViewSwitcher.setFactory builds its two
     * TextViews at once through makeView.
     */
    public void init(int textColor) {
        if (timer == null) {
            timer = new Timer();
        }
        this.textColor = textColor;

        setFactory(this);
        // With fewer than two texts no animations are set, and setTextStillTime returns without
        // scheduling.
        if (texts != null && texts.size() > 1) {
            setInAnimation(AnimationUtils.loadAnimation(context, R.anim.store_anim_up_in));
            setOutAnimation(AnimationUtils.loadAnimation(context, R.anim.store_anim_down_out));
        }
    }

    /**
     * Cancelling stops further ticks; clearing the field lets a later init create a new Timer.
     */
    public void destroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stores the list reference; call it before init so that init sees how many texts there are.
     */
    public void setResources(List<String> texts) {
        this.texts = texts;
    }

    public void setTextStillTime(final long time) {
        if (texts == null || texts.size() < 2) {
            return;
        }
        if (timer == null) {
            timer = new Timer();
        } else {
            //开始计时
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread, so it only posts a message; the first tick fires
                    // at once and later ones every time milliseconds.
                    handler.sendEmptyMessage(1);
                }
            }, 0, time);
        }
    }

    /**
     * A Handler made without a Looper binds to the thread that creates the view, which is where
     * handleMessage updates the text.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                currentIndex = nextIndex();
                showCurrentText();
            }
        }

    };


    private int nextIndex() {
        int index = currentIndex + 1;
        // Wraps to the start: with three texts, index 2 becomes 3, which is past 2, so it wraps to
        // 0; the first tick moves from -1 to 0.
        index = index > texts.size() - 1 ? index - texts.size() : index;
        return index;
    }


    private void showCurrentText() {
        String s = texts.get(currentIndex);
        setText(s);
    }


    @Override
    public View makeView() {
        // Each TextView uses 14sp text in the stored colour and fills the switcher, centred
        // vertically.
        TextView tv = new TextView(context);

        tv.setTextSize(14);
        tv.setTextColor(textColor);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        tv.setLayoutParams(lp);
        return tv;
    }
}
