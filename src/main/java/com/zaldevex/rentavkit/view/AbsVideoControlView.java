/*
 * Builds a call control panel by inflating one layout into this vertical LinearLayout and binding
 * a top row and a bottom row of three clickable cells, each an image with a label. Clicks on all
 * six cells come back to this object as the listener, so subclasses supply onClick and the
 * per-type styling through updateControlViewByType and setDefaultStyle. User actions become calls
 * on the CallController set through setVideoControlListener. The toggles, setConnectType and the
 * handle click all dereference that controller, so it must be set first. The speaker and
 * microphone toggles keep their state in isSpeaker and isMute and flip it after each call.
 */
package com.zaldevex.rentavkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.rentavkit.R;
import com.zaldevex.rentavkit.call.CallController;
import com.zaldevex.rentavkit.utils.RingtonePlayer;

/**
 * Left abstract partly because onClick from View.OnClickListener is not implemented here; the six
 * row cells registered in initControlListener all dispatch to the subclass's onClick.
 */
public abstract class AbsVideoControlView extends LinearLayout implements View.OnClickListener {
    protected Context mContext;
    protected LinearLayout mLlTopControlLayout;
    protected LinearLayout mLlTopLeftLayout;
    protected LinearLayout mLlTopMiddleLayout;
    protected LinearLayout mLlTopRightLayout;
    protected ImageView mIvTopLeftImage;
    protected ImageView mIvTopMiddleImage;
    protected ImageView mIvTopRightImage;
    protected TextView mTvTopLeftText;
    protected TextView mTvTopMiddleText;
    protected TextView mTvTopRightText;
    protected LinearLayout mLlBottomControlLayout;
    protected LinearLayout mLlBottomLeftLayout;
    protected LinearLayout mLlBottomMiddleLayout;
    protected LinearLayout mLlBottomRightLayout;
    protected ImageView mIvBottomLeftImage;
    protected ImageView mIvBottomMiddleImage;
    protected ImageView mIvBottomRightImage;
    protected TextView mTvBottomLeftText;
    protected TextView mTvBottomMiddleText;
    protected TextView mTvBottomRightText;

    private LinearLayout mLlPView;
    private TextView mTvBtnHandle;

    /**
     * Receives every speaker, mute, connect-type and handle action; it stays null until
     * setVideoControlListener is called.
     */
    protected CallController mControlListener;

    /**
     * Starts at 3, a value the three-argument speaker toggle treats specially.
     */
    public int connectType = 3;

    protected int showType;

    /**
     * isSpeaker starts true, so the first speaker toggle turns the speaker off; isMute starts
     * false, so the first microphone toggle mutes.
     */
    protected boolean isMute = false;
    protected boolean isSpeaker = true;

    public AbsVideoControlView(Context context) {
        super(context);
        initView(context);
    }

