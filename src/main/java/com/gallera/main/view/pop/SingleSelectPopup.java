/*
 * A drop-down list of strings with one highlighted row, shown in a lazily built PopupWindow under
 * an anchor view while the host activity's window is dimmed. selectedIndex is shared by the row
 * binder, the click handler and updateView. Tapping a row records it, reports the position through
 * ItemSelectListener, redraws the list and dismisses; the dismiss listener then undoes the
 * dimming. updateView swaps in a new adapter for a new list and current value.
 */
package com.gallera.main.view.pop;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectPopup {
    private List<String> items = new ArrayList<>();
    private PopupWindow popupWindow;
    private View contentView;
    private Activity activity;
    private RecyclerView recyclerView;
    private ItemSelectListener selectListener;
    /**
     * Index of the highlighted row; it defaults to 0, so the first row is highlighted when no item
     * equals the given content.
     */
    private int selectedIndex = 0;

    public interface ItemSelectListener {
        void OnItemSelect(View v, int position);
    }

    public SingleSelectPopup(Activity activity, List<String> items, String content) {
        this.activity = activity;
        this.items = items;
        // No break, so if the content appears more than once the last matching index wins.
        for (int i = 0; i < items.size(); i++) {
            if (content.equals(items.get(i))) {
                selectedIndex = i;
            }
        }
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_sign_single_select_pop, null);
        recyclerView = contentView.findViewById(R.id.rv_contract_select);
        CommonAdapter<String> mAdapter = new CommonAdapter<String>(activity, R.layout.item_select_single, items) {
            @Override
            protected void convert(ViewHolder viewHolder, String s, int position) {
                bindItem(viewHolder, s, position);
            }

            protected void bindItem(ViewHolder holder, String s, int position) {
                // The selected row shows the check icon and red text; all others hide the icon and
                // use the dark text color.
                if (selectedIndex == position) {
                    holder.setVisible(R.id.iv_item_selected, View.VISIBLE);
                    holder.setTextColor(R.id.tv_item_select, ContextCompat.getColor(activity, R.color.wz_red_E75545));
                } else {
                    holder.setVisible(R.id.iv_item_selected, View.GONE);
                    holder.setTextColor(R.id.tv_item_select, ContextCompat.getColor(activity, R.color.main_color_59_black));
                }
                holder.setText(R.id.tv_item_select, s);
                // setOnItemSelectListener must be called before any row is tapped, because this
                // handler calls the listener without a null check.
                holder.setOnClickListener(R.id.ll_contract_select_content, v -> {
                    VdsAgent.lambdaOnClick(v);
                    selectedIndex = position;
                    selectListener.OnItemSelect(v, position);
                    notifyDataSetChanged();
                    // Redraws before dismissing so the new highlight is already in place the next
                    // time the list is shown.
                    dismissPop();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 显示弹出框
     */
    public void showPopView(View view) {
        // 不存在则创建
        if (popupWindow == null) {
            // Built on the first show only; later calls reuse this window and the content view
            // made in initView.
            popupWindow = new PopupWindow(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            // A background drawable is set so that outside touches reach the window and dismiss
            // it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Every dismissal, whether by row tap or outside touch, restores full window alpha and
            // clears the dim flag.
            popupWindow.setOnDismissListener(() -> {
                restoreWindowAlpha();
            });
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Halves the activity window's alpha and adds dim-behind before showing;
        // restoreWindowAlpha reverses both.
        lp.alpha = 0.5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        activity.getWindow().setAttributes(lp);
        popupWindow.showAsDropDown(view);
    }

    //设置窗口透明度
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Rebinds the list to a new adapter over the given list; the items field itself is not
     * reassigned.
     */
    public void updateView(List<String> items, String content) {
        // As in the constructor, a missing match leaves selectedIndex at 0, so the first row is
        // highlighted.
        selectedIndex = 0;
        // As in the constructor, the last matching index wins when the content appears more than
        // once.
        for (int i = 0; i < items.size(); i++) {
            if (content.equals(items.get(i))) {
                selectedIndex = i;
            }
        }
        CommonAdapter<String> mAdapter = new CommonAdapter<String>(activity, R.layout.item_select_single, items) {
            @Override
            protected void convert(ViewHolder viewHolder, String s, int position) {
                bindItem(viewHolder, s, position);
            }

            protected void bindItem(ViewHolder holder, String s, int position) {
                if (selectedIndex == position) {
                    holder.setVisible(R.id.iv_item_selected, View.VISIBLE);
                    holder.setTextColor(R.id.tv_item_select, ContextCompat.getColor(activity, R.color.wz_red_E75545));
                } else {
                    holder.setVisible(R.id.iv_item_selected, View.GONE);
                    holder.setTextColor(R.id.tv_item_select, ContextCompat.getColor(activity, R.color.main_color_59_black));
                }
                holder.setText(R.id.tv_item_select, s);
                holder.setOnClickListener(R.id.ll_contract_select_content, v -> {
                    VdsAgent.lambdaOnClick(v);
                    selectedIndex = position;
                    selectListener.OnItemSelect(v, position);
                    notifyDataSetChanged();
                    dismissPop();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        // A new layout manager and adapter replace the old ones on the same RecyclerView, so an
        // open popup shows the new rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Safe to call before the first show, because a null or hidden window is skipped.
     */
    public void dismissPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Returns false until showPopView has built the window.
     */
    public boolean isShow() {
        if (popupWindow == null) {
            return false;
        } else {
            return popupWindow.isShowing();
        }
    }

    public void setOnItemSelectListener(ItemSelectListener selectListener) {
        this.selectListener = selectListener;
    }
}
