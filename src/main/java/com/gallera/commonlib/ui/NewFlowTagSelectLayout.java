/*
 * Lays out tag views left to right and wraps to a new row whenever the next child would pass the
 * available width; it also tracks which tags are checked. Tag views come from a ListAdapter.
 * reloadData discards every child and asks getView for each position with no recycled view, and it
 * also runs whenever the adapter reports onChanged to the registered observer. Checked state is
 * held in three places: checkedStates (position to boolean), checkedPositions and each view's
 * selected flag. checkMode picks how a tap acts: a plain click callback, single choice, multiple
 * choice or no reaction.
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

/**
 * 新的标签选择布局
 */
public class NewFlowTagSelectLayout extends ViewGroup {

    private static final String TAG = NewFlowTagSelectLayout.class.getSimpleName();


    /**
     * Values other than 0, 1 and 2 make taps change nothing.
     */
    private int checkMode = 0;//0-3, 0为无，1为单选，2为多选, 3为不可选中

    public NewFlowTagSelectLayout(Context context) {
        super(context);
    }

    public NewFlowTagSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewFlowTagSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When there are no children this provisional size stays, since the loop below is what
        // sets the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int childCount = getChildCount();

        View child = null;
        MarginLayoutParams lp = null;
        int layoutWidth = 0;//ViewGroup的宽
        int layoutHeight = 0;//ViewGroup的高

