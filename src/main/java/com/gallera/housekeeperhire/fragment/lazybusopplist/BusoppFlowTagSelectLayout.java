/*
 * Lays out views made by a ListAdapter as wrapping rows of tags and tracks which tags are chosen.
 * setAdapter registers an observer, so each data-set change runs reloadData. reloadData rebuilds
 * every child from the adapter and attaches a click handler whose effect depends on tagCheckMode:
 * a plain click callback, single choice or multiple choice. Choice state lives in checkedStates,
 * keyed by adapter position, with selectedPositions as an ordered list used in multi mode.
 * onMeasure and onLayout place the children left to right and start a new row when the next one
 * would pass the width.
 */
package com.gallera.housekeeperhire.fragment.lazybusopplist;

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

public class BusoppFlowTagSelectLayout extends ViewGroup {
    private static final String TAG = BusoppFlowTagSelectLayout.class.getSimpleName();

    OnTagClickListener onTagClickListener;
    ListAdapter adapter;
    AdapterDataObserver adapterObserver;
    /**
     * Mode values other than 0, 1 or 2 make tag clicks do nothing.
     */
    private int tagCheckMode = 0;//0只响应点击，1单选，2多选
    /**
     * Checked flag per adapter position; it survives reloadData and restores each new view's
     * selected state, so callers can preset it with setmCheckedTagArray before the data is loaded.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Positions in the order they were chosen; filled from checkedStates on reload and kept
     * current by clicks only in mode 2.
     */
    List<Integer> selectedPositions = new ArrayList<>();
    OnTagSelectListener onTagSelectListener;
    /**
     * Updated only when a tag is selected in mode 2.
     */
    protected int lastSelectedPosition;

    public BusoppFlowTagSelectLayout(Context context) {
        super(context);
    }

    public BusoppFlowTagSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BusoppFlowTagSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int cCount = getChildCount();

        // Every child must carry MarginLayoutParams or the casts below fail; reloadData and
        // generateLayoutParams both supply them.
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            childWidth += lp.leftMargin + lp.rightMargin;
            childHeight += lp.topMargin + lp.bottomMargin;
            // GONE children count as zero size and never start a new row.
            if (child.getVisibility() == GONE) {
                childWidth = 0;
                childHeight = 0;
            }
            //如果加入当前child，则超出最大宽度，则得到目前最大宽度给width，累加height
            if (child.getVisibility() != GONE && lineWidth + childWidth > sizeWidth) {
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;
                height += lineHeight;
                lineHeight = childHeight;
            } else {
                //否则累加值lineWidth,lineHeight取最大高度
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            //如果是最后一个，则将当前记录的最大宽度和当前lineWidth做比较
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }

            //如果宽度hsp模式等于测量模式，则取大小尺寸，否则，加起来
            setMeasuredDimension(
                    modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width
                    , modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int parentWidth = getWidth();
        int childCount = getChildCount();
        int childLeft = 0, childTop = 0;
        int lineHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                MarginLayoutParams mLp = (MarginLayoutParams) child.getLayoutParams();
                // Example: parent 300 wide, childLeft 250, tag 60 wide: 310 > 300, so the tag
                // starts a new row at x 0. The row step is the tallest tag of the row above, its
                // vertical margins included.
                if (mLp.leftMargin + childLeft + childWidth + mLp.rightMargin > parentWidth) {
                    childLeft = 0;
                    childTop = childTop + lineHeight;
                    lineHeight = 0;
                }
                child.layout(mLp.leftMargin + childLeft, mLp.topMargin + childTop, mLp.leftMargin + childLeft + childWidth, mLp.topMargin + childTop + childHeight);
                childLeft += mLp.leftMargin + childWidth + mLp.rightMargin;
                lineHeight = Math.max(lineHeight, mLp.topMargin + childHeight + mLp.bottomMargin);
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets children declared in XML carry margins, which onMeasure and onLayout read.
        return new MarginLayoutParams(getContext(), attrs);
    }


    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only records the flag; the view's look changes at the next reloadData.
     */
    public void setmCheckedTagArray(int position, boolean checked) {
        checkedStates.put(position, checked);
    }

