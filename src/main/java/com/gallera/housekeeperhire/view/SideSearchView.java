/*
 * Vertical index bar that draws a list of short strings in equal-height slots and reports which
 * one the finger is over. Sizes start from defaults in init and are overridden by XML attributes;
 * setIndexList supplies the entries and recomputes the minimum height and slot height. onDraw
 * paints each entry, drawing the touched one over a circle or square. onTouchEvent maps the y
 * coordinate to a slot with indexAt and updates currentIndex for drawing. It notifies
 * OnSearchChangedListener when the slot changes, and reports the touch state on every event.
 */
package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class SideSearchView extends View {
    /**
     * 一般Text大小  select Text大小
     */
    private int sideTextNormalSize, sideTextSelectSize;
    /**
     * 默认text颜色  选中后text颜色
     */
    private int sideTextNormalColor, sideTextSelectColor;
    /**
     * Text的位置
     */
    private int textGravity;
    /**
     * 选中形式 默认 circle
     */
    private int selectShape;
    /**
     * 选中背景颜色
     */
    private int selectShapeColor;

    /**
     * 索引的列表
     */
    private List<String> indexList;
    /**
     * 一般情况下的 画笔
     */
    private Paint normalPaint;
    /**
     * 被选中后 相关内容的画笔
     */
    private Paint selectPaint;
    /**
     * view的宽 高
     */
    private int viewWidth, viewHeight;
    /**
     * 最小宽度
     */
    private int minWidth;
    /**
     * 最小高度
     */
    private int minHeight;
    /**
     * 一般触摸后的index  最后一次的index
     */
    private int currentIndex = -1, lastIndex = -1;
    /**
     * view的高度/总数量
     */
    private float itemHeight;

    /**
     * Half of itemHeight; this is the radius of the circle highlight and half the side of the
     * square one.
     */
    private float halfItemHeight;
    private Context context;
    private OnSearchChangedListener searchChangedListener;

    public SideSearchView(Context context) {
        this(context, null);
    }

    public SideSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
        initAttributes(attrs);
    }

    /**
     * True while a DOWN or MOVE is being handled; reported through onTouch and isTouch.
     */
    private boolean touching = false;

    //初始化
    private void init() {
        indexList = new ArrayList<>();
        sideTextNormalSize = dp2px(context, 12);
        sideTextSelectSize = dp2px(context, 12);
        sideTextNormalColor = Color.parseColor("#000000");
        sideTextSelectColor = Color.parseColor("#000000");
        // textGravity 2 centres text across the view width; selectShape 1 draws a circle
        // highlight, and any other value draws a square.
        textGravity = 2;
        selectShape = 1;
        selectShapeColor = Color.parseColor("#01806B");
        normalPaint = new Paint();
        normalPaint.setAntiAlias(true);
        selectPaint = new Paint();
        selectPaint.setAntiAlias(true);

    }

    //初始化属性参数
    private void initAttributes(AttributeSet attrs) {
        // Each attribute falls back to the value set in init when the XML does not give it.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SideSearchView);
        sideTextNormalSize = ta.getDimensionPixelSize(R.styleable.SideSearchView_side_text_normal_size, sideTextNormalSize);
        sideTextSelectSize = ta.getDimensionPixelSize(R.styleable.SideSearchView_side_text_select_size, sideTextSelectSize);
        sideTextNormalColor = ta.getColor(R.styleable.SideSearchView_side_text_normal_color, sideTextNormalColor);
        sideTextSelectColor = ta.getColor(R.styleable.SideSearchView_side_text_select_color, sideTextSelectColor);
        textGravity = ta.getInt(R.styleable.SideSearchView_side_text_gravity, textGravity);
        selectShape = ta.getInt(R.styleable.SideSearchView_side_select_shape, selectShape);
        selectShapeColor = ta.getColor(R.styleable.SideSearchView_side_select_shape_color, selectShapeColor);
        ta.recycle();
        normalPaint.setColor(sideTextNormalColor);
        normalPaint.setTextSize(sideTextNormalSize);
        selectPaint.setColor(selectShapeColor);
        // The minimum width fits the selected text size plus 2 dp on each side; for example, 36 px
        // text at density 3 gives 36 + 12 = 48 px.
        minWidth = sideTextSelectSize + dp2px(context, 2) * 2;
        // indexList is still empty here, so minHeight stays 0 until setIndexList is called.
        updateContentSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is raised to the minimum even under EXACTLY, so an exact width of 30
        // px with minWidth 48 measures 48.
        int width = measureSize(widthMeasureSpec, minWidth);
        int height = measureSize(heightMeasureSpec, minHeight);
        setMeasuredDimension(width < minWidth ? minWidth : width, height < minHeight ? minHeight : height);
    }

    /**
     * 测量尺寸
     *
     * @param spec
     * @param defSize
     * @return
     */
    private int measureSize(int spec, int defSize) {
        // UNSPECIFIED falls to the default branch and returns defSize.
        int specSize = MeasureSpec.getSize(spec);
        int specMode = MeasureSpec.getMode(spec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                return specSize;
            case MeasureSpec.AT_MOST:
                return Math.min(defSize, specSize);
            default:
                return defSize;
        }

    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // With an empty list this float division gives a non-finite value rather than throwing,
        // and onDraw then draws nothing.
        itemHeight = viewHeight * 1.0f / indexList.size();
        halfItemHeight = itemHeight / 2.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < indexList.size(); i++) {
            String str = indexList.get(i);
            // currentIndex is -1 when nothing is touched, so no entry is highlighted.
            if (i == currentIndex) {
                drawSelectedText(canvas, str, i);

            } else {
                drawNormalText(canvas, str, i);
            }
        }
    }

    /**
     * 绘制一般情况下的text
     *
     * @param canvas
     * @param content
     * @param index
     */
    private void drawNormalText(Canvas canvas, String content, int index) {
        // Colour and size are reset on every call, because drawSelectedText and updateContentSize
        // leave normalPaint with the selected settings.
        normalPaint.setColor(sideTextNormalColor);
        normalPaint.setTextSize(sideTextNormalSize);
        float textWidth = normalPaint.measureText(content);
        float textHeight = measureTextHeight(content,normalPaint);
        float x;
        float tempHeight;
        if (textGravity == 2) {
            x = (viewWidth - textWidth) / 2.0f;
        } else {
            // Otherwise the text is centred in a column as wide as the text size, starting at the
            // left padding.
            x = getPaddingLeft() + (sideTextNormalSize - textWidth) / 2.0f;
        }

        if (itemHeight > textHeight){
            tempHeight = (itemHeight -textHeight)/2.0f;
        }else {
            tempHeight = 0;
        }

        // y is the text baseline: the slot bottom, raised by half the spare space. For example,
        // with itemHeight 40, textHeight 20 and index 2, the spare space is 20, half of it is 10,
        // and y = paddingTop + 120 - 10.
        float y = getPaddingTop() + (index + 1) * itemHeight -tempHeight;
        canvas.drawText(content, x, y, normalPaint);
    }

    /**
     * 绘制选中时的text
     *
     * @param canvas
     * @param content
     * @param index
     */
    private void drawSelectedText(Canvas canvas, String content, int index) {
        normalPaint.setColor(sideTextSelectColor);
        normalPaint.setTextSize(sideTextSelectSize);
        float textWidth = normalPaint.measureText(content);
        float textHeight = measureTextHeight(content,normalPaint);
        float x;
        float tempHeight;
        if (textGravity == 2) {
            x = (viewWidth - textWidth) / 2.0f;
        } else {
            x = getPaddingLeft() + (sideTextSelectSize - textWidth) / 2.0f;
        }
        if (itemHeight > textHeight){
            tempHeight = (itemHeight -textHeight)/2.0f;
        }else {
            tempHeight = 0;
        }

        float y = getPaddingTop() + (index + 1) * itemHeight -tempHeight;

        //如果选中形式是圆形 那么绘制圆形，否则绘制矩形
        if (selectShape == 1) {
            // The circle is centred in the slot with radius halfItemHeight, and it is drawn before
            // the text so the text lies on top.
            canvas.drawCircle(viewWidth * 1.0f / 2, (index + 1) * itemHeight - halfItemHeight, halfItemHeight, selectPaint);
        } else {
            // The square has side itemHeight and is centred horizontally over the slot.
            canvas.drawRect(viewWidth * 1.0f / 2 - halfItemHeight, (index + 1) * itemHeight - itemHeight, viewWidth * 1.0f / 2 + halfItemHeight, (index + 1) * itemHeight, selectPaint);
        }
        canvas.drawText(content, x, y, normalPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touching = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                currentIndex = indexAt(event.getY());
                // The listener fires only when the entry changes. lastIndex is cleared on UP,
                // so touching the same entry again after lifting fires onChanged again.
                if (currentIndex != lastIndex && currentIndex >= 0 && currentIndex <= indexList.size() - 1) {
                    lastIndex = currentIndex;
                    if (searchChangedListener != null) {
                        searchChangedListener.onChanged(indexList.get(lastIndex), lastIndex);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                currentIndex = -1;
                lastIndex = -1;
                break;
            default:
                touching = false;
                break;

        }
        // Redrawing on every event lets the highlight follow currentIndex; onTouch is sent on each
        // event, including UP with false.
        invalidate();
        if (searchChangedListener != null) {
            searchChangedListener.onTouch(touching);
        }
        // Returning true for DOWN keeps MOVE and UP events coming to this view; UP and CANCEL
        // return false.
        return touching;
    }

    /**
     * 根据Y坐标 获得所选的字符索引位置
     *
     * @param moveY
     */
    private int indexAt(float moveY) {
        // viewHeight is the whole view height, padding included, as set in onSizeChanged.
        if (moveY < getPaddingTop() || moveY > getPaddingTop() + viewHeight) {
            return -1;
        } else {
            // Scales the offset to a slot. For example, with viewHeight 260, 26 entries and offset
            // 135, 135 / 260 * 26 = 13.5, truncated to 13. An offset of exactly viewHeight gives
            // indexList.size(), which the range check in onTouchEvent rejects.
            return (int) ((moveY - getPaddingTop()) / viewHeight * indexList.size());
        }

    }

    /**
     * 更新视图大小
     */
    private void updateContentSize() {
        if (indexList.isEmpty()) {
            return;
        }
        // Measuring all entries joined, at the selected size, gives glyph bounds tall enough for
        // every entry.
        normalPaint.setTextSize(sideTextSelectSize);
        StringBuilder sb =new StringBuilder();
        for (String str:indexList){
            sb.append(str);
        }
        // Each slot gets that height plus 2 dp above and below; for example, 30 px glyphs at
        // density 3 with 26 entries give (30 + 12) * 26 = 1092 px.
        minHeight =(int) ((measureTextHeight(sb.toString(),normalPaint) + dp2px(context,2)*2) * indexList.size());
    }


    public interface OnSearchChangedListener {
        /**
         * 某个索引字符被选中
         *
         * @param content
         * @param align
         */
        void onChanged(String content, int align);

        /**
         * 是否正在触摸
         * @param isTouching
         */
        void onTouch(boolean isTouching);
    }

    /**
     * There is no invalidate here, so the new shape shows on the next redraw.
     */
    public void setSelectShape(int shape) {
        this.selectShape = shape;
    }

    public void setTextGravity(int textGravity) {
        this.textGravity = textGravity;
        invalidate();
    }

    public void setIndexList(List<String> indexList) {
        // A list that CollectionUtils.isEmpty reports as empty is ignored, and the previous
        // entries are kept.
        if (CollectionUtils.isEmpty(indexList)) {
            return;
        }
        // The caller's list is kept by reference, so later changes to it show on the next draw
        // without itemHeight being recomputed.
        this.indexList = indexList;
        updateContentSize();
        // Slot height is recomputed here because onSizeChanged runs only when the size actually
        // changes; requestLayout lets the new minHeight take effect.
        itemHeight = viewHeight * 1.0f / indexList.size();
        halfItemHeight = itemHeight / 2.0f;
        requestLayout();
        invalidate();
    }

    public boolean isTouch(){
        return touching;
    }

    public void setOnSearchChangedListener(OnSearchChangedListener listener) {
        this.searchChangedListener = listener;
    }


    private int dp2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 12 dp at
        // density 2.75 gives 33.5, truncated to 33.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 测量文字的高度
     *
     * @param text
     * @param paint
     * @return
     */

    private float measureTextHeight(String text, Paint paint) {
        int h = 0;
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // This is the height of the glyph bounds of this exact text, not the font's line height,
        // so it varies with the characters.
        h = rect.bottom - rect.top;
        return h;

    }
}
