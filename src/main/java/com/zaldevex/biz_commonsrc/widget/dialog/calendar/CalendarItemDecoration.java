/*
 * Draws grouped section headers over a LinearLayoutManager-backed RecyclerView. getItemOffsets
 * opens a gap of sectionHeight above each item that starts a group, and onDraw fills that gap with
 * a band, a top line and a label. onDrawOver draws a sticky copy of the first visible item's
 * header at the top of the list. Subclasses decide how a label reads and where a group starts.
 * Positions before startPosition get no header.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.biz_commonsrc.R;
import com.zaldevex.biz_commonsrc.widget.calendar.owner.PaintAttrOwner;

import java.util.List;

public abstract class CalendarItemDecoration<T> extends RecyclerView.ItemDecoration{
    protected Context context;
    /**
     * 分段高度
     */
    private int sectionHeight;
    /**
     * 画笔
     */
    private Paint sectionPaint;
    private Paint linePaint;
    /**
     * 分段文字画笔
     */
    private TextPaint textPaint;
    /**
     * 字体边框
     */
    private Rect bounds;
    /**
     * 分段内文本的左边距
     */
    private int textX;

    /**
     * Adapter position of the first item that gets a header; items before it are skipped by all
     * three drawing and offset callbacks.
     */
    private int startPosition;

    /**
     * Indexed by adapter layout position, so it must stay in step with the adapter's item order.
     */
    private List<T> data;
    public CalendarItemDecoration(Context context, List<T> data){
        this.context = context;
        this.data = data;
        this.startPosition = 0;
        init();
    }

    public CalendarItemDecoration(Context context, List<T> data, int startPosition){
        this.context = context;
        this.data = data;
        this.startPosition = startPosition;
        init();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int position = params.getViewLayoutPosition();

            // The position index is checked against data before data.get is called, so views
            // beyond the list or before startPosition get no header.
            if(data == null || data.isEmpty() || position > data.size() - 1 || position < startPosition){
                continue;
            }
            //绘制分类条目
            if(position == startPosition){
                // The first item at startPosition always opens a section, and later items open one
                // only when needAddData says they differ from the previous item. This matches the
                // rule in getItemOffsets, so a band is drawn only where a gap was reserved.
                drawSection(c, left, right, child, params, position);
            }else if(needAddData(data.get(position), data.get(position - 1))){
                drawSection(c, left, right, child, params, position);
            }
        }
    }

    /**
     * 绘制分类
     */
    private void drawSection(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        // The band fills the sectionHeight gap directly above the child's top margin, which is the
        // space reserved by getItemOffsets.
        c.drawRect(left, child.getTop() - params.topMargin - sectionHeight, right, child.getTop() - params.topMargin, sectionPaint);
        c.drawLine(left, child.getTop() - params.topMargin - sectionHeight + 1, right, child.getTop() - params.topMargin - sectionHeight + 1, linePaint);
        String showData = getShowItemData(data.get(position));
        textPaint.getTextBounds(showData, 0, showData.length(), bounds);
        // The baseline sits half the band height minus half the text height above the child's top.
        // For a 100 px band and 30 px text, it lands 35 px above the top, so the text spans 65 to
        // 35 px above it and is centred on the band.
        setText(c, showData, child.getPaddingLeft(), child.getTop() - params.topMargin - (sectionHeight / 2 - bounds.height() / 2), textPaint);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast assumes the RecyclerView uses a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        //列表顶部第一个可见项position
        int position = layoutManager.findFirstVisibleItemPosition();
        if(position < startPosition || data == null || data.isEmpty()){
            return;
        }
        //利用position拿到分类tag的数据，用于顶部tag的绘制
        View itemView = parent.findViewHolderForLayoutPosition(position).itemView;

        // Returns when the first visible item is the last data entry, so the sticky header is not
        // drawn for it.
        if(position +1 >= data.size()){
         return;
        }

        if(TextUtils.isEmpty(getShowItemData(data.get(position)))){
            return;
        }

        boolean flag = false;

        //当顶部Tag数据改变时，“下推”顶部Tag
        if ((position + 1) < data.size()
                && needAddData(data.get(position + 1), data.get(position))
                && itemView.getHeight() + itemView.getTop() < sectionHeight) {
            c.save();//保存当前画布状态
            flag = true;
            // dy is negative and equals the distance the first item's bottom has moved into the
            // band. For example, with a 100 px band, a height of 80 and a top of -30, dy is -50,
            // so the old header slides up as the next section approaches.
            float dy = itemView.getHeight() + itemView.getTop() - sectionHeight;
            c.translate(0, dy);//更改画布位置，绘制起点为负值，实现“推”动效果
        }
        // The sticky band is anchored at the parent's top padding instead of at a child, so it
        // stays fixed while the content scrolls under it.
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight()-parent.getPaddingRight(), parent.getPaddingTop() + sectionHeight, sectionPaint);

        String showData = getShowItemData(data.get(position));
        textPaint.getTextBounds(showData, 0, showData.length(), bounds);

        setText(c, showData, itemView.getPaddingLeft(), parent.getPaddingTop() + sectionHeight - (sectionHeight / 2 - bounds.height() / 2), textPaint);

        if (flag) {
            c.restore();//恢复画布到之前保存的状态
        }

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int position = params.getViewLayoutPosition();
        if(data == null || data.isEmpty() || position > data.size() - 1 || position < startPosition){
            return;
        }
        //第一条数据或者和前一条数据不同的时候设置frame
        if ( position == startPosition) {
            // Only the top inset is set, and only for items that begin a group. All other items
            // keep the offsets set by super.
            outRect.set(0, sectionHeight, 0, 0);
        }else if (needAddData(data.get(position), data.get(position - 1))) {
            outRect.set(0, sectionHeight, 0, 0);
        }
    }

    /**
     * 用于初始化画笔等配置
     */
    public void init(){
        // The band height is 50 dp, converted to pixels for this context's density. All drawing
        // and offset maths use this value.
        sectionHeight = (int) PaintAttrOwner.Companion.dip2px(context, 50);

        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(PaintAttrOwner.Companion.sp2px(context, 16));
        textPaint.setColor(ContextCompat.getColor(context, R.color.gray_1));
        // textX sets the fixed left margin for every label.
        textX = (int) PaintAttrOwner.Companion.dip2px(context, 20);

        sectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionPaint.setColor(ContextCompat.getColor(context, R.color.gray_8));
        sectionPaint.setStrokeWidth(1);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(ContextCompat.getColor(context, R.color.bg_gray));
        linePaint.setStrokeWidth(1);

        bounds = new Rect();
    }

    /**
     * Returns the label text for an item. An empty result suppresses the sticky header in
     * onDrawOver.
     */
    public abstract String getShowItemData(T data);
    /**
     * Returns true when data1 starts a new group compared with date2, the item just before it.
     */
    public abstract boolean needAddData(T data1, T date2);

    /**
     * 设置文本
     * @param c canvas
     * @param item item数据
     * @param x 起始x轴
     * @param y 垂直居中的y轴
     * @param paint 画笔
     */
    private void setText(Canvas c, String item, float x, float y, Paint paint) {
        // The label is drawn at the fixed textX margin instead of x, and 5 px above the centred
        // baseline y.
        c.drawText(item, textX, y - 5 , paint);
    }
}
