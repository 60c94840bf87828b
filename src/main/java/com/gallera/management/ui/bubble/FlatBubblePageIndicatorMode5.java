/*
 * Draws one rounded bar per page, all the same width, and moves the highlight color between them
 * as the ViewPager scrolls. The page-change callbacks record a base position, a scroll fraction
 * and a direction. onDraw calls getItems to pick the dot row for the base page and for its
 * neighbour in that direction. It then blends positions, widths and colors between the two rows by
 * the fraction. Pages past the count reuse rows through a modulo, so page 7 with five dots lights
 * the dot at index 2.
 */
package com.gallera.management.ui.bubble;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.viewpager.widget.ViewPager;

/**
 * 至多展示5个，5的倍数进度也可以再复用一次
 */
public class FlatBubblePageIndicatorMode5 implements ViewPager.OnPageChangeListener, BubbleIndicator{

    private Context context;
    private ViewPager viewPager;

    private Paint paint;

    private int realCount;
    private int visibleCount;
    /**
     * Added to every Dot's left edge; nothing in this class changes it from 0.
     */
    private int offset;

    private int spacing;
    private int dotSize;
    private int activeSize;
    private int dotHeight;
    private int scale;

    //标时当前位置和offset
    private float offsetFraction;
    private int scrollState;
    private int currentPosition;

    private ArgbEvaluator colorEvaluator;
    private int normalColor;
    private int highLightColor;

    private Dot[][] dots;
    private Dot[] currentDots;
    private Dot[] targetDots;

    private FlatBubblePageIndicator indicatorView;

    public FlatBubblePageIndicatorMode5(FlatBubblePageIndicator indicatorView){
        this.indicatorView = indicatorView;
        context = indicatorView.getContext();
        init();
    }

    private void init(){
        scale = 1;
        // setRealCount replaces this default of 5. The dot table built below keeps 5 rows until
        // setRealCount or a color setter rebuilds it.
        realCount = 5;
        visibleCount = realCount;
        currentPosition = -1;
        spacing = dip2px(6 * scale);
        dotSize = dip2px(3 * scale);
        activeSize = dip2px(9 * scale);
        dotHeight = dip2px(3 * scale);
        offset = 0;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(normalColor);

        colorEvaluator = new ArgbEvaluator();

        createDots();
    }

    /**
     * Builds one row per page: row i lights dot i, and the rest use the normal color. Every dot is
     * activeSize wide and laid out left to right with spacing between, so rows differ only in
     * color. For example, at density 2 (spacing 12, width 18) dot 2 starts at 60.
     */
    private void createDots(){
        dots = new Dot[realCount][realCount];
        int height = activeSize;
        int color;
        for(int i = 0; i < dots.length; i++){
            for(int j = 0; j < dots[i].length; j++){
                if (i == j) {
                    color = highLightColor;
                } else {
                    color = normalColor;
                }
                if (j == 0) {
                    dots[i][j] = new Dot(0, height, color);
                } else {
                    dots[i][j] = new Dot((dots[i][j - 1].right + spacing), height, color);
                }
            }
        }
    }

