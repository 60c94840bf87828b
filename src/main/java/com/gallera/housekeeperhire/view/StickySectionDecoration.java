/*
 * RecyclerView decoration for a grouped list, with group data fetched from GroupInfoProvider by
 * adapter position. getItemOffsets reserves the header height above the first item of each group
 * and a smaller gap above every other item. onDrawOver paints headers into those gaps and pins the
 * header of the topmost visible item to the top. It also pushes that header up as the group's last
 * item scrolls away, and fills the gaps between other items with the background colour.
 */
package com.gallera.housekeeperhire.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.renewcontract.NationalityModel;

public class StickySectionDecoration extends RecyclerView.ItemDecoration {
    private int groupHeaderHeight;
    private float titleSize;
    private float titleMargin;
    private int itemOffset;
    private TextPaint titlePaint;
    private Paint bgPaint;
    private Paint.FontMetrics fontMetrics;
    private GroupInfoProvider callback;

    private int leftInset;
    private int rightInset;

    public StickySectionDecoration(Context context, GroupInfoProvider callback) {
        this.callback = callback;

        //获取横向间距和标题栏的高度
        itemOffset = context.getResources().getDimensionPixelOffset(R.dimen.city_item);
        groupHeaderHeight = context.getResources().getDimensionPixelOffset(R.dimen.margin_40);
        //获取标题栏的文字大小
        titleSize = context.getResources().getDimensionPixelOffset(R.dimen.font_36);
        leftInset = context.getResources().getDimensionPixelOffset(R.dimen.margin_40);
        rightInset = context.getResources().getDimensionPixelOffset(R.dimen.margin_55);
        //为了保证任何情况下分隔区文字的完整显示
        groupHeaderHeight = (int) Math.max(groupHeaderHeight, titleSize);
        //文字画笔
        titlePaint = new TextPaint();
        titlePaint.setColor(context.getResources().getColor(R.color.c_333333));
        titlePaint.setTextSize(titleSize);
        // Font metrics are read once, after the text size is set; drawSectionHeader uses descent
        // from them to place the baseline.
        fontMetrics = titlePaint.getFontMetrics();
        //背景画笔
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(context.getResources().getColor(R.color.c_f5f5f5));

    }

    /**
     * 设置item的偏移量
     *
     * @param outRect
     * @param view
     * @param parent
     * @param state
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for views being
        // removed, so the provider must handle -1.
        int position = parent.getChildAdapterPosition(view);
        // Without a provider, outRect keeps the values set by super.
        if (callback != null) {
            NationalityModel.Entity.GroupInfo groupInfo = callback.getGroupInfo(position);
            if (groupInfo != null && groupInfo.isFirstViewInGroup()) {
                outRect.top = groupHeaderHeight;
            } else {
                outRect.top = itemOffset;
            }
        }

    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int count = parent.getChildCount();
        // layoutPosition is the child's index on screen, so 0 is the topmost visible view.
        for (int layoutPosition = 0; layoutPosition < count; layoutPosition++) {
            View view = parent.getChildAt(layoutPosition);
            int position = parent.getChildAdapterPosition(view);
            if (callback != null) {
                NationalityModel.Entity.GroupInfo groupInfo = callback.getGroupInfo(position);
                if (groupInfo == null) {
                    continue;
                }
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();
                //第一个条目的时候需要悬浮
                if (layoutPosition == 0) {
                    int top = parent.getPaddingTop();
                    //最后一个实现下推效果
                    if (groupInfo.isLastViewInGroup()) {
                        // The header's bottom follows the last item's bottom once that item is
                        // shorter than the header. For example, with a 120 px header, paddingTop 0
                        // and an item bottom of 80, top becomes -40 and the header spans -40 to
                        // 80.
                        int topTemp = view.getBottom() - groupHeaderHeight;
                        top = topTemp < top ? topTemp : top;

                    }

                    if (groupInfo.getTitle() != null) {
                        drawSectionHeader(c, groupInfo, left, top, right, top + groupHeaderHeight);
                    }
                } else {
                    if (groupInfo.isFirstViewInGroup() && groupInfo.getTitle() != null) {
                        // Headers of the other groups fill the gap that getItemOffsets reserved
                        // just above the item.
                        drawSectionHeader(c, groupInfo, left, view.getTop() - groupHeaderHeight, right, view.getTop());

                    } else {
                        int top = view.getTop() - itemOffset;
                        // The gap fill is skipped within groupHeaderHeight of the top, so it does
                        // not paint over the pinned header.
                        if (top > groupHeaderHeight) {
                            //paint是背景画笔，只要不侵占Header的区域其它颜色都可以
                            c.drawRect(parent.getPaddingLeft() + leftInset, top, parent.getWidth() - parent.getPaddingRight() - rightInset, view.getTop(), bgPaint);
                        }


                    }
                }

            }
        }

    }


    /**
     * 绘制悬浮条
     *
     * @param c
     * @param groupInfo
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    private void drawSectionHeader(Canvas c, NationalityModel.Entity.GroupInfo groupInfo, int left, int top, int right, int bottom) {

        c.drawRect(left, top, right, bottom, bgPaint);
        float x = left + titleMargin + leftInset;
        // Putting the baseline at bottom minus descent keeps descenders inside the header bar.
        float y = bottom - fontMetrics.descent;
        String title = groupInfo.getTitle();
        c.drawText(title, x, y, titlePaint);
    }

    public GroupInfoProvider getCallback() {
        return callback;
    }

    /**
     * The new provider is used by later offset and draw calls.
     */
    public void setCallback(GroupInfoProvider callback) {
        this.callback = callback;
    }

    public interface GroupInfoProvider {
        /**
         * 获取所对应的实体类
         *
         * @param adapterPosition
         * @return
         */
        NationalityModel.Entity.GroupInfo getGroupInfo(int adapterPosition);
    }
}
