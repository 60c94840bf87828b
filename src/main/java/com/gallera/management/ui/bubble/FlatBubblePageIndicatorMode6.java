/*
 * Draws six bars in three widths as a window that slides, so the lit bar and one neighbour are
 * large, the next ones mid-size and the ends small. A fixed six-row table holds one layout per lit
 * position. onDraw asks getItems for the row of the base page and the row the scroll heads toward,
 * then blends edges, widths and colors by the scroll fraction. The page-change callbacks keep the
 * base position, the fraction and a direction flag, and page positions wrap through the rows every
 * six pages.
 */
package com.gallera.management.ui.bubble;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.viewpager.widget.ViewPager;

/**
 * 至多展示6个，6的倍数进度也可以再复用一次
 */
public class FlatBubblePageIndicatorMode6 implements ViewPager.OnPageChangeListener, BubbleIndicator{

    private Context context;
    private ViewPager viewPager;

    private Paint paint;

    /**
     * Rows repeat every period pages, so page 8 uses row 2.
     */
    private int period;
    private int visibleCount;
    private int offset;

    private int spacing;
    private int dotSize;
    private int midSize;
    private int largeSize;
    private int dotHeight;
    private int scale;

    //标时当前位置和offset
    private float offsetFraction;
    private int scrollState;
    private int currentPosition;
    /**
     * Holds the last direction of travel apart from scrollState; it is set only while scrolling,
     * so it keeps its value after the scroll ends.
     */
    private int scrollDirection;

    private ArgbEvaluator colorEvaluator;
    private int normalColor;
    private int highLightColor;

    private Dot[][] dots;
    private Dot[] currentDots;
    private Dot[] targetDots;

    private FlatBubblePageIndicator indicatorView;

    public FlatBubblePageIndicatorMode6(FlatBubblePageIndicator indicatorView){
        this.indicatorView = indicatorView;
        context = indicatorView.getContext();
        init();
    }

    private void init(){
        scale = 1;
        period = 6;
        visibleCount = 6;
        spacing = dip2px(6 * scale);
        dotSize = dip2px(3 * scale);
        midSize = dip2px(6 * scale);
        largeSize = dip2px(9 * scale);
        dotHeight = dip2px(3 * scale);

        // The color fields are still 0 here, so the rows built below carry 0 until the color
        // setters rebuild them.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        colorEvaluator = new ArgbEvaluator();

        createDots();
    }

    /**
     * Each row holds two small, two mid and two large bars, so every row has the same total width
     * and only the sizes shift. Row 0 reads large, large, mid, mid, small, small, and row 3 reads
     * small, mid, large, large, mid, small. A move between neighbouring rows grows one bar and
     * shrinks another without moving the outer edges.
     */
    private void createDots(){
        dots = new Dot[6][6];

        // Row k lights bar k and makes it large; the other large bar sits after it in rows 0 to 2
        // and before it in rows 3 to 5.
        dots[0][0] = new Dot(0, largeSize, highLightColor);
        dots[0][1] = new Dot((dots[0][0].right + spacing), largeSize, normalColor);
        dots[0][2] = new Dot((dots[0][1].right + spacing), midSize, normalColor);
        dots[0][3] = new Dot((dots[0][2].right + spacing), midSize, normalColor);
        dots[0][4] = new Dot((dots[0][3].right + spacing), dotSize, normalColor);
        dots[0][5] = new Dot((dots[0][4].right + spacing), dotSize, normalColor);

        dots[1][0] = new Dot(0, midSize, normalColor);
        dots[1][1] = new Dot((dots[1][0].right + spacing), largeSize, highLightColor);
        dots[1][2] = new Dot((dots[1][1].right + spacing), largeSize, normalColor);
        dots[1][3] = new Dot((dots[1][2].right + spacing), midSize, normalColor);
        dots[1][4] = new Dot((dots[1][3].right + spacing), dotSize, normalColor);
        dots[1][5] = new Dot((dots[1][4].right + spacing), dotSize, normalColor);

        dots[2][0] = new Dot(0, dotSize, normalColor);
        dots[2][1] = new Dot((dots[2][0].right + spacing), midSize, normalColor);
        dots[2][2] = new Dot((dots[2][1].right + spacing), largeSize, highLightColor);
        dots[2][3] = new Dot((dots[2][2].right + spacing), largeSize, normalColor);
        dots[2][4] = new Dot((dots[2][3].right + spacing), midSize, normalColor);
        dots[2][5] = new Dot((dots[2][4].right + spacing), dotSize, normalColor);

        dots[3][0] = new Dot(0, dotSize, normalColor);
        dots[3][1] = new Dot((dots[3][0].right + spacing), midSize, normalColor);
        dots[3][2] = new Dot((dots[3][1].right + spacing), largeSize, normalColor);
        dots[3][3] = new Dot((dots[3][2].right + spacing), largeSize, highLightColor);
        dots[3][4] = new Dot((dots[3][3].right + spacing), midSize, normalColor);
        dots[3][5] = new Dot((dots[3][4].right + spacing), dotSize, normalColor);

        dots[4][0] = new Dot(0, dotSize, normalColor);
        dots[4][1] = new Dot((dots[4][0].right + spacing), dotSize, normalColor);
        dots[4][2] = new Dot((dots[4][1].right + spacing), midSize, normalColor);
        dots[4][3] = new Dot((dots[4][2].right + spacing), largeSize, normalColor);
        dots[4][4] = new Dot((dots[4][3].right + spacing), largeSize, highLightColor);
        dots[4][5] = new Dot((dots[4][4].right + spacing), midSize, normalColor);

        dots[5][0] = new Dot(0, dotSize, normalColor);
        dots[5][1] = new Dot((dots[5][0].right + spacing), dotSize, normalColor);
        dots[5][2] = new Dot((dots[5][1].right + spacing), midSize, normalColor);
        dots[5][3] = new Dot((dots[5][2].right + spacing), midSize, normalColor);
        dots[5][4] = new Dot((dots[5][3].right + spacing), largeSize, normalColor);
        dots[5][5] = new Dot((dots[5][4].right + spacing), largeSize, highLightColor);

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
    }