    public AbsVideoControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated children are added straight into this view and the
        // findViewById lookups that follow search this view's own tree.
        LayoutInflater.from(mContext).inflate(R.layout.layout_videocontrol, this, true);
        initControlView();
    }

    private void initControlView() {
        mLlTopControlLayout = (LinearLayout) findViewById(R.id.ll_top_control_layout);
        mLlTopLeftLayout = (LinearLayout) findViewById(R.id.ll_top_left);
        mIvTopLeftImage = (ImageView) findViewById(R.id.iv_top_left_image);
        mTvTopLeftText = (TextView) findViewById(R.id.tv_top_left_text);
        mLlTopMiddleLayout = (LinearLayout) findViewById(R.id.ll_top_middle);
        mIvTopMiddleImage = (ImageView) findViewById(R.id.iv_top_middle_image);
        mTvTopMiddleText = (TextView) findViewById(R.id.tv_top_middle_text);
        mLlTopRightLayout = (LinearLayout) findViewById(R.id.ll_top_right);
        mIvTopRightImage = (ImageView) findViewById(R.id.iv_top_right_image);
        mTvTopRightText = (TextView) findViewById(R.id.tv_top_right_text);
        mLlBottomControlLayout = (LinearLayout) findViewById(R.id.ll_bottom_control_layout);
        mLlBottomLeftLayout = (LinearLayout) findViewById(R.id.ll_bottom_left);
        mIvBottomLeftImage = (ImageView) findViewById(R.id.iv_bottom_left_image);
        mTvBottomLeftText = (TextView) findViewById(R.id.tv_bottom_left_text);
        mLlBottomMiddleLayout = (LinearLayout) findViewById(R.id.ll_bottom_middle);
        mIvBottomMiddleImage = (ImageView) findViewById(R.id.iv_bottom_middle_image);
        mTvBottomMiddleText = (TextView) findViewById(R.id.tv_bottom_middle_text);
        mLlBottomRightLayout = (LinearLayout) findViewById(R.id.ll_bottom_right);
        mIvBottomRightImage = (ImageView) findViewById(R.id.iv_bottom_right_image);
        mTvBottomRightText = (TextView) findViewById(R.id.tv_bottom_right_text);
        // Runs only after the six cell layouts are found, because initControlListener dereferences
        // each of them.
        initControlListener();

        mLlPView = (LinearLayout) findViewById(R.id.ll_p_view);
        mTvBtnHandle = (TextView) findViewById(R.id.tv_btn_handle);

    }

    private void initControlListener() {
        mLlTopLeftLayout.setOnClickListener(this);
        mLlTopLeftLayout.setClickable(true);
        mLlTopMiddleLayout.setOnClickListener(this);
        mLlTopMiddleLayout.setClickable(true);
        mLlTopRightLayout.setOnClickListener(this);
        mLlTopRightLayout.setClickable(true);
        mLlBottomLeftLayout.setOnClickListener(this);
        mLlBottomLeftLayout.setClickable(true);
        mLlBottomMiddleLayout.setOnClickListener(this);
        mLlBottomMiddleLayout.setClickable(true);
        mLlBottomRightLayout.setOnClickListener(this);
        mLlBottomRightLayout.setClickable(true);
    }

    public void setVideoControlListener(CallController controlListener) {
        mControlListener = controlListener;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    protected abstract void updateControlViewByType(int type, boolean isFirstShow, int state);

    public abstract void setDefaultStyle(int type);

    /**
     * Stores the type first so that updateControlViewByType and any later read of connectType see
     * the new value, then restyles the view and notifies the controller.
     */
    public void setConnectType(int type, boolean isFirstShow, int state) {
        connectType = type;
        updateControlViewByType(connectType, isFirstShow, state);
        mControlListener.updateConnectType(connectType);
    }

    /**
     * Acts on the current state and then flips it: with isSpeaker true, the controller closes the
     * speaker, the cell shows speaker_close and isSpeaker becomes false; the next call reverses
     * each step.
     */
    void operateSpeakerOnOff(ImageView imageView, TextView textView) {
        if (isSpeaker) {
            mControlListener.closeSpeaker();
            imageView.setBackgroundResource(R.drawable.speaker_close);
            textView.setText("扬声器已关");
        } else {
            mControlListener.openSpeaker();
            imageView.setBackgroundResource(R.drawable.speaker_open);
            textView.setText("扬声器已开");
        }
        isSpeaker = !isSpeaker;
    }

    /**
     * A type of 3 sends the open or close to the RingtonePlayer singleton instead of the
     * controller; the icon, the label and the isSpeaker flip are the same for every type.
     */
    void operateSpeakerOnOff(ImageView imageView, TextView textView, int type) {
        if (isSpeaker) {
            if(type == 3){
                RingtonePlayer.getInstance(mContext).closeSpeaker();
            }else{
                mControlListener.closeSpeaker();
            }
            imageView.setBackgroundResource(R.drawable.speaker_close);
            textView.setText("扬声器已关");
        } else {
            if(type == 3){
                RingtonePlayer.getInstance(mContext).openSpeaker();
            }else{
                mControlListener.openSpeaker();
            }
            imageView.setBackgroundResource(R.drawable.speaker_open);
            textView.setText("扬声器已开");
        }
        isSpeaker = !isSpeaker;
    }

    /**
     * muteVoice receives !isMute before the flip, so it gets the new state: from isMute false, the
     * cell shows light_mute_close, muteVoice(true) is called and isMute ends true.
     */
    void operateMicrophoneOnOff(ImageView imageView, TextView textView) {
        if (isMute) {
            imageView.setBackgroundResource(R.drawable.light_mute_open);
            textView.setText("麦克风已开");
        } else {
            imageView.setBackgroundResource(R.drawable.light_mute_close);
            textView.setText("麦克风已关");
        }
        mControlListener.muteVoice(!isMute);
        isMute = !isMute;
    }

    /**
     * Only clears the clickable flag and leaves the listeners attached; nothing in this class
     * makes the cells clickable again afterward.
     */
    public void forbidClickView() {
        mLlTopLeftLayout.setClickable(false);
        mLlTopMiddleLayout.setClickable(false);
        mLlTopRightLayout.setClickable(false);
        mLlBottomLeftLayout.setClickable(false);
        mLlBottomMiddleLayout.setClickable(false);
        mLlBottomRightLayout.setClickable(false);
    }

    /**
     * Uses GONE rather than INVISIBLE, so both rows stop taking layout space.
     */
    public void hiddenControl() {
        mLlTopControlLayout.setVisibility(GONE);
        mLlBottomControlLayout.setVisibility(GONE);
    }

    /**
     * Each call installs a new listener on the handle button, replacing the previous one; a click
     * forwards to mControlListener.handle() between two click-tracking calls.
     */
    public void showHandle() {
        mLlPView.setVisibility(VISIBLE);
        mTvBtnHandle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mControlListener.handle();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
