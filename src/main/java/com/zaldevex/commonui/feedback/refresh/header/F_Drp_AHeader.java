/*
 * A pull-to-refresh header for the SmartRefresh layout that shows a Lottie animation in an
 * inflated view centered in the header. The constructor inflates the view and attaches an
 * animation listener. onStateChanged then rewinds the animation while pulling, starts it on
 * release or refresh, and cancels it on finish. In between, each end event replays the animation
 * unless needStop is set, and passes the running count to an optional callback. The setters change
 * the animation source or background after construction.
 */
package com.zaldevex.commonui.feedback.refresh.header;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.JsonReader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.zaldevex.commonui.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

import java.io.StringReader;

import org.json.JSONObject;

public class F_Drp_AHeader extends InternalAbstract implements RefreshHeader {

    /**
     * Number of ended runs since the last Refreshing or RefreshReleased state, where it is reset
     * to 0.
     */
    private int count = 0;
    /**
     * Set on RefreshFinish so the end listener stops replaying, and cleared again when a new
     * refresh starts.
     */
    private boolean needStop = false;
    private LottieAnimationView lottieAnimationView;
    private View mMainView;
    private Context mContext;
    private AnimationCallBack mAnimationCallBack;//动画结束时回调

    /**
     * Both public constructors chain here. initView must run before init, because init adds its
     * listener to the view that initView looks up.
     */
    protected F_Drp_AHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        init();
    }

    public F_Drp_AHeader(Context context) {
        this(context, null);
    }

    public F_Drp_AHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        // Inflated without a parent, so the RelativeLayout params below set its size: full width,
        // wrapped height, centered.
        mMainView = LayoutInflater.from(mContext).inflate(R.layout.f_drp_a_header, null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mMainView, params);

        lottieAnimationView = mMainView.findViewById(R.id.lottieAnimationView);
        lottieAnimationView.setAnimation("zrcommrefresh.json");
        // Plays at 80% of the animation's own speed.
        lottieAnimationView.setSpeed(0.8f);
    }

    private void init() {
        // Replays the animation after each run until the refresh finishes
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                Log.i("abc", "animation count " + count);
                // Incremented before the callback, so the first callback receives 1 and the third
                // receives 3.
                count++;
                // needStop is set before cancelAnimation in RefreshFinish, so any end event after
                // the finish does not start another run.
                if (!needStop) {
                    lottieAnimationView.playAnimation();
                }
                if (mAnimationCallBack != null)
                    mAnimationCallBack.onFinished(count);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }


    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        super.onStateChanged(layout, oldState, newState);
        Log.i("abc", "newState is " + newState.name());
        switch (newState) {
            case None:
            case PullDownToRefresh:
                // Rewinds to the first frame so that each pull shows the animation from its start.
                lottieAnimationView.setProgress(0f);
                break;
            // Both states restart the loop. If RefreshReleased is followed by Refreshing, count is
            // reset and playAnimation is called a second time.
            case Refreshing:
            case RefreshReleased:
                needStop = false;
                count = 0;
                lottieAnimationView.playAnimation();
                break;
            case RefreshFinish:
                needStop = true;
                lottieAnimationView.cancelAnimation();
                break;
        }
    }

    public void setHeaderBackground(int backgroundColor) {
        if (mMainView != null)
            mMainView.setBackgroundColor(backgroundColor);
    }

    /**
     * Treats the string as an assets file name, not as JSON content. A null or empty name leaves
     * the current animation in place.
     */
    public void setJson(String json) {
        setAssetsJson(null, json);
    }

    /**
     * For example, setAssetsJson("images/","zrcommrefresh.json").
     * {@link #setJson(String)}
     * {@link #setJson(JSONObject, String)}
     *
     * @param images     图片资源目录
     * @param assetsjson assets中的动画json文件
     */
    public void setAssetsJson(String images, String assetsjson) {
        if (lottieAnimationView != null) {
            // Null or empty arguments are skipped, so passing only one of the two changes only
            // that setting.
            if (images != null && !"".equals(images))
                lottieAnimationView.setImageAssetsFolder(images);
            if (assetsjson != null && !"".equals(assetsjson))
                lottieAnimationView.setAnimation(assetsjson);
        }
    }


    /**
     * 此方法将设置的json缓存起来，如果有相同的缓存则不会进行资源加载，故
     * 如果你的观察到你的lottie动画没有发生改变，可以尝试一下更换cacheKey,
     * 当然,我们希望你尽量能复用这个缓存，这样当你返回某个页面时会更快塞....
     *
     * @param json     动画json
     * @param cacheKey 不需要缓存可传null
     */
    public void setJson(JSONObject json, String cacheKey) {
        // json must be non-null. The new composition replaces the current one only when this
        // success listener runs, and until then the old animation keeps playing.
        LottieCompositionFactory.fromJsonReader(new JsonReader(new StringReader(json.toString())), cacheKey)
                .addListener(new LottieListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition composition) {
                        lottieAnimationView.setComposition(composition);
                    }
                });
    }

    public void setAnimationCallBack(AnimationCallBack callBack) {
        mAnimationCallBack = callBack;
    }

    /**
     * Called after each end event with the updated count, including the run during which the
     * refresh finished.
     */
    public interface AnimationCallBack {
        void onFinished(int count);
    }
}
