/*
 * Shows a tag panel for choosing a to-do type as an overlay inside the activity's content view,
 * shifted down by the given offset. show removes any panel already present with the same id,
 * inflates a new one, and wires taps on its root and close icon to hideNetError, which removes it
 * again. It then fills the flow layout with one tag per type. Tapping a different tag moves the
 * highlight, records the new index, and, when a listener is set, closes the panel and reports the
 * choice. Tapping the tag already selected only records the click for tracking.
 */
package com.garbevia.todo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.view.FlowLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.garbevia.R;
import com.garbevia.bean.ZoTodoTypeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办分类选择器
 */
public class TodoTypePopup {
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list; a null list makes the panel
     * show no tags.
     */
    private List<ZoTodoTypeBean> typeList = new ArrayList<>();
    /**
     * Serves both as an index into typeList and as a child index in flowLayout, because tags are
     * added in list order.
     */
    private int selectedIndex = 0;

    public TodoTypePopup(Context context, List<ZoTodoTypeBean> beanList, int selectIndex) {
        this.context = context;
        this.typeList =  beanList;
        this.selectedIndex = selectIndex;
    }
    @SuppressLint({"InflateParams", "CutPasteId", "ResourceAsColor"})
    public void show(final Activity activity, int top) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentView == null){
            return;
        }
        //防重，如果已经显示了，先移除
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (contentView.getChildAt(i) == null){
                continue;
            }
            if (contentView.getChildAt(i).getId() == R.id.todo_filter_parent){
                contentView.removeViewAt(i);
            }
        }

        View view = LayoutInflater.from(activity).inflate(R.layout.layout_todo_cpnent, contentView, false);
        if (view != null) {
            // Shifts the panel downward: a top of 200 places it 200 pixels below the top of the
            // content view.
            view.setTranslationY(top);
            flowLayout = view.findViewById(R.id.todo_flow_layout);
            closeIcon = view.findViewById(R.id.todo_filter_close);
            // Taps on the panel's root view close the panel, the same as the close icon.
            view.findViewById(R.id.todo_filter_parent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    hideNetError(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //加载数据
            addTypeItems(activity);

            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    hideNetError(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Added as the last child, so the panel draws above the activity's other content.
        contentView.addView(view);
    }

    @SuppressLint("CutPasteId")
    public void hideNetError(Activity activity) {
        if (activity == null ||activity.isFinishing()){
            return;
        }
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (contentView == null){
            return;
        }
        int childCount = contentView.getChildCount();
        for(int i = 0; i < childCount; i++){
            if (contentView.getChildAt(i) == null){
                continue;
            }
            if(contentView.getChildAt(i).getId() == R.id.todo_filter_parent){
                contentView.removeViewAt(i);
            }
        }
    }


    /**
     * Assigned only in show, so addTypeItems and onTypeSelected depend on show having run first.
     */
    private FlowLayout flowLayout;
    private ImageView closeIcon;
    /**
     * 添加标签
     */
    private void addTypeItems(Activity activity) {
        if (typeList == null){
            return;
        }

        for (int i = 0; i < typeList.size(); i++) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_todo_cpnent, flowLayout, false);
            // The position stored here is read back in onTypeSelected to find the bean and the
            // index.
            itemView.setTag(i);

            ZoTodoTypeBean zoTodoTypeBean = typeList.get(i);
            String tagText = "";
            // An empty name leaves the tag blank and hides the count; otherwise the text is the
            // name, two spaces and the number, for example "Approval  3".
            if (TextUtils.isEmpty(zoTodoTypeBean.getTypeName())){
                tagText = "";
            }else {
                tagText = zoTodoTypeBean.getTypeName() + "  " + zoTodoTypeBean.getNumber();
            }

            TextView titleView = itemView.findViewById(R.id.todo_filter_tag);

            // 获取是否被选中
            if (zoTodoTypeBean.isSelect()) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.todo_tag_select_txt_color));
                titleView.setBackgroundResource(R.drawable.todo_tag_select_bg);
            } else {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.todo_color_333333));
                titleView.setBackgroundResource(R.drawable.todo_tag_unselected_bg);
            }
            titleView.setText(tagText);
            itemView.setOnClickListener(v -> onTypeSelected(activity, v));
            flowLayout.addView(itemView);
        }
    }
    private void onTypeSelected( Activity activity, View v) {
        VdsAgent.lambdaOnClick(v);
        int newIndex = (int) v.getTag();
        if (selectedIndex == newIndex){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Finds the previously selected tag by child index and restores its unselected colours.
        View originView = flowLayout.getChildAt(selectedIndex);
        TextView originTextView = originView.findViewById(R.id.todo_filter_tag);
        originTextView.setTextColor(ContextCompat.getColor(context, R.color.todo_color_333333));
        originTextView.setBackgroundResource(R.drawable.todo_tag_unselected_bg);

        View newView = v;
        TextView newTextView = newView.findViewById(R.id.todo_filter_tag);
        newTextView.setTextColor(ContextCompat.getColor(context, R.color.todo_tag_select_txt_color));
        newTextView.setBackgroundResource(R.drawable.todo_tag_select_bg);
        selectedIndex = newIndex;
        // With no listener the highlight still moves, but the panel stays open and nothing is
        // reported.
        if (listener != null){
            hideNetError(activity);
            listener.onClick(selectedIndex, typeList.get(selectedIndex));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private OnItemClickListener2 listener;
    public void setOnItemClick(OnItemClickListener2 listener2) {
        this.listener = listener2;
    }

    /**
     * 点击回调接口
     */
    public interface OnItemClickListener2 {
        void onClick(int position, ZoTodoTypeBean zoTodoTypeBean);
    }
}
