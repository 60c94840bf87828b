package com.gallera.service.view.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Dot indicator under a ViewPager: one dot a page, the current page's dot filled in the selected
 * colour, the others in the unselected one, moving as the pager's page changes.
 */
public class FlycoPageIndicaor extends View implements ViewPager.OnPageChangeListener {

    private ViewPager mViewPager;
    private int mCurrentItem;
    private final Paint mSelectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnselectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mIndicatorSize;
    private final float mIndicatorGap;

    public FlycoPageIndicaor(Context context) {
        this(context, null);
    }

    public FlycoPageIndicaor(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mIndicatorSize = 6 * density;
        mIndicatorGap = 6 * density;
        mSelectPaint.setColor(Color.parseColor("#FF961E"));
        mUnselectPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    /** Shows one dot for each page of the pager's adapter and follows its page changes. */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            mCurrentItem = viewPager.getCurrentItem();
            viewPager.addOnPageChangeListener(this);
        }
        requestLayout();
        invalidate();
    }

    private int getCount() {
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return 0;
        }
        return mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        int width = (int) (count * mIndicatorSize + Math.max(0, count - 1) * mIndicatorGap)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) mIndicatorSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count <= 0) {
            return;
        }
        float total = count * mIndicatorSize + (count - 1) * mIndicatorGap;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2;
        float radius = mIndicatorSize / 2;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + i * (mIndicatorSize + mIndicatorGap) + radius;
            canvas.drawCircle(cx, cy, radius, i == mCurrentItem ? mSelectPaint : mUnselectPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentItem = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
