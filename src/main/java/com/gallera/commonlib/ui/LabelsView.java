/*
 * Shows a row of text labels in a horizontal scroller with one label highlighted at a time.
 * setLabels stores the list and rebuilds the whole row: a single horizontal LinearLayout holding
 * one TextView per label, each tagged with its index. The selected index lives in currentSelect,
 * which the click handlers, setSelectPosition and getCurrentSelect share. Changing it restyles the
 * old and new TextViews in place without a rebuild. Taps report the new index and text to the
 * listener, while setSelectPosition changes the highlight silently.
 */
package com.gallera.commonlib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平滚动的tab标签页
 */
public class LabelsView extends HorizontalScrollView {

    private OnLabelClickListener listener;
    private Context context;
    private List<String> labels = new ArrayList<String>();
    /**
     * Index of the highlighted label. It is kept across setLabels calls, so a new list highlights
     * the same index, or nothing if the list is shorter.
     */
    private int currentSelect = 0;
    /**
     * Fixed pixel width for each label; 0 means wrap content. Only buildLabels reads it, so
     * setItemWidth must come before setLabels to take effect.
     */
    private int itemWidth = 0;

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public int getCurrentSelect() {
        return currentSelect;
    }

    private void buildLabels() {
        // Clears the old row first, so a null list leaves the view empty.
        removeAllViews();
        if (labels == null)
            return;
        setHorizontalScrollBarEnabled(false);
        LayoutParams parent = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        final LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The LinearLayout is the only direct child; setSelectPosition finds it again with
        // getChildAt(0).
        addView(linearLayout, parent);
        for (int i = 0; i < labels.size(); i++) {

            TextView txv = new TextView(getContext());
            txv.setText(labels.get(i));
            txv.setSingleLine(true);
            // The tag holds the label's index, which the click handler and setSelectPosition read
            // back.
            txv.setTag(i);
            LinearLayout.LayoutParams child = new LinearLayout.LayoutParams(itemWidth == 0 ? LayoutParams.WRAP_CONTENT : itemWidth, LayoutParams.MATCH_PARENT);
            if (i != 0) {
                // Labels after the first are pulled 7dp to the left, so neighbouring backgrounds
                // overlap.
                child.leftMargin = -DensityUtils.dip2px(context, 7);
            }
            txv.setLayoutParams(child);
            txv.setTextSize(13);
            txv.setGravity(Gravity.CENTER);
            if (currentSelect == i) {
                txv.setBackgroundResource(R.drawable.shape_label_press);
                txv.setTextColor(getResources().getColor(R.color.white));
            } else {
                txv.setBackgroundResource(R.drawable.shape_label_normal);
                txv.setTextColor(getResources().getColor(R.color.color_v2_mainText));
            }
            final TextView finalTxv = txv;
            txv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    int index = (int) v.getTag();
                    // Tapping the label that is already selected restyles nothing and does not
                    // call the listener.
                    if (currentSelect == index) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    //更改选中项的状态
                    TextView currentSelectView = (TextView) linearLayout.getChildAt(currentSelect);
                    // The old label is looked up by index in the row; it is missing when
                    // currentSelect is past the end of the current list.
                    if (currentSelectView != null) {
                        currentSelectView.setBackgroundResource(R.drawable.shape_label_normal);
                        currentSelectView.setTextColor(getResources().getColor(R.color.color_v2_mainText));
                    }
                    finalTxv.setBackgroundResource(R.drawable.shape_label_press);
                    finalTxv.setTextColor(getResources().getColor(R.color.white));

                    // currentSelect changes only after both views are restyled, because the lookup
                    // above needs the old index.
                    currentSelect = index;
                    if (listener != null) {
                        // The listener is read at click time, so setOnItemClick works before or
                        // after setLabels.
                        listener.onClick(currentSelect, labels.get(currentSelect));
                    }
                }
            });
            linearLayout.addView(txv);
        }
    }

    /**
     * 设置tab的宽度
     */
    public void setItemWidth(int itemWidth) {
        // Only stores the width; the row is not rebuilt until the next setLabels.
        this.itemWidth = itemWidth;
    }

    /**
     * 设置选择哪一页
     */
    public void setSelectPosition(int currentSelect){
        // Returns quietly when the labels are not built yet or the position is out of range.
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        if (linearLayout == null || linearLayout.getChildAt(currentSelect) == null) {
            return;
        }
        View view = linearLayout.getChildAt(currentSelect);
        int index =  (int) view.getTag();
        if(this.currentSelect == index){
            return;
        }
        //更改选中项的状态
        TextView currentSelectView = (TextView) linearLayout.getChildAt(this.currentSelect);
        if (currentSelectView != null) {
            currentSelectView.setBackgroundResource(R.drawable.shape_label_normal);
            currentSelectView.setTextColor(getResources().getColor(R.color.color_v2_mainText));
        }
        view.setBackgroundResource(R.drawable.shape_label_press);
        ((TextView)view).setTextColor(getResources().getColor(R.color.white));

        // Unlike a tap, this path makes no listener call.
        this.currentSelect = index;
    }

    /**
     * 设置标签显示内容
     */
    public void setLabels(List<String> labels) {
        this.labels = labels;
        buildLabels();
    }

    /**
     * 标签点击事件
     */
    public void setOnItemClick(OnLabelClickListener listener) {
        this.listener = listener;
    }

    public interface OnLabelClickListener {
        /**
         * 点击事件
         */
        void onClick(int position, String title);
    }
}