    @Override
    public void onDraw(Canvas canvas){

        RectF rect;
        int currentC;

        float offset = offsetFraction;
        // Backward scrolls report positionOffset falling from 1 to 0, so it is flipped into
        // progress toward the previous row.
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
            // Going from row 0 to row 1 at density 1 with offset 0.5, bar 0 keeps left 0 while its
            // width blends from 9 to 6, giving 7.5.
            rect.left = currentDot.left + (targetDot.left - currentDot.left) * offset;
            rect.top = 0f;
            rect.right = rect.left + currentDot.width + (targetDot.width - currentDot.width) * offset;
            rect.bottom = getHeight();
            // 颜色切换
            currentC = (int) colorEvaluator.evaluate(offset, currentDot.color, targetDot.color);
            paint.setColor(currentC);
            // The corner radius is half the small bar size, so small bars come out as round dots
            // and larger ones as pills.
            canvas.drawRoundRect(rect, dotSize / 2f, dotSize / 2f, paint);
        }
    }

    /**
     * 获取当次需要画圆点的位置
     */
    public void getItems() {
        if(currentPosition == -1){
            currentPosition = 0;
        }

        int target = 0;
        // Example: page 11 gives row 5; forward wraps the target to row 0, and backward gives row
        // 4.
        int current = currentPosition % period;
        // The flag outlives the scroll, so idle frames still pick a neighbour row.
        // onPageScrollStateChanged sets offsetFraction to 0 and the state to idle, so the blend
        // draws the current row unchanged.
        if (scrollDirection == ViewPager.SCROLL_STATE_DRAGGING){
            target = current + 1;
            if (target > visibleCount - 1){
                target = 0;
            }
        }else if (scrollDirection == ViewPager.SCROLL_STATE_SETTLING) {
            target = current - 1;
            if (target < 0) {
                target = visibleCount - 1;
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

        // ViewPager reports the leftmost visible page, so a position below the base means a move
        // back.
        if (currentPosition > position) {
            scrollState = ViewPager.SCROLL_STATE_SETTLING;
            scrollDirection = ViewPager.SCROLL_STATE_SETTLING;
        } else {
            if (currentPosition == position && positionOffset != 0) {
                scrollState = ViewPager.SCROLL_STATE_DRAGGING;
                scrollDirection = ViewPager.SCROLL_STATE_DRAGGING;
            } else {
                // The base jumps to the reported page, while scrollDirection keeps its last value.
                scrollState = ViewPager.SCROLL_STATE_IDLE;
                currentPosition = position;
            }
        }
        indicatorView.invalidate();
    }

    @Override
    public void onPageSelected(int position){
    }

    @Override
    public void onPageScrollStateChanged(int state){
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
        // Equals each row's width, five gaps plus two bars of each size: at density 1 that is 30 +
        // 6 + 12 + 18 = 66 px.
        return 5 * spacing + 2 * dotSize + 2 * midSize + 2 * largeSize;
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
        // Rounds to the nearest pixel: 6 dp at density 1.5 gives 9.5, cut to 9.
        return (int) (dipValue * scale + 0.5);
    }

    private class Dot{
        int left;
        int width;
        int color;
        int right;

        public Dot(int left, int width, int color){
            // The offset field is never assigned in this class and stays 0, so left equals the
            // position passed in.
            this.left = offset + left;
            this.right = left + width;
            this.width = width;
            this.color = color;
        }
    }
}