    @Override
    public void setViewPager(ViewPager viewPager){
        if(null != this.viewPager){
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        // Reading the current item gives getItems a base row before any scroll event arrives.
        currentPosition = viewPager.getCurrentItem();
        this.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void setRealCount(int realCount){
        this.realCount = realCount;
        this.visibleCount = realCount;
        createDots();
    }

    @Override
    public void onDraw(Canvas canvas){

        // Returning here keeps getItems from taking a modulo by a zero count.
        if (realCount == 0) {
            return;
        }

        RectF rect;
        int currentC;

        float offset = offsetFraction;
        // When moving back, ViewPager reports the earlier page with positionOffset falling from 1
        // to 0, so the value is flipped into progress from 0 to 1 toward the previous row.
        if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
            offset = 1f - offset;
        }

        Dot currentDot;
        Dot targetDot;

        getItems();

        for (int i = 0; i < visibleCount; i++) {

            currentDot = currentDots[i];
            targetDot = targetDots[i];

            rect = new RectF();
            // Each edge is a linear blend of the two rows: at offset 0.5, between a dot left of 0
            // and one of 30, the rect starts at 15.
            rect.left = currentDot.left + (targetDot.left - currentDot.left) * offset;
            rect.top = 0f;
            rect.right = rect.left + currentDot.width + (targetDot.width - currentDot.width) * offset;
            rect.bottom = getHeight();
            // 颜色切换
            currentC = (int) colorEvaluator.evaluate(offset, currentDot.color, targetDot.color);
            paint.setColor(currentC);
            canvas.drawRoundRect(rect, dotSize / 2f, dotSize / 2f, paint);
        }
    }

    /**
     * 获取当次需要画圆点的位置
     */
    public void getItems() {
        if (currentPosition == -1) {
            currentPosition = 0;
        }

        int target = 0;
        // Example with 5 dots: page 9 gives row 4; moving forward wraps the target to row 0, and
        // moving back gives row 3.
        int current = currentPosition % realCount;
        // onPageScrolled reuses DRAGGING and SETTLING to mean forward and backward; idle keeps the
        // target equal to current, so nothing moves.
        if (scrollState == ViewPager.SCROLL_STATE_DRAGGING){
            target = current + 1;
            if (target > realCount - 1){
                target = 0;
            }
        }else if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
            target = current - 1;
            if (target < 0) {
                target = realCount - 1;
            }
        } else {
            target = current;
        }
        Dot[] currentDot = dots[current];
        Dot[] targetDot = dots[target];

        currentDots = currentDot;
        targetDots = targetDot;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        viewPager.getCurrentItem();
        offsetFraction = positionOffset;

        // ViewPager reports the leftmost visible page, so a position below the base page means the
        // user is moving back toward it.
        if (currentPosition > position) {
            scrollState = ViewPager.SCROLL_STATE_SETTLING;
        } else {
            if (currentPosition == position && positionOffset != 0) {
                scrollState = ViewPager.SCROLL_STATE_DRAGGING;
            } else {
                // The scroll has landed on or passed a page: the base moves to it, and with target
                // equal to current, offset 1 draws that row unchanged.
                offsetFraction = 1f;
                scrollState = ViewPager.SCROLL_STATE_IDLE;
                currentPosition = position;
            }
        }
        indicatorView.invalidate();
    }

    @Override
    public void onPageSelected(int position){
        if(currentPosition == -1){
            currentPosition = position;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state){
        // The start of a drag and the return to idle both re-read the pager, so each gesture
        // blends from the page on screen.
        if(state == ViewPager.SCROLL_STATE_DRAGGING){
            scrollState = ViewPager.SCROLL_STATE_IDLE;
            offsetFraction = 0f;
            currentPosition = viewPager.getCurrentItem();
            indicatorView.invalidate();
        }
        if(state == ViewPager.SCROLL_STATE_IDLE){
            scrollState = ViewPager.SCROLL_STATE_IDLE;
            offsetFraction = 0f;
            currentPosition = viewPager.getCurrentItem();
            indicatorView.invalidate();
        }
    }

    @Override
    public int getWidth(){
        // Matches the layout in createDots: 5 dots at density 2 give 5*18 + 4*12 = 138 px.
        return realCount == 0 ? 0 : realCount * activeSize + (realCount - 1) * spacing;
    }
    @Override
    public int getHeight(){
        return dotHeight;
    }

    @Override
    public void destroy(){
        if(null != viewPager){
            viewPager.removeOnPageChangeListener(this);
        }
    }

    @Override
    public void setNormalColor(int normalColor){
        this.normalColor = normalColor;
        createDots();
    }

    @Override
    public void setHighLightColor(int highLightColor){
        this.highLightColor = highLightColor;
        createDots();
    }

    public int dip2px(int dipValue){
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dipValue * scale + 0.5);
    }

    private class Dot{
        int left;
        int width;
        int color;
        int right;

        public Dot(int left, int width, int color){
            this.left = offset + left;
            this.right = left + width;
            this.width = width;
            this.color = color;
        }
    }
}
