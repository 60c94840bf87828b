/*
 * Shows one child per ListAdapter item in wrapping rows and tracks which items are clicked or
 * selected. setAdapter registers an AdapterDataObserver, and each onChanged from the adapter calls
 * reloadData, which rebuilds every child and attaches a click handler; children exist only after
 * reloadData has run. The handlers read tagCheckMode, update the shared checkedStates,
 * checkedPositions and lastCheckedPosition, and report to the click or select listener. onMeasure
 * and onLayout wrap children by width, counting each child's margins.
 */
package com.gallera.commonlib.ui;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.LogUtil2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlowTagSelectLayout extends ViewGroup {
    private static final String TAG = FlowTagSelectLayout.class.getSimpleName();

    //选择监听
    OnTagSelectListener onTagSelectListener;
    OnTagClickListener onTagClickListener;
    ListAdapter adapter;
    AdapterDataObserver dataObserver;

    /**
     * Holds MODE_CLICK, MODE_SINGLE or MODE_MULTY; any other value makes tag clicks do nothing.
     */
    private int tagCheckMode = MODE_CLICK;

    //点击模式：纯点击
    static final int MODE_CLICK = 0;
    //单选模式
    static final int MODE_SINGLE = 1;
    //多选模式
    static final int MODE_MULTY = 2;

    //选中的tag 数组，根据打标来设置状态
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    //选中的tag （多选）索引
    List<Integer> checkedPositions = new ArrayList<>();
    //最近选中的tag 索引
    protected int lastCheckedPosition;

    /**
     * Changes only the stored state; a child's selected look follows it the next time reloadData
     * runs, which also adds a true position to checkedPositions.
     */
    public void setmCheckedTagArray(int index, boolean state) {
        this.checkedStates.put(index, state);

    }


    class AdapterDataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            reloadData();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }

    public FlowTagSelectLayout(Context context) {
        super(context);
    }

    public FlowTagSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int lineWidth = 0;
        int lineHeight = 0;
        int viewCount = getChildCount();

        int measuredWidth = 0, measuredHeight = 0;

        for (int i = 0; i < viewCount; i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            int cWidth = childView.getMeasuredWidth();
            int cHeight = childView.getMeasuredHeight();

            MarginLayoutParams mp = (MarginLayoutParams) childView.getLayoutParams();
            cWidth += mp.leftMargin + mp.rightMargin;
            cHeight += mp.topMargin + mp.bottomMargin;
            // A GONE child counts as 0 by 0 and, by the check below, stays on the current row.
            if (childView.getVisibility() == GONE) {
                cWidth = 0;
                cHeight = 0;
            }

            // E.g. with width 300 and children 120, 120, 120 wide with margins, the third gives
            // 360 > 300, so the first row's 240 and its height go into the totals and the third
            // opens a new row.
            if (childView.getVisibility() == GONE || lineWidth + cWidth <= width) {//-置于同一行

                lineWidth += cWidth;
                lineHeight = Math.max(lineHeight, cHeight);

            } else {
                measuredWidth = Math.max(measuredWidth, lineWidth);
                measuredHeight += lineHeight;

                lineWidth = cWidth;
                lineHeight = cHeight;
            }

            if (i == viewCount - 1) {
                measuredWidth = Math.max(lineWidth, measuredWidth);
                measuredHeight += lineHeight;
            }

            // Set on every pass of the loop, so the last child's pass decides the size; with no
            // children the size from super.onMeasure stands.
            setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? width : measuredWidth,
                    heightMode == MeasureSpec.EXACTLY ? height : measuredHeight);
        }

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        //父layout 宽度
        int width = getWidth();
        int viewCount = getChildCount();

        int lineWidth = 0;
        int left = 0, top = 0;
        int lineHeight = 0;

        for (int i = 0; i < viewCount; i++) {

            View childView = getChildAt(i);

            if (childView.getVisibility() == GONE) {
                continue;
            }

            int cWidth = childView.getMeasuredWidth();
            int cHeight = childView.getMeasuredHeight();

            MarginLayoutParams mp = (MarginLayoutParams) childView.getLayoutParams();
            int ml = mp.leftMargin, mr = mp.rightMargin, mt = mp.topMargin, mb = mp.bottomMargin;

            // Any child that overflows starts a new row at left 0; a child wider than the view is
            // still placed, alone on its row, past the right edge.
            if ((lineWidth + ml + cWidth + mr) > width) {//换行
                left = 0;
                top += lineHeight;//按上一行最大高度下移
                lineWidth = 0;
                lineHeight = 0;
            }
            childView.layout(left + ml, top + mt, left + ml + cWidth, top + mt + cHeight);
            lineHeight = Math.max(lineHeight, mt + cHeight + mb);
            lineWidth += ml + cWidth + mr;
            left = lineWidth;

        }

    }

    /**
     * Only this override is given, so children inflated from XML get MarginLayoutParams, as the
     * casts in onMeasure and onLayout need.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }


    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Needs a non-null adapter, since adapter.getCount() is called directly; getView gets a null
     * convertView, so no old child is offered for reuse.
     */
    public void reloadData() {
        this.removeAllViews();

        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(i, null, this);
            // Positions marked true are added once; positions already in checkedPositions stay
            // there even if now marked false.
            if (checkedStates.get(i) && !checkedPositions.contains(i)) {
                checkedPositions.add(i);
            }


            view.setSelected(checkedStates.get(i));


            // Margin params are passed explicitly because onMeasure and onLayout cast every
            // child's params to MarginLayoutParams.
            this.addView(view, new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT));


            final int position = i;
            //点击事件
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (tagCheckMode == MODE_CLICK) {//纯点击模式
                        if (onTagClickListener != null) {
                            onTagClickListener.onItemClick(FlowTagSelectLayout.this, view, position);
                        }
                    } else if (tagCheckMode == MODE_SINGLE) {//单选模式
                        // Clicking the checked tag in single mode unchecks it and reports an empty
                        // list, leaving nothing selected.
                        if (checkedStates.get(position)) {
                            checkedStates.put(position, false);
                            checkedPositions.clear();
                            view.setSelected(false);
                            if (onTagSelectListener != null) {
                                onTagSelectListener.onItemSelect(FlowTagSelectLayout.this, new ArrayList<Integer>(), position);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Clears every position before checking the new one; child i is taken as
                        // the view of adapter position i, as reloadData built them.
                        for (int i = 0; i < adapter.getCount(); i++) {
                            checkedStates.put(i, false);
                            FlowTagSelectLayout.this.getChildAt(i).setSelected(false);
                        }
                        checkedStates.put(position, true);
                        checkedPositions.clear();
                        checkedPositions.add(position);
                        view.setSelected(true);
                        // Single mode reports a one-element list, keeps checkedPositions to that
                        // one and never updates lastCheckedPosition.
                        if (onTagSelectListener != null) {
                            onTagSelectListener.onItemSelect(FlowTagSelectLayout.this, Arrays.asList(position), position);
                        }

                    } else if (tagCheckMode == MODE_MULTY) {
                        LogUtil2.i("--reloadData--", checkedStates.get(position) + "-click--" + position + "---" + view.isSelected());
                        // Multi mode toggles by the view's selected state rather than
                        // checkedStates and calls no listener; setmOnTagClickListener reports the
                        // result.
                        if (view.isSelected()) {
                            checkedStates.put(position, false);
                            view.setSelected(false);

                            for (int i = 0; i < checkedPositions.size(); i++) {
                                // The Integer is unboxed, so this compares values, and remove(i)
                                // removes by index, not by value.
                                if (checkedPositions.get(i) == position) {
                                    checkedPositions.remove(i);
                                    break;
                                }
                            }

                        } else {
                            checkedStates.put(position, true);
                            view.setSelected(true);
                            // Only multi mode sets this, and only when a tag is checked;
                            // unchecking leaves the earlier position in place.
                            lastCheckedPosition = position;

                            if (!checkedPositions.contains(position)) {
                                checkedPositions.add(position);
                            }
                        }
                    }

                }
            });


        }
    }


    /**
     * Sends the checkedPositions field itself, not a copy, with lastCheckedPosition, which stays 0
     * until a tag is checked in multi mode.
     */
    public void setmOnTagClickListener() {
        if (onTagSelectListener != null) {
            onTagSelectListener.onItemSelect(FlowTagSelectLayout.this, checkedPositions, lastCheckedPosition);
        }
    }

    /**
     * 清空多选状态
     */
    public void reSet() {
        // Only stored state is cleared: child views keep their selected look until reloadData
        // runs, and lastCheckedPosition is kept.
        checkedPositions.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            checkedStates.put(i, false);
        }
    }


    //选择回调
    public interface OnTagSelectListener {
        /**
         * selectedList holds checked adapter positions; lastPosition is the clicked position in
         * single mode and lastCheckedPosition when setmOnTagClickListener reports.
         */
        void onItemSelect(FlowTagSelectLayout parent, List<Integer> selectedList, int lastPosition);
    }

    //自定义点击监听
    public interface OnTagClickListener {
        void onItemClick(FlowTagSelectLayout parent, View view, int position);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    public void setAdapter(ListAdapter adapter) {
        // The old observer is detached so a replaced adapter no longer rebuilds this view.
        if (this.adapter != null && dataObserver != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }

        // Old children are removed, but new ones are not built here; they appear on reloadData or
        // the adapter's next onChanged.
        this.removeAllViews();
        this.adapter = adapter;

        if (this.adapter != null) {
            dataObserver = new AdapterDataObserver();
            this.adapter.registerDataSetObserver(dataObserver);
        }
    }

    public int getmTagCheckMode() {
        return tagCheckMode;
    }

    public void setTagCheckedMode(int mTagCheckMode) {
        this.tagCheckMode = mTagCheckMode;
    }
}
