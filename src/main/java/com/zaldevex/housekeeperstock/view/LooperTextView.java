/*
 * Cycles a list of moments vertically through two stacked LatestMomentView children. Each switch
 * binds the next moment, wrapping around the list, into one child, plays the slide-from-below
 * animation on it and the slide-up animation on the other. The end of the slide-from-below
 * animation triggers the next switch, so once setMomentList starts the loop it drives itself.
 * index is the shared counter: it picks the next moment, and its parity picks which child is
 * rebound.
 */
package com.zaldevex.housekeeperstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.zaldevex.housekeeperstock.model.LatestMomentBean;

import java.util.List;

public class LooperTextView extends FrameLayout {

    private long lastSwitchTime; // 上次切换时间戳
    private List<LatestMomentBean.MomentBean> moments; // 动态数据列表
    private LatestMomentView firstView, secondView; // 滚动的文本视图
    private Animation inAnimation, outAnimation; // 进入和退出动画
    private int index = 0; // 当前数据索引
    private Context context;

    public LooperTextView(Context context) {
        super(context);
        initViews(); // 初始化视图
        setupAnimations(); // 设置动画
    }

    public LooperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(); // 初始化视图
        setupAnimations(); // 设置动画
        this.context = context;
    }

    public LooperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(); // 初始化视图
        setupAnimations(); // 设置动画
        this.context = context;
    }

    /**
     * 初始化视图方法。
     * <p>
     * 此方法主要用于创建和设置两个Latest Moment View，并将它们添加到容器中。
     * 它通过调用getLatestMomentView()方法来获取Latest Moment View的实例，
     * 并将其作为子视图添加到此自定义视图中。
     */
    private void initViews() {
        // 创建第一个Latest Moment View实例
        firstView = getLatestMomentView();
        // 创建第二个Latest Moment View实例
        secondView = getLatestMomentView();
        // 将第一个Latest Moment View添加到此视图组中
        addView(firstView);
        // 将第二个Latest Moment View添加到此视图组中
        addView(secondView);

    }

    private LatestMomentView getLatestMomentView() {
        LatestMomentView momentView = new LatestMomentView(getContext()); // 创建滚动视图
        // Both children fill the frame and overlap, so the drawing order set by bringChildToFront
        // decides which one is on top.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL); // 设置布局参数
        momentView.setLayoutParams(params);
        return momentView; // 返回滚动文本视图
    }

    private void setupAnimations() {
        // Going by the offsets, inAnimation moves a view from its place up by one of its own
        // heights, and outAnimation moves a view from one height below up into place; only
        // outAnimation ends a cycle.
        inAnimation = createSlideAnimation(0.0f, -1.0f);
        outAnimation = createSlideAnimation(1.0f, 0.0f);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                onAnimationFinished();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 创建一个相对自身的垂直滑动动画。
     * 水平方向使用常数0，表示没有水平方向的滑动。
     *
     * @param from 动画开始时的相对垂直位置。
     * @param to 动画结束时的相对垂直位置。
     * @return 配置好的Animation对象。
     */
    private Animation createSlideAnimation(float from, float to) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, from,
                Animation.RELATIVE_TO_SELF, to);
        translateAnimation.setDuration(1000);
        // Each animation waits 3000 ms and then slides for 1000 ms, so a moment stays still for
        // about three seconds and a full switch takes about four.
        translateAnimation.setStartOffset(3000);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    private void onAnimationFinished() {
        // Ignores an end callback that arrives less than 1000 ms after the last switch; in that
        // case no new animation is started.
        if (System.currentTimeMillis() - lastSwitchTime < 1000) {
            return;
        }
        lastSwitchTime = System.currentTimeMillis();
        switchView();
    }

    /**
     * 切换视图显示
     * 此方法根据当前索引的奇偶性来决定更新哪个视图，并设置相应的动画效果
     */
    private void switchView() {
        // 检查当前索引是否为偶数，决定更新第一个还是第二个视图
        if (index % 2 == 0) {
            // 为第一个视图绑定数据，并播放相应的动画
            bindNextMoment(firstView);
            // The even branch rebinds firstView and the odd branch rebinds secondView. The rebound
            // view plays outAnimation, sliding up into place, while the other view slides away.
            secondView.startAnimation(inAnimation);
            firstView.startAnimation(outAnimation);
            // 将第二个视图置于前端
            bringChildToFront(secondView);
        } else {
            // 为第二个视图绑定数据，并播放相应的动画
            bindNextMoment(secondView);
            firstView.startAnimation(inAnimation);
            secondView.startAnimation(outAnimation);
            // 将第一个视图置于前端
            bringChildToFront(firstView);
        }

    }

    /**
     * 绑定下一个时刻的数据到动画视图
     *
     * @param momentView 动画视图，用于显示特定时刻的数据
     * 此方法用于在动画过程中更新动画视图，显示下一个时刻的数据
     */
    private void bindNextMoment(LatestMomentView momentView) {
        momentView.setLatestMoment(getNextMoment()); // 设置最新moment
    }

    private LatestMomentBean.MomentBean getNextMoment() {
        if (isListEmpty(moments)) {
            return null;
        }

        // This is a post-increment, so with three moments successive calls return items 0, 1, 2, 0
        // and so on. An empty list returns null and leaves index unchanged, so switchView keeps
        // taking the even branch.
        return moments.get(index++ % moments.size()); // 循环获取数据
    }

    public static boolean isListEmpty(List list) {
        return (list == null) ? true : list.isEmpty();
    }

    public void setMomentList(List<LatestMomentBean.MomentBean> momentBeans) {
        moments = momentBeans;
        index = 0;
        // Trace for a new list: firstView gets item 0 (index becomes 1). switchView then takes the
        // odd branch, puts item 1 in secondView (index becomes 2) and starts the animations that
        // keep the loop going.
        bindNextMoment(firstView);
        switchView();
    }

}
