/*
 * ImageView that hands its measured width and height to an optional listener after every measure
 * pass, so callers can react to the size the layout actually gave it.
 */
package com.gallera.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyImageView extends ImageView {

    private OnMeasureSizeListener listener;

    public void setOnMeasureListener(OnMeasureSizeListener listener) {
        this.listener = listener;
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //父类测量完成后即可获取getMeasuredWidth()和getMeasuredHeight()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //这里是为了方便我们在外部调用这个ImageView的时候，我们可以再次处理一些自己的逻辑，
        //这里注意要实现接口OnMeasureSizeListener
        if (listener != null) {
            // Runs on each measure, and a view can be measured several times per layout; calling
            // requestLayout from the listener schedules another pass.
            listener.onMeasureSize(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    //使用接口回调传回去值。
    public interface OnMeasureSizeListener {
        void onMeasureSize(int viewWidth, int viewHeight);
    }
}
