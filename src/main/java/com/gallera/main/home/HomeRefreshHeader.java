/*
 * Supplies a pull-to-refresh header for the home screen that plays a Lottie animation inside a
 * smart refresh layout. Construction inflates the header layout, loads the default animation asset
 * and registers an end listener. The refresh layout then drives the header through callbacks:
 * entering pull-down rewinds to the first frame, release starts playback, and finish requests a
 * fixed delay before the header closes. Callers can change the background colour or replace the
 * animation, either by asset name or by a JSON object.
 */
package com.gallera.main.home;

import android.view.ViewGroup;
import com.gallera.main.R;
import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.JsonReader;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import java.io.StringReader;

import org.json.JSONObject;

/**
 * 首页自定义下拉刷新控件
 */
public class HomeRefreshHeader extends InternalAbstract implements RefreshHeader {
    private LottieAnimationView lottieView;
    private View contentView;
    private Context context;
    private AnimationCallback animationCallback;
    private int pendingStep = 0;
    private boolean isReleased = false;

    /**
     * Every public constructor funnels here, so inflation and listener setup happen once per
     * instance. initLottieView must run first, because the listener is attached to the animation
     * view it looks up.
     */
    protected HomeRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLottieView();
        addLottieListener();
    }

    public HomeRefreshHeader(Context context) {
        this(context, null);
    }

    public HomeRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {
        super.onReleased(refreshLayout, headerHeight, extendHeight);
        // Playback starts only on release, not while the user is still pulling.
        lottieView.playAnimation();
    }

    private void initLottieView() {
        // Inflated without a parent, so the XML root's layout params are dropped and explicit ones
        // are supplied below.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_main_home_refresh_header, null);
        // Full width, own height, centred in the
        // header.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(contentView, layoutParams);
        lottieView = (LottieAnimationView) contentView.findViewById(R.id.lav_header);
        // Default animation from assets, played three times in total (the first pass plus two
        // repeats) at 0.8 of its authored speed.
        lottieView.setRepeatMode(1);
        lottieView.setAnimation("zrmainhomerefresh.json");
        lottieView.setRepeatCount(2);
        lottieView.setSpeed(0.8f);
    }

    private void addLottieListener() {
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // After the last repeat the animation is cancelled, so it stays stopped until the
                // next release plays it again.
                lottieView.cancelAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        switch (newState) {
            case PullDownToRefresh:
                // Rewinds to the first frame whenever a new pull begins, so the pull never shows
                // the frame where the previous run stopped.
                lottieView.setProgress(0f);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Milliseconds the refresh layout waits before closing the header; the value is the same
        // whether the refresh succeeded or failed.
        return 1200;
    }


    /**
     * 背景
     *
     * @param color
     */
    public void setHeaderBackground(int color) {
        // Colours the inflated content view, which spans the header's full width.
        if (contentView != null) {
            contentView.setBackgroundColor(color);
        }
    }

    /**
     * 加载动画
     *
     * @param json
     */
    public void setJson(String json) {
        // Changes only the animation; the image asset folder is left as it was.
        setAssetsJson(null, json);
    }

    /**
     * 加载动画
     *
     * @param assetsFolder
     * @param json
     */
    public void setAssetsJson(String assetsFolder, String json) {
        // A null or empty argument leaves the matching setting unchanged, so a folder can be set
        // without replacing the animation, and the reverse.
        if (lottieView == null) return;
        if (assetsFolder != null && !"".equals(assetsFolder)) {
            lottieView.setImageAssetsFolder(assetsFolder);
        }
        if (json != null && !"".equals(json)) {
            lottieView.setAnimation(json);
        }
    }

    /**
     * 加载动画
     *
     * @param jsonObject(动画文件jsonObject对象)
     */
    public void setJson(JSONObject jsonObject, String modelId) {
        // The object is turned back into text and parsed asynchronously by Lottie, with modelId as
        // the cache key. The composition is applied only when parsing delivers a result, so the
        // previous animation stays until then.
        LottieCompositionFactory.fromJsonReader(new JsonReader(new StringReader(jsonObject.toString())), modelId).addListener(new LottieListener<LottieComposition>() {
            @Override
            public void onResult(LottieComposition composition) {
                lottieView.setComposition(composition);
            }
        });
    }

    public void setAnimationCallBack(AnimationCallback animationCallback) {
        this.animationCallback = animationCallback;
    }

    public interface AnimationCallback {
        void onFinished(int delay);
    }
}
