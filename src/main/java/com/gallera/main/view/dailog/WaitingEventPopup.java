/*
 * Tag picker overlay for waiting-event types, added as a plain view into the activity's content
 * frame rather than as a separate window. show() removes any earlier overlay with the same root id
 * and inflates a new one. It shifts the overlay to the anchor view's Y position, plus an extra dp
 * offset in anchor mode 1, and fills a flow layout with one fixed-width tag per item. Tapping a
 * different tag moves the highlight; with a listener set, it also closes the overlay and reports
 * the position and item. Tapping the root or the close button closes the overlay through
 * hideNetError, which also stores false under a preference key.
 */
package com.gallera.main.view.dailog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.WaitingEventOneLevelListBean;
import com.gallera.main.view.FlowLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办事件类型选择浮层（每行四个标签）
 */
public class WaitingEventPopup {

    /**
     * item点击事件
     */
    private OnItemClickListener2 itemClickListener;

    /**
     * 流式布局，存放标签
     */
    private FlowLayout tagLayout;
    //关闭按钮
    private ImageView closeView;

    //标签数据
    private List<WaitingEventOneLevelListBean> items;

    //默认第一个
    private int selectedIndex = 0;

    private Context context;


    /**
     * In dp, converted with dp2px only when anchorMode is 1. setTranYValue must run before show()
     * to have any effect.
     */
    private int translateY = 49;//需要向下的偏移距离

    /**
     * A value of 1 adds translateY below the anchor's Y. Any other value places the overlay at the
     * anchor's Y alone.
     */
    private int anchorMode = 0;

    /**
     * items is kept by reference. position picks the initially highlighted tag, and the click
     * handler reads tagLayout's child at that index, so it must be a valid index.
     */
    public WaitingEventPopup(Context context, List<WaitingEventOneLevelListBean> items, int position, int anchorMode) {
        this.items = new ArrayList<>();
        this.context = context;
        this.items = items;
        this.selectedIndex = position;
        this.anchorMode = anchorMode;
    }

    /**
     * 显示在指定的位置anchorView
     *
     * @param activity
     * @param anchorView
     */
    public void show(final Activity activity, View anchorView) {

        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (decorView == null) { //界面关闭了，或者未打开。
            return;
        }
        int count = decorView.getChildCount();
        // Removes an overlay left by an earlier show() so a repeat call does not stack a second
        // one. Matching is by the root view's id.
        for (int i = 0; i < count; i++) {
            if (decorView.getChildAt(i) != null) {
                if (decorView.getChildAt(i).getId() == R.id.popup_window_constraintLayout) {
                    decorView.removeViewAt(i);
                }
            }
        }

        // Inflated with the content frame as parent only for layout params; it is added explicitly
        // at the end.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.main_waiting_event_popup_medium, decorView, false);
        if (inflate != null) {
            if (anchorMode == 1) {
                // Example: anchor at Y 300 px, translateY 49 and density 3 give 147 + 300 = 447
                // px.
                inflate.setTranslationY(DensityUtils2.dp2px(translateY) + anchorView.getY());
            } else {
                inflate.setTranslationY(anchorView.getY());
            }
            tagLayout = inflate.findViewById(R.id.fl_tag);
            closeView = inflate.findViewById(R.id.close_tv);

            // A tap on the root that no tag consumes closes the overlay, the same as the close
            // button.
            inflate.findViewById(R.id.popup_window_constraintLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    hideNetError(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            //生成标签
            renderTags(activity);
            //关闭按钮
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    hideNetError(activity);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        decorView.addView(inflate);
    }

    /**
     * 隐藏view
     *
     * @param activity
     */
    public void hideNetError(final Activity activity) {
        // The flag is written first, even when the activity is gone and no view is removed.
        PreferenceUtils.getInstance().putBoolean("MainWaitingEventtypeShow", false);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (decorView == null) { //界面关闭了，或者未打开。
            return;
        }
        int count = decorView.getChildCount();
        for (int i = 0; i < count; i++) {
            if (decorView.getChildAt(i) != null) {
                if (decorView.getChildAt(i).getId() == R.id.popup_window_constraintLayout) {
                    decorView.removeViewAt(i);
                }
            }
        }
    }

    /**
     * 添加标签
     */
    private void renderTags(final Activity activity) {
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            TextView tagView = new TextView(context);
            // A zero count shows only the name. Otherwise the name and count are joined by a
            // space, e.g. "Name 3".
            if (items.get(i).getCount() != 0) {
                tagView.setText(items.get(i).getName() + " " + items.get(i).getCount());
            } else {
                tagView.setText(items.get(i).getName());
            }
            // The item index is stored as the view tag. On click it is read back to find the item
            // and the matching child of tagLayout.
            tagView.setTag(i);
            // Four tags per row: width is (screen width - 44 dp) / 4, e.g. (1080 - 132) / 4 = 237
            // px at density 3, and height is 26 dp.
            tagView.setLayoutParams(new ViewGroup.LayoutParams((DensityUtils2.getScreenWidth() - DensityUtils2.dp2px(44)) / 4, DensityUtils2.dp2px(26)));

            tagView.setTextSize(12);
            tagView.setPadding(DensityUtils2.dp2px(4), 0, DensityUtils2.dp2px(4), 0);
            tagView.setGravity(Gravity.CENTER);
            tagView.setSingleLine(true);
            tagView.setEllipsize(TextUtils.TruncateAt.END);
            if (selectedIndex == i) {
                tagView.setBackgroundResource(R.drawable.main_tag_select_blue);
                tagView.setTextColor(context.getResources().getColor(R.color.white_ffffffff));
            } else {
                tagView.setBackgroundResource(R.drawable.main_tag_select_gray);
                tagView.setTextColor(context.getResources().getColor(R.color.c_666666));
            }
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    int index = (int) v.getTag();
                    // Re-tapping the selected tag only records the click; the listener is not
                    // called.
                    if (selectedIndex == index) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    //将之前选中设为未选中样式
                    TextView selectedView = (TextView) tagLayout.getChildAt(selectedIndex);
                    selectedView.setBackgroundResource(R.drawable.main_tag_select_gray);
                    selectedView.setTextColor(context.getResources().getColor(R.color.c_666666));

                    //选中样式
                    v.setBackgroundResource(R.drawable.main_tag_select_blue);
                    ((TextView) v).setTextColor(context.getResources().getColor(R.color.white_ffffffff));

                    //设置选中下标
                    selectedIndex = index;
                    // Without a listener, the highlight moves but the overlay stays open.
                    if (itemClickListener != null) {
                        hideNetError(activity);
                        itemClickListener.onClick(selectedIndex, items.get(selectedIndex));
                    }
                }
            });
            tagLayout.addView(tagView);
        }

        tagLayout.setHorizontalSpacing(DensityUtils2.dp2px(8));
        tagLayout.setVerticalSpacing(DensityUtils2.dp2px(16));
    }

    /**
     * 设置向下偏移高度
     *
     * @param value
     */
    public void setTranYValue(int value) {
        this.translateY = value;
    }

    /**
     * item点击监听
     */
    public interface OnItemClickListener2 {
        void onClick(int position, WaitingEventOneLevelListBean abnormalHouseData);
    }

    /**
     * 注册监听器
     *
     * @param listener
     */
    public void setOnItemClick(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }
}
