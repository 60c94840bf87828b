/*
 * Base for a bottom call-control bar with left, middle and right buttons, each an icon and a text
 * inside its own layout. Construction inflates one shared layout into this vertical LinearLayout,
 * looks up its views, then registers this object as click listener on the root row and the three
 * icons, so a subclass must supply onClick along with setDefaultStyle and updateControlViewByType.
 * operateSpeaker drives the attached CallController, forbidClickView disables all four click
 * targets, and isHungUp reads that back from the middle icon.
 */
package com.zaldevex.avuikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.avuikit.R;
import com.zaldevex.avuikit.a.CallController;

public abstract class AbsVideoControlView extends LinearLayout implements View.OnClickListener {

    //整个底部布局根元素布局
    protected LinearLayout switchAudioLayout;

    //占位view
    protected View placeView;

    //左侧按钮根布局
    protected LinearLayout leftLayout;

    //左侧按钮图标
    protected ImageView leftImg;

    //左侧按钮文字
    protected TextView leftTv;

    //中间按钮根布局
    protected LinearLayout middleLayout;

    //中间按钮图标
    protected ImageView middleImg;

    //中间按钮文字
    protected TextView middleTv;

    //右侧边按钮根布局
    protected LinearLayout rightLayout;

    //右侧按钮图标
    protected ImageView rightImg;

    //右侧按钮文字
    protected TextView rightTv;

    public int connectType = 3;

    protected int showType;
    /**
     * Speaker state flipped by operateSpeaker; starting false means the first call opens the
     * speaker.
     */
    protected boolean isSpeaker = false;

    protected boolean currentMuteType;

    /**
     * 按钮的事件监听回调
     */
    protected CallController mControlListener;
    //context
    protected Context mContext;

    public AbsVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AbsVideoControlView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Order matters: views can only be found after inflation attaches them, and listeners can only
     * be set once the lookups have filled the fields.
     */
    private void initView(Context context) {
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(mContext).inflate(R.layout.abs_video_control_view, this, true);
        initView();
        initListener();
    }

    /**
     * 设置按钮事件的监听
     */
    public void setVideoControlListener(CallController callController) {
        // operateSpeaker calls this object directly, so it has to be set before any speaker
        // toggle.
        this.mControlListener = callController;
    }

    private void initListener() {
        switchAudioLayout.setOnClickListener(this);
        leftImg.setOnClickListener(this);
        middleImg.setOnClickListener(this);
        rightImg.setOnClickListener(this);
    }


    private void initView() {
        switchAudioLayout = findViewById(R.id.ll_view_video_control);
        placeView = findViewById(R.id.place_view);
        leftLayout = findViewById(R.id.ll_view_video_control_left);
        leftImg = findViewById(R.id.iv_view_video_control_left);
        leftTv = findViewById(R.id.tv_view_video_control_left);
        middleLayout = findViewById(R.id.ll_view_video_control_middle);
        middleImg = findViewById(R.id.iv_view_video_control_middle);
        middleTv = findViewById(R.id.tv_view_video_control_middle);
        rightLayout = findViewById(R.id.ll_view_video_control_right);
        rightImg = findViewById(R.id.iv_view_video_control_right);
        rightTv = findViewById(R.id.tv_view_video_control_right);
        // isHungUp reads this flag, so the middle icon starts clickable and only forbidClickView
        // turns it off.
        middleImg.setClickable(true);
    }


    public abstract void setDefaultStyle(int showType);

    public void setShowType(int showType) {
        this.showType = showType;

    }

    public void setConnectType(int connectType, boolean inGuide, int bindState) {
        this.connectType = connectType;
        updateControlViewByType(this.connectType, inGuide, bindState);
    }

    protected abstract void updateControlViewByType(int connectType, boolean inGuide, int bindState);


    /**
     * Toggles the speaker through the listener and swaps the right icon's background: with
     * isSpeaker false it calls openSpeaker and shows drawable_2, then isSpeaker becomes true; the
     * next call closes it and restores the first drawable.
     */
    void operateSpeaker() {
        if (isSpeaker) {
            mControlListener.closeSpeaker();
            rightImg.setBackgroundResource(R.drawable.abs_video_control_view_drawable);
        } else {
            mControlListener.openSpeaker();
            rightImg.setBackgroundResource(R.drawable.abs_video_control_view_drawable_2);
        }
        // Flipped only after the listener call returns, so an exception from the listener leaves
        // the recorded state as it was.
        isSpeaker = !isSpeaker;
    }

    /**
     * 取消控制view的点击事件监听
     */
    public void forbidClickView() {
        // Listeners stay attached; the views just stop taking taps, and a later setOnClickListener
        // on any of them would make it clickable again.
        rightImg.setClickable(false);
        middleImg.setClickable(false);
        leftImg.setClickable(false);
        switchAudioLayout.setClickable(false);
    }


    public boolean isHungUp() {
        // A freshly built view returns false; true only after something has made the middle icon
        // unclickable.
        return !middleImg.isClickable();
    }
}
