/*
 * Shows a loading indicator made of an icon and a caption side by side, centred in a horizontal
 * LinearLayout. Both constructors call initView, which builds the two children and an endlessly
 * repeating rotation animator. The public methods then only toggle visibility and start or cancel
 * that animator. startLoading shows the layout and spins the icon, stopLoading hides the whole
 * layout, and showResult keeps the layout shown but hides the icon, leaving only the caption.
 */
package com.zaldevex.commonui.feedback.loading;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaldevex.commonui.R;
import com.zaldevex.commonui.widget.ZRTextView;

/**
 * @Describe 颗粒菊花动态图 loading
 */

public class F_Loding_B extends LinearLayout {


    private Context        mContext;
    /**
     * Read only when initView builds the animator, so changing it afterwards does not change the
     * spin speed of one turn per 800 ms.
     */
    private int            mDuration = 800;//动画时间
    private ObjectAnimator mAnimator;
    private ImageView      mIvLoading;
    private ZRTextView mTextView;
    /**
     * Default caption, shown until startLoading(String) replaces it.
     */
    private String STATE_LOADING = "正在加载...";

    public F_Loding_B(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public F_Loding_B(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        setOrientation(HORIZONTAL);
        mIvLoading = new ImageView(mContext);
        setGravity(Gravity.CENTER);
        LayoutParams imageParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imageParams.gravity = Gravity.CENTER;
        // The icon is set as the background, so an image from setLoadingIcon is drawn on top of it
        // rather than replacing it.
        mIvLoading.setBackgroundResource(R.drawable.feedback_loading_icon_b);
        mTextView = new ZRTextView(mContext);
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.gravity = Gravity.CENTER;
        textParams.leftMargin = (int) mContext.getResources().getDimension(R.dimen.dp_4);
        mTextView.setTextSize(13);
        mTextView.setTextColor(mContext.getResources().getColor(R.color.color_text_morenap));
        mTextView.setText(STATE_LOADING);
        mTextView.setGravity(Gravity.CENTER);
        addView(mIvLoading, imageParams);
        addView(mTextView, textParams);

        // Turns the icon counterclockwise from 0 to -359 degrees about its centre in each period;
        // linear timing and infinite repeats make the spin look continuous.
        mAnimator = ObjectAnimator.ofFloat(mIvLoading, "rotation", 0, -359).setDuration(mDuration);
        mAnimator.setInterpolator(new LinearInterpolator());//动画的速率类型，什么是速率类型？就是LinearInterpolator-线性；AccelerateInterpolator-加速。
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);//无限循环
    }

    public void startLoading() {
        // Both fields are set in initView, so this check fails only after onDestroy has nulled the
        // animator, and then the call does nothing.
        if (null != mAnimator && null != mIvLoading) {
            setVisibility(VISIBLE);
            mIvLoading.setVisibility(VISIBLE);
            mAnimator.start();
        }
    }

    public void startLoading(String text) {
        if (null != mAnimator && null != mIvLoading) {
            setVisibility(VISIBLE);
            mTextView.setText(text);
            mIvLoading.setVisibility(VISIBLE);
            mAnimator.start();
        }
    }

    public void stopLoading() {
        // Hiding happens only for a running animator; if it was never started or is already
        // cancelled, the layout keeps its current visibility.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
            setVisibility(GONE);
        }
    }

    public void showResult(String result) {
        if (mAnimator != null && mAnimator.isRunning())
            mAnimator.cancel();
        // The layout is shown whether or not the animator was running.
        setVisibility(VISIBLE);
        if (mIvLoading != null)
            mIvLoading.setVisibility(GONE);
    }


    public void onDestroy() {
        // The animator is dropped only if it was running, so startLoading keeps working after
        // onDestroy on an idle spinner.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }


    public void setLoadingIcon(int id) {
        if (mIvLoading != null)
            mIvLoading.setImageResource(id);
    }
}
