/*
 * A horizontally scrolling row of single-select text labels. setLabels rebuilds the whole row with
 * one TextView per string, each tagged with its index, and styles the item at currentSelect as
 * selected. A tap or setSelectPosition restyles the old and new items and moves currentSelect, but
 * only a tap that changes the selection calls the listener. itemWidth is read only while building,
 * so setItemWidth must come before setLabels to take effect.
 */
package com.gallera.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonui.feedback.refresh.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 可横向滚动的单选标签栏
 */
public class LabelsView extends HorizontalScrollView{

    private List<String> labels = new ArrayList<>();
    /**
     * This index is kept when the labels are replaced, so if the new list is shorter than it, no
     * item shows as selected.
     */
    private int currentSelect = 0;
    /**
     * 0 means each label wraps its content; any other value is a fixed width in pixels.
     */
    private int itemWidth = 0;
    private ItemClickListener itemClickListener;

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public int getCurrentSelect(){
        return currentSelect;
    }

    private void buildLabels(){
        // The previous row is always cleared first, so a null list leaves the view empty.
        removeAllViews();
        if(labels == null) return;
        setHorizontalScrollBarEnabled(false);
        FrameLayout.LayoutParams scrollParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        final LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        // A HorizontalScrollView holds a single child, so all labels go into this one row.
        addView(row, scrollParams);
        for (int i = 0;i < labels.size();i++) {
            TextView labelItem = new TextView(getContext());
            labelItem.setText(labels.get(i));
            labelItem.setSingleLine(true);
            // The tag carries the index so that the click handler and setSelectPosition can
            // recover it from the view.
            labelItem.setTag(i);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(itemWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            if (i != 0) {
                // 相邻标签重叠一部分
                p.leftMargin = -DensityUtil.dp2px(7F);
            }
            labelItem.setLayoutParams(p);

            labelItem.setTextSize(13F);
            labelItem.setGravity(Gravity.CENTER);

            if(currentSelect == i){
                labelItem.setBackgroundResource(R.drawable.main_white_radius_6_shape_img);
                labelItem.setTextColor(getResources().getColor(R.color.public_ffffff));
            }else{
                labelItem.setBackgroundResource(R.drawable.main_statistic_item_background_img);
                labelItem.setTextColor(getResources().getColor(R.color.public_222222));
            }
            labelItem.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    int index = (int) v.getTag();
                    // Tapping the label that is already selected only records the click for
                    // analytics and does not call the listener.
                    if(currentSelect == index){
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // Children are in label order, so the previous selection is found by its
                    // index; the null check covers an index past the end of the row.
                    TextView current = (TextView) row.getChildAt(currentSelect);
                    if (current != null) {
                        current.setBackgroundResource(R.drawable.main_statistic_item_background_img);
                        current.setTextColor(getResources().getColor(R.color.public_222222));
                    }

                    v.setBackgroundResource(R.drawable.main_white_radius_6_shape_img);
                    ((TextView) v).setTextColor(getResources().getColor(R.color.public_ffffff));

                    currentSelect = index;
                    // The listener is read at click time, so setOnItemClick works whether it is
                    // called before or after setLabels.
                    if (itemClickListener != null) {
                        itemClickListener.onClick(currentSelect,labels.get(currentSelect));
                    }
                }
            });
            row.addView(labelItem);
        }
    }

    public void setItemWidth(int itemWidth){
        this.itemWidth = itemWidth;
    }

    public void setSelectPosition(int position){
        LinearLayout row = (LinearLayout) getChildAt(0);
        // Returns without change if setLabels has not built a row yet or if position is out of
        // range.
        if (row == null || row.getChildAt(position) == null) return;
        View view = row.getChildAt(position);
        int index = (int) view.getTag();
        if(currentSelect == index){
            return;
        }
        TextView current = (TextView) row.getChildAt(currentSelect);
        if (current != null) {
            current.setBackgroundResource(R.drawable.main_statistic_item_background_img);
            current.setTextColor(getResources().getColor(R.color.public_222222));
        }

        view.setBackgroundResource(R.drawable.main_white_radius_6_shape_img);
        ((TextView) view).setTextColor(getResources().getColor(R.color.public_ffffff));

        // Unlike a tap, this does not call the listener.
        currentSelect = index;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
        buildLabels();
    }

    public void setOnItemClick(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void onClick(int position, String text);
    }
}
