/*
 * Draws a vertical bar with a star followed by A to Z and reports which entry the finger is over.
 * onSizeChanged splits the view height into 27 equal slots, and onDraw and onTouchEvent both use
 * that slot height. A touch's y value divided by the slot height gives the entry index. The
 * listener fires only when the index changes, and lifting the finger clears the current entry.
 */
package com.gallera.customer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gallera.customer.R;

/**
 * 自定义的一个字母list索引栏
 */
public class QuickIndexBar extends View {

    private Paint paint;
    private float letterHeight;
    private static final String[] LETTERS = new String[]{"★", "A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S",
            "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * A value of -1 means no entry is selected, so the first touch always fires the listener.
     */
    int currentIndex = -1;  //当前字母的下标

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(context, R.color.light_grayish_blue));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // The text size is 30 raw pixels, not scaled by screen density.
        paint.setTextSize(30.0f);
    }

    //view的宽高
    private int viewHeight, viewWidth;

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < LETTERS.length; i++) {
            String word = LETTERS[i];

            //字母的起始点
            float baseX = viewWidth / 2.0f - paint.measureText(word) / 2.0f;
            //为了让起始点y显示在一个字母位置的中间位置
            Rect bounds = new Rect();
            paint.getTextBounds(word, 0, word.length(), bounds);

            // Places the baseline half a text height below the centre of slot i. With letterHeight
            // 20 and a text height 10, entry 0 has its baseline at 15.
            float baseY = letterHeight / 2.0f + bounds.height() / 2.0f + i * letterHeight;

            canvas.drawText(word, baseX, baseY, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //获取view的高度
        viewHeight = getMeasuredHeight();
        // With a height of 540, each of the 27 entries gets a slot 20 pixels tall.
        letterHeight = 1.0f * viewHeight / LETTERS.length;

        viewWidth = getMeasuredWidth();
    }

    float touchY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int index;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchY = event.getY();
                //根据y坐标算出触摸到的字母下标
                index = (int) (touchY / letterHeight);
                // Skipping the current index stops repeat callbacks while the finger stays on one
                // letter; indexes past the last entry are ignored.
                if (!(currentIndex == index) && index >= 0 && index < LETTERS.length) {
                    //拿到触摸到的字母
                    String word = LETTERS[index];

                    //回调,把触摸到的字母传递过去
                    if (onLetterUpdateListener != null) {
                        onLetterUpdateListener.onLetterUpdate(word);
                    }
                    currentIndex = index;
                }

                break;

            case MotionEvent.ACTION_UP:
                // Resetting on lift lets the next touch on the same letter fire the listener
                // again.
                currentIndex = -1;
                break;

            case MotionEvent.ACTION_MOVE:
                touchY = event.getY();
                //y坐标/字母高度得到字母索引
                index = (int) (touchY / letterHeight);
                if (!(currentIndex == index) && index >= 0 && index < LETTERS.length) {
                    //拿到触摸到的字母
                    String word = LETTERS[index];

                    //回调,把触摸到的字母传递过去
                    if (onLetterUpdateListener != null) {
                        onLetterUpdateListener.onLetterUpdate(word);
                    }
                    currentIndex = index;
                }
                break;
            default:
                break;
        }
        // Returning true for every event keeps this view receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    private OnLetterUpdateListener onLetterUpdateListener;

    public OnLetterUpdateListener getOnLetterUpdateListener() {
        return onLetterUpdateListener;
    }

    public void setOnLetterUpdateListener(OnLetterUpdateListener onLetterUpdateListener) {
        this.onLetterUpdateListener = onLetterUpdateListener;
    }

    //定义接口，回调当前字母
    public interface OnLetterUpdateListener {
        void onLetterUpdate(String letter);
    }
}