        int lineWidth = 0;//每一行的宽
        int lineHeight = 0;//每一行的高
        // Example: widthSize 300 and children 120, 120 and 100 wide and 40, 50 and 30 tall,
        // margins included. The first two share a row of width 240 and height 50. The third breaks
        // the row, raising layoutWidth to 240 and layoutHeight to 50, then the last-child step
        // adds its row height 30, giving 240 by 80.
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            // GONE children are not measured and count as zero width and height, so they never
            // start a new row.
            boolean gone = child.getVisibility() == View.GONE;
            if (!gone) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
            int childWidth = gone ? 0 : child.getMeasuredWidth();
            int childHeight = gone ? 0 : child.getMeasuredHeight();
            lp = (MarginLayoutParams) child.getLayoutParams();
            childWidth += gone ? 0 : lp.leftMargin + lp.rightMargin;
            childHeight += gone ? 0 : lp.topMargin + lp.bottomMargin;
            if (!gone && lineWidth + childWidth > widthSize) {//如果超过自身宽度
                //取最大宽
                layoutWidth = Math.max(layoutWidth, lineWidth);
                //叠加高
                layoutHeight += lineHeight;

                //开启新的一行
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;

                //取最大高
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // The last row never reaches the wrap branch, so its width and height are folded in
            // here.
            if (i == childCount - 1) {//如果时最后一个
                //取最大宽
                layoutWidth = Math.max(lineWidth, layoutWidth);
                //叠加高
                layoutHeight += lineHeight;
            }
            // In EXACTLY mode the spec size wins; in any other mode the wrapped content size is
            // used, margins included.
            setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : layoutWidth,
                    heightMode == MeasureSpec.EXACTLY ? heightSize : layoutHeight);
        }
    }

    /**
     * Repeats the wrapping rule against the actual width. When a row breaks, top moves down by the
     * height and margins of the tallest child in the finished row.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wrapping is checked against getWidth(), the final width, which can differ from the
        // widthSize used while measuring.
        int parentWidth = getWidth();
        int childCount = getChildCount();
        View child = null;
        MarginLayoutParams lp = null;
        int left = 0;//子View的左
        int top = 0;//子View的上
        int lineHeight = 0;//每一行的高
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            lp = (MarginLayoutParams) child.getLayoutParams();
            // With width 300 and the children from the onMeasure example, the third child breaks:
            // left goes back to 0 and top moves down by 50.
            if (left + lp.leftMargin + childWidth + lp.rightMargin > parentWidth) {
                //换行
                top += lineHeight;//叠加Y轴
                left = 0;//left归位
                lineHeight = 0;
            }
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            int cr = cl + childWidth;
            int cb = ct + childHeight;
            child.layout(cl, ct, cr, cb);
            //计算一下，下一个childView的left值
            left += lp.leftMargin + childWidth + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
        }

    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams, and onMeasure and onLayout cast every
        // child's params to that type.
        return new MarginLayoutParams(getContext(), attrs);
    }


    OnTagClickListener tagClickListener;

    OnTagSelectListener tagSelectListener;

    ListAdapter adapter;
    AdapterDataObserver adapterObserver;
    /**
     * Checked flag for each position. It is public and kept across reloadData, so it is the record
     * that outlives the views.
     */
    public SparseBooleanArray checkedStates = new SparseBooleanArray();
    /**
     * Checked positions in the order they were added; this list, not checkedStates, is what
     * setmOnTagClickListener reports.
     */
    List<Integer> checkedPositions = new ArrayList<>();

    /**
     * 获取适配器
     *
     * @return
     */
    public ListAdapter getAdapter() {
        return this.adapter;
    }

    public void setmCheckedTagArray(int position, boolean checked) {
        // Only records the state; views pick it up on the next reloadData.
        checkedStates.put(position, checked);
    }

    public void reloadData() {
        //将所有子View移除，防止之前添加过View
        removeAllViews();

        // Needs a non-null adapter. getView gets a null convertView, so each reload creates fresh
        // views.
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tagView = adapter.getView(i, null, this);
            // Adds positions marked in checkedStates that the list lacks, so the list never holds
            // duplicates.
            if (checkedStates.get(position) && !checkedPositions.contains(position)) {
                checkedPositions.add(position);
            }
            // The selected flag drives the tag's look and, in multi mode, the toggle test.
            tagView.setSelected(checkedStates.get(position));

            MarginLayoutParams layoutParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(tagView, layoutParams);

            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this,view);
                    // Mode 0 only forwards the click; checked state is left untouched.
                    if (checkMode == 0) {//无选中模式
                        if (tagClickListener != null) {
                            tagClickListener.onItemClick(NewFlowTagSelectLayout.this, tagView, position);
                        }
                    } else {

                        if (checkMode == 1) {//单选模式
                            // Tapping the one checked tag unchecks it and reports an empty list.
                            if (checkedStates.get(position)) {
                                checkedStates.put(position, false);
                                checkedPositions.clear();
                                tagView.setSelected(false);
                                if (tagSelectListener != null) {
                                    tagSelectListener.onItemSelect(NewFlowTagSelectLayout.this, new ArrayList<Integer>(), position);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }

                            // Clears every position and view before checking the tapped one,
                            // relying on one child per adapter position as reloadData builds them.
                            for (int j = 0; j < adapter.getCount(); j++) {
                                checkedStates.put(j, false);
                                getChildAt(j).setSelected(false);
                            }

                            checkedStates.put(position, true);
                            checkedPositions.clear();
                            checkedPositions.add(position);
                            tagView.setSelected(true);
                            if (tagSelectListener != null) {
                                tagSelectListener.onItemSelect(NewFlowTagSelectLayout.this, Arrays.asList(position), position);
                            }

                        } else if (checkMode == 2) {//多选模式

                            LogUtil2.info("--reloadData--",checkedStates.get(position)+"-click--"+position+"---" + tagView.isSelected());

                            // Multi mode toggles on the view's selected flag, not on
                            // checkedStates.
                            if (tagView.isSelected()) {
                                checkedStates.put(position, false);
                                tagView.setSelected(false);
                                // Searches by index and calls remove(int), so the entry at j is
                                // removed rather than a matching value.
                                for (int j = 0; j < checkedPositions.size(); j++) {
                                    if (checkedPositions.get(j)==position) {
                                        checkedPositions.remove(j);
                                        break;
                                    }
                                }
                            } else {
                                checkedStates.put(position, true);
                                tagView.setSelected(true);

                                // lastSelected only changes here, when a tag is checked in multi
                                // mode.
                                lastSelected = position;
                                if (!checkedPositions.contains(position)) {
                                    checkedPositions.add(position);
                                }
                            }
                            if (tagSelectListener != null) {
                                // The reported list is rebuilt from checkedStates in ascending
                                // position order; checking 4 and then 1 reports [1, 4].
                                List<Integer> indexList = new ArrayList<>();
                                for(int j=0;j<adapter.getCount();j++){
                                    if (checkedStates.get(j)) {
                                        indexList.add(j);
                                    }
                                }
                                tagSelectListener.onItemSelect(NewFlowTagSelectLayout.this, indexList, position);
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * The position that setmOnTagClickListener passes along with the list.
     */
    protected int lastSelected;

    public void setmOnTagClickListener() {
        // Passes the list itself, not a copy, with lastSelected as the position.
        if (tagSelectListener != null) {
            tagSelectListener.onItemSelect(NewFlowTagSelectLayout.this, checkedPositions, lastSelected);
        }
    }

    public void reSet(){
        // Resets the recorded state only; child views keep their selected flag until the next
        // reloadData.
        checkedPositions.clear();
        if(adapter==null){
            return;
        }
        for (int j = 0; j < adapter.getCount(); j++) {
            checkedStates.put(j, false);
        }
    }


    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.tagClickListener = onTagClickListener;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.tagSelectListener = onTagSelectListener;
    }

    public void setAdapter(ListAdapter adapter) {
        // Detaches the old observer so that the previous adapter's changes no longer rebuild this
        // layout.
        if (this.adapter != null && this.adapterObserver != null)
            this.adapter.unregisterDataSetObserver(adapterObserver);

        // No tag views are built here. They appear once reloadData runs, either called directly or
        // through the adapter's onChanged notification.
        removeAllViews();
        this.adapter = adapter;

        if (this.adapter != null) {
            adapterObserver = new AdapterDataObserver();
            this.adapter.registerDataSetObserver(adapterObserver);
        }
    }

    public interface OnTagClickListener {
        void onItemClick(NewFlowTagSelectLayout parent, View view, int position);
    }


    public int getmTagCheckMode() {
        return checkMode;
    }

    public void setTagCheckedMode(int mode) {
        this.checkMode = mode;
    }

    public interface OnTagSelectListener {
        void onItemSelect(NewFlowTagSelectLayout parent, List<Integer> selectedList, int position);
    }

    class AdapterDataObserver extends DataSetObserver {
        public AdapterDataObserver() {
        }

        @Override
        public void onChanged() {
            super.onChanged();
            // Any data change rebuilds all tag views.
            reloadData();
        }

        @Override
        public void onInvalidated() {
            // Invalidation keeps the current views as they are.
            super.onInvalidated();
        }
    }
}
