/*
 * Arranges tag views taken from a ListAdapter in rows, left to right, and starts a new row when
 * the next child's margin box would pass the available width. It also tracks which tags are
 * selected. setAdapter registers an observer whose onChanged calls reloadData, which rebuilds
 * every child from the adapter, applies checkedStates to it and attaches a click handler that acts
 * on tagCheckMode. checkedStates keeps a flag for each position and checkedPositions keeps the
 * selected positions in the order they were clicked. The handlers update both and report the
 * selection to OnTagSelectListener.
 */
package com.gallera.housekeeperhire.view.historyrecalllist;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.NewFlowTagSelectLayout;
import com.gallera.commonlib.utils.LogUtil2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistorySelectFlowTagSelectLayout extends ViewGroup {
    private static final String TAG = NewFlowTagSelectLayout.class.getSimpleName();

    public HistorySelectFlowTagSelectLayout(Context context) {
        super(context);
    }

    public HistorySelectFlowTagSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistorySelectFlowTagSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Row example: with an available width of 300 and three children whose margin boxes are 120
     * wide, the first two fit on one row (240). The third would reach 360, so it starts a second
     * row, giving w = 240 and h = the sum of both row heights.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets a default size, and that size stands when there are no children
        // because the loop never runs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int w = 0;
        int h = 0;
        int lineW = 0;
        int lineH = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // A GONE child is not measured and takes zero width and height, so it never starts a
            // new row, but it can still close the last row.
            boolean gone = child.getVisibility() == GONE;

            if (!gone) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            //子view占位总宽
            int childW = gone ? 0 : childWidth + lp.leftMargin + lp.rightMargin;
            //子view占位总高度
            int childH = gone ? 0 : childHeight + lp.topMargin + lp.bottomMargin;

            // A row wraps only when a visible child would overflow. The finished row's width then
            // feeds the maximum, its height is added to the total, and the child opens the next
            // row.
            if (!gone && lineW + childW > width) {
                //得到一行的宽度
                w = Math.max(w, lineW);
                //累加得到总的高度
                h = h + lineH;

                lineW = childW;
                lineH = childH;
            } else {
                //得到行高度
                lineH = Math.max(lineH, childH);
                lineW = lineW + childW;
            }

            // The last row is never closed by a wrap, so its width and height are folded in only
            // when the final child is reached.
            if (i == (count - 1)) {
                //获得最大宽度
                w = Math.max(lineW, w);
                //累加行高
                h += lineH;
            }

            // An EXACTLY spec keeps the parent's size on that axis. Any other mode uses the width
            // of the widest row and the sum of the row heights.
            setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? width : w,
                    (heightMode == MeasureSpec.EXACTLY) ? height : h);
        }
    }

    /**
     * Children are placed with the same wrapping rule as onMeasure, but against getWidth(). Rows
     * start at 0,0, without padding, and each row's height is the tallest margin box in it.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int mWidth = getWidth();
        int currentLeft = 0;
        int currentTop = 0;
        int lineH = 0;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childW = childWidth + lp.leftMargin + lp.rightMargin;
            int childH = childHeight + lp.topMargin + lp.bottomMargin;
            // 如果没有足够的空间，需要换行
            if (currentLeft + childW > mWidth) {
                currentLeft = 0;
                currentTop += lineH;
                lineH = 0;
            }
            // The child is drawn inside its margins, while the full margin box moves currentLeft
            // on.
            int cl = currentLeft + lp.leftMargin;
            int ct = currentTop + lp.topMargin;
            int cr = cl + childWidth;
            int cb = ct + childHeight;
            child.layout(cl, ct, cr, cb);

            // 更新下一个子视图的左边距
            currentLeft = childW + currentLeft;
            lineH = Math.max(lineH, childH);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams, which the casts in onMeasure and
        // onLayout require.
        return new MarginLayoutParams(getContext(), attrs);
    }

    //适配器,用来填充内容的
    ListAdapter adapter;
    //标签选择模式: 0 点击 / 1 单选 / 2 多选
    private int tagCheckMode = 0;
    //标签选择模式的监听
    OnTagSelectListener onTagSelectListener;
    //标签点击模式的监听
    OnTagClickListener onTagClickListener;
    //布局更改需要监听器(Flowlayout的数据)
    AdapterDataObserver dataObserver;
    //    bool值记录每个item的状态(多选的去重)
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    //    最后一次点击的位置
    protected int lastClickedPosition;
    /**
     * Unlike checkedStates, this list keeps click order. In single-select mode it holds at most
     * one position.
     */
    List<Integer> checkedPositions = new ArrayList<>();

    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * 设置布局头部选中的情况:使控件本来不是处于点击状态，可以是预先就是选中的状态
     *
     * @param position 选中的位置
     * @param isCheck  是否选中
     */
    public void setmCheckedTagArray(int position, boolean isCheck) {
        // This only records the state. The child view shows it when reloadData next rebuilds the
        // tags.
        checkedStates.put(position, isCheck);
    }

    //刷新数据
    public void reloadData() {
//        每次刷新数据先清空原来的集合
        removeAllViews();
        // An adapter must be set before this runs. Each tag view is created fresh, because
        // convertView is passed as null.
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tagView = adapter.getView(i, null, this);
            // Preset selections from checkedStates are copied into checkedPositions without
            // duplicates, so setSelected below and the reported list agree.
            if (checkedStates.get(i) == true && !checkedPositions.contains(i)) {
                checkedPositions.add(i);
            }
//            设置选中状态
            tagView.setSelected(checkedStates.get(i));
//            添加标签视图
            MarginLayoutParams lp = new MarginLayoutParams(
                    MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
            addView(tagView, lp);
            // Each handler captures its own position and view, so a click reports the index the
            // tag had when it was built.
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    if (tagCheckMode == 0) {
                        if (onTagClickListener != null) {
                            onTagClickListener.onItemClick(HistorySelectFlowTagSelectLayout.this, tagView, position);
                        }
                    } else if (tagCheckMode == 1) {
                        // In single-select mode, tapping the selected tag clears the only
                        // selection and reports an empty list.
                        if (checkedStates.get(position)) {
                            checkedStates.put(position, false);
                            checkedPositions.clear();
                            tagView.setSelected(false);
                            if (onTagSelectListener != null) {
                                List<Integer> temp = new ArrayList<>();
                                onTagSelectListener.onItemSelect(HistorySelectFlowTagSelectLayout.this, temp, position);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        // getChildAt(i) matches adapter position i because reloadData adds exactly
                        // one child per position, in order.
                        for (int i = 0; i < adapter.getCount(); i++) {
                            checkedStates.put(i, false);
                            getChildAt(i).setSelected(false);
                        }
                        checkedStates.put(position, true);
                        checkedPositions.clear();
                        checkedPositions.add(position);
                        tagView.setSelected(true);
                        if (onTagSelectListener != null) {
                            // Arrays.asList gives a fixed-size list, so a listener cannot add to
                            // or remove from it.
                            List<Integer> temp = Arrays.asList(position);
                            onTagSelectListener.onItemSelect(HistorySelectFlowTagSelectLayout.this, temp, position);
                        }
                    } else if (tagCheckMode == 2) {
                        LogUtil2.i("--reloadData--", checkedStates.get(position) + "-click--" + position + "---" + tagView.isSelected());
                        // Multi-select toggles on the view's own selected flag, not on
                        // checkedStates.
                        if (tagView.isSelected()) {
//                            当已经选择的item再被选择的话，就取消选中
                            checkedStates.put(position, false);
                            tagView.setSelected(false);
                            // The first matching entry is removed by its index, which keeps the
                            // click order of the other positions.
                            for (int i = 0; i < checkedPositions.size(); i++) {
                                if (checkedPositions.get(i) == position) {
                                    checkedPositions.remove(i);
                                    break;
                                }
                            }
                        } else {
//                            否则就设置为选中
                            checkedStates.put(position, true);
                            tagView.setSelected(true);
                            lastClickedPosition = position;
                            if (!checkedPositions.contains(lastClickedPosition)) {
                                checkedPositions.add(lastClickedPosition);
                            }
                        }
                        // The reported list is rebuilt from checkedStates in ascending order, not
                        // taken from the click-ordered checkedPositions.
                        if (onTagSelectListener != null) {
                            List<Integer> temp = new ArrayList<>();
//                            只统计前10个标签
                            for (int i = 0; i < 10; i++) {
                                if (checkedStates.get(i)) {
                                    temp.add(i);
                                }
                            }
                            onTagSelectListener.onItemSelect(HistorySelectFlowTagSelectLayout.this, temp, position);
                        }
                    }
                }
            });
        }

    }

    /**
     * Sends the current selection to the select listener again, passing the live checkedPositions
     * list and the last position selected in multi-select mode.
     */
    public void setmOnTagClickListener() {
        if (onTagSelectListener != null) {
            onTagSelectListener.onItemSelect(HistorySelectFlowTagSelectLayout.this, checkedPositions, lastClickedPosition);
        }
    }

    /**
     * The state is cleared, but the child views keep their selected look until reloadData rebuilds
     * them.
     */
    public void reSet() {
        checkedPositions.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            checkedStates.put(i, false);
        }
    }

    /*标签点击监听接口*/
    public interface OnTagClickListener {
        void onItemClick(HistorySelectFlowTagSelectLayout parent, View view, int position);
    }

    /*标签点击*/
    public void setOnTagClickListener(OnTagClickListener mOnTagClickListener) {
        this.onTagClickListener = mOnTagClickListener;
    }

    /*标签选择监听接口*/
    public interface OnTagSelectListener {
        void onItemSelect(HistorySelectFlowTagSelectLayout parent, List<Integer> selectedList, int itemPosition);
    }

    /*标签选择*/
    public void setOnTagSelectListener(OnTagSelectListener mOnTagSelectListener) {
        this.onTagSelectListener = mOnTagSelectListener;
    }

    //    实现数据的重载，并且监听
    public void setAdapter(ListAdapter mAdapter) {
//        每次先关闭监听,数据清空
        if (adapter != null && dataObserver != null) {
            adapter.unregisterDataSetObserver(dataObserver);
        }
        // No tags are built here. Children appear when the adapter reports a change, which calls
        // onChanged and then reloadData.
        removeAllViews();
        this.adapter = mAdapter;
        if (adapter != null) {
            dataObserver = new AdapterDataObserver();
            adapter.registerDataSetObserver(dataObserver);
        }
    }

    /*适配器数据变化的监听*/
    class AdapterDataObserver extends DataSetObserver {

        /**
         * This method is called when the entire data set has changed,
         * most likely through a call to {@link Cursor#requery()} on a {@link Cursor}.
         */
        @Override
        public void onChanged() {
            super.onChanged();
            // Any data change rebuilds every tag view and reapplies checkedStates.
            reloadData();
        }

        /**
         * This method is called when the entire data becomes invalid,
         * most likely through a call to {@link Cursor#deactivate()} or {@link Cursor#close()} on a
         * {@link Cursor}.
         */
        @Override
        public void onInvalidated() {
            // Invalidation does not rebuild, so the current tags stay on screen.
            super.onInvalidated();
        }
    }

    public int getmTagCheckMode() {
        return tagCheckMode;
    }

    /*设置标签模式*/
    public void setTagCheckedMode(int mMode) {
        // Only 0, 1 and 2 have click handling, and any other value makes a tag click do nothing.
        tagCheckMode = mMode;
    }
}
