/*
 * Lays out tag views from a ListAdapter left to right and tracks which tags are selected. It wraps
 * to a new row when the next tag, with its margins, would pass the available width. Tags are built
 * only when the adapter signals a change. setAdapter registers an AdapterDataObserver, and its
 * onChanged calls rebuildTags, which recreates every child, resets checkedStates, applies initial
 * selection from a TagSelectionProvider adapter and attaches a click handler to each tag.
 * checkedStates and each child's selected flag are kept in step by index. The check mode must be
 * set before a rebuild for the initial selection to follow it.
 */
package com.gallera.commonlib.ui.flowtag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FlowTagLayout extends ViewGroup {
    private static final String TAG = FlowTagLayout.class.getSimpleName();
    /**
     * Written only in multi-select mode, where it holds the highest selected position reported
     * with the list.
     */
    protected int selectedPosition;
    OnTagSelectListener tagSelectListener;
    OnTagClickListener tagClickListener;
    /**
     * Maps adapter position to selected state and mirrors each child's isSelected. Positions never
     * put read as false.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    // 选择模式：0 不可选，1 单选，2 多选，3 单选且不保留初始选中
    private int checkMode = 0;
    ListAdapter adapter;
    /**
     * Kept so that a later setAdapter can unregister it from the previous adapter.
     */
    AdapterDataObserver dataObserver;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListAdapter getAdapter() {

        return adapter;
    }

    public void setCheckedTagArray(int index, boolean l) {
        // Only the stored state changes, not the child's selected look, and the next rebuildTags
        // resets every position to false.
        checkedStates.put(index, l);
    }

    private void rebuildTags() {
        removeAllViews();
        // Guards single-select mode so that only the first position the provider marks becomes
        // selected.
        boolean initState = false;
        for (int i = 0; i < adapter.getCount(); i++) {
            checkedStates.put(i, false);
            // Passing null as convertView inflates a fresh view each time. With this layout as
            // parent, views inflated from XML get MarginLayoutParams from generateLayoutParams.
            final View tagView = adapter.getView(i, null, this);
            final LayoutParams tagParams = tagView.getLayoutParams();
            // onMeasure and onLayout cast every child's params to MarginLayoutParams. Any other
            // params, including null, are replaced by wrap-content params with zero margins.
            addView(tagView, tagParams instanceof MarginLayoutParams ? tagParams
                    : new MarginLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
            // A final copy of the loop index lets the click handler report this tag's position.
            final int itemPosition = i;
            if (adapter instanceof TagSelectionProvider) {
                TagSelectionProvider selectionProvider = (TagSelectionProvider) adapter;
                boolean selectable=selectionProvider.isSelectedPosition(i);
                // Example: if the provider marks positions 2 and 4, mode 1 selects only 2, mode 2
                // selects both and mode 3 selects neither. Mode 0 and any other value leave all
                // tags unselected.
                if(checkMode==1){
                        if(selectable&&!initState){
                            initState=true;
                            checkedStates.put(i, true);
                            tagView.setSelected(true);
                        }
                }
                else if(checkMode==2){
                    if (selectable) {
                        checkedStates.put(i, true);
                        tagView.setSelected(true);
                    }
                }else if(checkMode==3){
                    checkedStates.put(i, false);
                    tagView.setSelected(false);
                }


            }


            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Mode 0 only forwards the tap and leaves selection state untouched.
                    if (checkMode == 0) {
                        if (tagClickListener != null) {
                            tagClickListener.onItemClick(FlowTagLayout.this, tagView, itemPosition);
                        }
                    } else if(checkMode==1){
                        // 再次点击已选中的标签则取消选中
                        if(checkedStates.get(itemPosition)){
                            checkedStates.put(itemPosition,false);
                            tagView.setSelected(false);
                            if(tagSelectListener!=null){
                                // The listener gets an empty list together with the tapped
                                // position, meaning nothing is selected now.
                                List<Integer> selectList=new ArrayList<>();
                                tagSelectListener.onItemSelect(FlowTagLayout.this, selectList, itemPosition);

                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // Clearing every position assumes a child exists at each adapter index,
                        // which holds after rebuildTags. The tapped tag is then selected alone.
                        for(int i=0;i< adapter.getCount();i++){
                            checkedStates.put(i,false);
                            getChildAt(i).setSelected(false);
                        }
                        checkedStates.put(itemPosition,true);
                        tagView.setSelected(true);
                        if(tagSelectListener!=null){

                            // Arrays.asList gives a fixed-size list holding just the tapped
                            // position.
                            tagSelectListener.onItemSelect(FlowTagLayout.this, Arrays.asList(itemPosition), itemPosition);

                        }
                    }
                    else if (checkMode == 2) {
                        // Multi-select toggles only the tapped tag and leaves the others as they
                        // are.
                        if(checkedStates.get(itemPosition)){
                            checkedStates.put(itemPosition,false);
                            tagView.setSelected(false);
                        }
                        else{
                            checkedStates.put(itemPosition,true);
                            tagView.setSelected(true);
                        }
                        if(tagSelectListener!=null){
                            List<Integer> selectList=new ArrayList<>();
                            // Positions are collected in ascending order, so selectedPosition ends
                            // as the highest selected one. For example, with 1 and 3 selected the
                            // listener gets [1, 3] and 3. If nothing is selected, the list is
                            // empty and selectedPosition keeps its previous value.
                            for(int i=0;i< adapter.getCount();i++){
                                if(checkedStates.get(i)){
                                    selectedPosition=i;
                                    selectList.add(i);
                                }
                            }
                            tagSelectListener.onItemSelect(FlowTagLayout.this, selectList, selectedPosition);

                        }
                    } else if (checkMode == 3) {
                        // Mode 3 taps behave exactly as in mode 1. The two modes differ only in
                        // initial selection during rebuildTags.
                        if (checkedStates.get(itemPosition)) {
                            checkedStates.put(itemPosition, false);
                            tagView.setSelected(false);
                            if (tagSelectListener != null) {
                                List<Integer> selectList = new ArrayList<>();
                                tagSelectListener.onItemSelect(FlowTagLayout.this, selectList, itemPosition);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        for (int i = 0; i < adapter.getCount(); i++) {
                            checkedStates.put(i, false);
                            getChildAt(i).setSelected(false);
                        }
                        checkedStates.put(itemPosition, true);
                        tagView.setSelected(true);
                        if (tagSelectListener != null) {
                            tagSelectListener.onItemSelect(FlowTagLayout.this, Arrays.asList(itemPosition), itemPosition);
                        }
                    }
                }
            });

        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.tagSelectListener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        // Detaching the observer from the old adapter stops that adapter's changes from rebuilding
        // this layout.
        if (this.adapter != null && this.dataObserver != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        // The old tags are removed now, but new ones appear only when the new adapter calls
        // notifyDataSetChanged.
        removeAllViews();
        this.adapter = adapter;
        if (this.adapter != null) {
            dataObserver = new AdapterDataObserver();
            this.adapter.registerDataSetObserver(dataObserver);
        }
    }

    public int getmTagCheckMode() {
        return checkMode;
    }

    public void setTagCheckedMode(int tagCheckMode) {
        // Clicks use the new mode at once, and initial selection uses it at the next rebuild. With
        // a value outside 0 to 3, taps do nothing.
        this.checkMode = tagCheckMode;
    }

    /**
     * Children not yet created by rebuildTags are skipped; only the stored state is cleared for them.
     */
    public void clearAllSelect() {
        if (adapter == null) {
            return;
        }
        // No select listener is told about this clearing.
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = getChildAt(i);
            if (child != null) {
                child.setSelected(false);
            }
            checkedStates.put(i, false);
        }
    }

    class AdapterDataObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();
            // Every change rebuilds all tags and replaces the current selections with the
            // provider's initial ones.
            rebuildTags();
        }

        @Override
        public void onInvalidated() {
            // Invalidation neither removes nor rebuilds tags.
            super.onInvalidated();
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // setMeasuredDimension runs inside the loop, so the size kept is the one set after the
        // last child. With no children the loop never runs, and the size from super.onMeasure
        // stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int modelWidth = 0;
        int modelHeight = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        // 获取子控件的总个数
        final int count = getChildCount();

        for (int index = 0; index < count; index++) {
            // 获取子控件并测量它的宽高
            final View childView = getChildAt(index);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            // 获取子控件的实际宽高（已经过测量）
            final int childWidth = childView.getMeasuredWidth();
            final int childHeight = childView.getMeasuredHeight();

            // 获取子控件的布局参数
            final MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();

            // 如果宽度溢出 则换行处理
            int tempWidth =
                    lineWidth + childWidth + params.leftMargin + params.rightMargin;
            if (tempWidth > widthSize) {
                // 比较当前行与整个ViewGroup的宽高
                modelWidth = Math.max(modelWidth, Math.max(lineWidth, childWidth + params.leftMargin + params.rightMargin));
                modelHeight = modelHeight + lineHeight;

                // 重置行宽和行高
                lineWidth = childWidth + params.leftMargin + params.rightMargin;
                lineHeight = childHeight + params.topMargin + params.bottomMargin;
            } else {
                lineWidth = lineWidth + childWidth + params.leftMargin + params.rightMargin;
                lineHeight = Math.max(lineHeight, childHeight + params.topMargin + params.bottomMargin);
            }

            // 最后一个子控件，累加最后一行
            if (index == count - 1) {
                // The last line has no later overflow to add it, so it is added here.
                modelWidth = Math.max(lineWidth, modelWidth);
                modelHeight = modelHeight + lineHeight;
            }

            // 设置 ViewGroup 的宽高
            setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : modelWidth,
                    heightMode == MeasureSpec.EXACTLY ? heightSize : modelHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 当前ViewGroup的宽度
        final int width = getWidth();
        // 记录当前子控件的布局位置
        int cursorWidth = 0;
        // cursorWidth and cursorHeight mark the top-left of the next tag's margin box, and
        // lineHeight is the tallest margin box in the current row.
        int cursorHeight = 0;
        int lineHeight = 0;

        // 获取子控件的总数
        final int count = getChildCount();
        for (int index = 0; index < count; index++) {
            final View childView = getChildAt(index);
            // 如果当前子控件不显示，则获取下一个控件
            if (childView.getVisibility() == View.GONE) {
                continue;
            }

            // 获取子控件的实际宽高（已经过测量）和布局参数

            final int childWidth = childView.getMeasuredWidth();
            final int childHeight = childView.getMeasuredHeight();
            final MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();

            // 如果此次布局会超出ViewGroup的宽度进行换行
            if (params.leftMargin + cursorWidth + childWidth + params.rightMargin > width) {
                // A new row starts below by the tallest tag of the finished row plus its margins.
                cursorHeight += lineHeight;
                // A tag wider than the whole view always triggers this, sits alone on its row and
                // extends past the right edge.
                lineHeight = 0;
                cursorWidth = 0;
            }

            // 开始对子控件进行布局
            childView.layout(params.leftMargin + cursorWidth,
                    params.topMargin + cursorHeight,
                    params.leftMargin + cursorWidth + childWidth,
                    params.topMargin + cursorHeight + childHeight);


            // The next tag starts after this tag's right margin, so the margins of neighbouring
            // tags add up rather than overlap.
            cursorWidth += params.leftMargin + childWidth + params.rightMargin;
            lineHeight = Math.max(lineHeight, params.topMargin + childHeight + params.bottomMargin);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets XML layout_margin values on inflated tags reach onMeasure and onLayout.
        return new MarginLayoutParams(getContext(), attrs);
    }
}