    public void reloadData() {
        // Each reload drops the old views and asks the adapter for fresh ones, passing no view to
        // reuse; the adapter must be set, since its count is read.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View itemView = adapter.getView(i, null, this);
            final int position = i;
            // Seeds the ordered list with tags already checked, without duplicates.
            if (checkedStates.get(i) && !selectedPositions.contains(i)) {
                selectedPositions.add(i);
            }
            itemView.setSelected(checkedStates.get(i));
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(itemView, lp);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (tagCheckMode == 0) {
                        if (onTagClickListener != null) {
                            onTagClickListener.onItemClick(BusoppFlowTagSelectLayout.this, itemView, position);
                        }
                    } else if (tagCheckMode == 1) {
                        // Single choice: clicking the checked tag unchecks it and reports an empty
                        // list.
                        boolean checked = checkedStates.get(position);
                        if (checked) {
                            checkedStates.put(position, false);
                            itemView.setSelected(false);
                            if (onTagSelectListener != null) {
                                onTagSelectListener.onItemSelect(BusoppFlowTagSelectLayout.this, new ArrayList<Integer>(), position);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Otherwise every tag is cleared and only this one checked; getChildAt(j)
                        // relies on child index matching adapter position, which holds because
                        // reloadData adds one child per position in order.
                        for (int j = 0; j < adapter.getCount(); j++) {
                            checkedStates.put(j, false);
                            getChildAt(j).setSelected(false);
                        }
                        checkedStates.put(position, true);
                        itemView.setSelected(true);
                        if (onTagSelectListener != null) {
                            onTagSelectListener.onItemSelect(BusoppFlowTagSelectLayout.this, Arrays.asList(position), position);
                        }
                    } else if (tagCheckMode == 2) {
                        LogUtil2.i("--reloadData--",checkedStates.get(position)+"-click--"+position+"---"+itemView.isSelected());
                        // Multi choice toggles on the view's selected flag and keeps checkedStates
                        // and selectedPositions in step with it.
                        if (itemView.isSelected()) {
                            checkedStates.put(position, false);
                            itemView.setSelected(false);
                            for (int k = 0; k < selectedPositions.size(); k++) {
                                // Both sides compare as int after unboxing, so the first matching
                                // entry is removed.
                                if (selectedPositions.get(k) == position) {
                                    selectedPositions.remove(k);
                                    break;
                                }
                            }
                        } else {
                            checkedStates.put(position, true);
                            itemView.setSelected(true);
                            lastSelectedPosition=position;
                            if (!selectedPositions.contains(position)) {
                                selectedPositions.add(position);
                            }
                        }
                        if (onTagSelectListener != null) {
                            // The list sent to the listener is rebuilt in adapter order: picking 5
                            // then 2 reports [2, 5], while selectedPositions holds [5, 2].
                            final List<Integer> selectedList = new ArrayList<Integer>();
                            for (int j = 0; j < adapter.getCount(); j++) {
                                boolean checked = checkedStates.get(j);
                                if (checked) {
                                    selectedList.add(j);
                                }
                            }
                            onTagSelectListener.onItemSelect(BusoppFlowTagSelectLayout.this, selectedList, position);
                        }
                    }
                }
            });
        }
    }

    /**
     * Reports the current choice again, passing selectedPositions itself rather than a copy, along
     * with the last position selected in mode 2.
     */
    public void setmOnTagClickListener() {
        if (onTagSelectListener != null) {
            onTagSelectListener.onItemSelect(this, selectedPositions, lastSelectedPosition);
        }
    }

    /**
     * 清空
     */
    public void reSet() {
        // Clears the stored state only; views keep their selected look until the next reloadData,
        // and without an adapter checkedStates is left as it is.
        selectedPositions.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            checkedStates.put(i, false);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregisters from the old adapter so its changes no longer rebuild this layout.
        if (this.adapter != null && adapterObserver != null) {
            this.adapter.unregisterDataSetObserver(adapterObserver);
        }
        // 移除之前的所有视图
        removeAllViews();
        this.adapter = adapter;
        // No children are made here; they appear when the adapter reports a change and the
        // observer calls reloadData. A null adapter leaves the layout empty with no observer
        // registered.
        if (this.adapter != null) {
            adapterObserver = new AdapterDataObserver();
            this.adapter.registerDataSetObserver(adapterObserver);
        }
    }

    public int getmTagCheckMode() {
        return tagCheckMode;
    }

    public void setTagCheckedMode(int mTagCheckMode) {
        this.tagCheckMode = mTagCheckMode;
    }

    public interface OnTagClickListener {
        void onItemClick(BusoppFlowTagSelectLayout parent, View view, int position);
    }

    public interface OnTagSelectListener {
        void onItemSelect(BusoppFlowTagSelectLayout parent, List<Integer> selectedList, int position);
    }

    class AdapterDataObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            // Any data-set change rebuilds all tags, restoring selection from checkedStates.
            reloadData();
        }

        @Override
        public void onInvalidated() {
            // Invalidation is only passed to the base class; the current tags stay in place.
            super.onInvalidated();
        }
    }

}
