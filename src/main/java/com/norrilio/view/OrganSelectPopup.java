/*
 * Shows a full-screen popup listing organisation beans in which row 0 is an exclusive choice and
 * every other row can be toggled, with at most three of those rows selected at once. The beans'
 * own selected flags hold the selection. selectedPositions mirrors the indexes of selected rows
 * after row 0 and is used only to enforce the limit of three. setData loads the list and rebuilds
 * that index set, and item clicks go to selectSingle for row 0 and to toggleSelection otherwise.
 * The clear button resets every flag, confirm hands the selected beans to the listener before
 * dismissing, and the close button and mask dismiss without reporting anything.
 */
package com.norrilio.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.norrilio.R;
import com.norrilio.model.OrgVoListBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 组织选择弹框
 */
public class OrganSelectPopup extends PopupWindow implements OnItemClickListener {

    /**
     * 上下文
     */
    private Context context;

    /**
     * 顶部状态栏填充
     */
    private View statusBarView;

    /**
     * 关闭按钮
     */
    private ImageView closeButton;
    /**
     * 清空按钮
     */
    private TextView clearButton;
    /**
     * 确认按钮
     */
    private TextView confirmButton;

    /**
     * 点击窗口以外的区域即可关闭窗口的View
     */
    private View maskView;
    /**
     * 内容布局的标题
     */
    private TextView titleView;
    /**
     * 内容布局的RecyclerView
     */
    private RecyclerView organRecyclerView;
    /**
     * 内容布局的RecyclerViewAdapter
     */
    private OrganPopupWindowAdapter organAdapter;
    /**
     * 弹框的内容布局
     */
    private View contentView;

    /**
     * 已选择的组织下标
     */
    private HashSet<Integer> selectedPositions = new HashSet<>();

    /**
     * 选择按钮的监听器
     */
    private OnOrganSelectListener listener;

    public OrganSelectPopup(Context context) {
        super();
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        // Inflated with no parent, so the popup's own MATCH_PARENT size governs the window rather
        // than the root's layout params.
        contentView = mLayoutInflater.inflate(R.layout.layout_organ_pop_window, null);

        // This is done before initViews at the end of the constructor, because every lookup there
        // goes through contentView and assumes each view is present, with no null checks.
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.update();

        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this.context, R.color.transparent)));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With clipping off the full-screen window may extend over the status bar area, which is
        // why initViews sizes a spacer to the status bar height.
        this.setClippingEnabled(false);
        //初始化控件
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        statusBarView = contentView.findViewById(R.id.status_bar_view);
        closeButton = contentView.findViewById(R.id.iv_organ_close);
        clearButton = contentView.findViewById(R.id.tv_clear);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        maskView = contentView.findViewById(R.id.mask_view);
        titleView = contentView.findViewById(R.id.tv_organ_title);
        organRecyclerView = contentView.findViewById(R.id.organ_list);

        // The spacer takes the status bar's height, so the visible content begins below it while
        // the window covers the whole screen.
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        //设置状态栏的高度
        lp.height = StatusBarUtil.getStatusBarHeight(context);
        statusBarView.setLayoutParams(lp);

        // 初始化RecyclerView
        initRecyclerView();

        // 绑定点击监听器
        bindClickListeners();

    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // 初始化RecyclerView
        organRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        organAdapter = new OrganPopupWindowAdapter(R.layout.item_organ_popwindow);
        organRecyclerView.setAdapter(organAdapter);
        // The popup itself receives item clicks, in onItemClick.
        organAdapter.setOnItemClickListener(this);
    }

    /**
     * 绑定点击监听器
     */
    private void bindClickListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                clearSelection();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                confirmSelection();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        maskView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 确认选择的组织
     */
    private void confirmSelection() {
        // Selection is read from the beans' flags rather than selectedPositions, so row 0 is
        // reported too. For example, rows 2 and 4 selected yields a two-item list in row order.
        List<OrgVoListBean> selectedOrgList = new ArrayList<>();
        List<OrgVoListBean> orgList = organAdapter.getData();
        if (orgList.size() == 0) {
            return;
        }
        for (OrgVoListBean organVoListBean : orgList) {
            if (organVoListBean.isSelected()) {
                selectedOrgList.add(organVoListBean);
            }
        }
        // With nothing selected, or no listener set, the popup stays open and nothing is reported.
        // Dismiss follows the callback.
        if (selectedOrgList.size() > 0) {
            if (listener != null) {
                listener.onOrganSelect(selectedOrgList);
                dismiss();
            }
        }
    }

    /**
     * 设置数据
     *
     * @param data 组织列表
     */
    public void setData(List<OrgVoListBean> data) {
        // A null list is ignored, keeping the previous data and selection.
        if (data == null || organAdapter == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) organRecyclerView.getLayoutParams();
        // Ten or more rows fix the list at ten 45dp rows and the rest scroll. On a 3x screen 45dp
        // is about 135 px, so the list is about 1350 px tall. Fewer rows wrap their content.
        if (data.size() >= 10) {
            layoutParams.height = DensityUtils.dip2px(context, 45.0F) * 10;
        } else {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        organRecyclerView.setLayoutParams(layoutParams);
        selectedPositions.clear();
        // Index 0 is skipped, so the exclusive row never counts toward the limit of three.
        for (int i = 1; i < data.size(); i++) {
            if (data.get(i).isSelected()) {
                selectedPositions.add(i);
            }
        }
        organAdapter.setNewInstance(data);
    }

    /**
     * 清除所有的选择
     */
    private void clearSelection() {
        // Only the flags are reset. The popup stays open and the listener is not called.
        List<OrgVoListBean> orgList = organAdapter.getData();
        for (OrgVoListBean organVoListBean : orgList) {
            // Flags are written on the bean objects themselves, so any caller holding the same
            // beans sees the cleared state.
            organVoListBean.setSelected(false);
        }
        selectedPositions.clear();
        organAdapter.notifyDataSetChanged();
    }

    /**
     * 列表的点击事件
     *
     * @param adapter  RecyclerView适配器
     * @param view     被点击的子View
     * @param position 被点击项的下标
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        List<OrgVoListBean> orgVoListBeans = organAdapter.getData();
        // Row 0 goes to single selection and any other row toggles. The whole list is redrawn
        // afterward because one click can change several rows.
        if (position == 0) {
            selectSingle(position, orgVoListBeans);
        } else {
            toggleSelection(position, orgVoListBeans);
        }
        organAdapter.notifyDataSetChanged();
    }

    /**
     * 单选模式
     *
     * @param position      当前被点击的item
     * @param orgVoListBeans 当前的数据
     */
    private void selectSingle(int position, List<OrgVoListBean> orgVoListBeans) {
        // For example, with rows 2 and 5 selected, tapping row 0 leaves only row 0 selected and
        // the index set empty.
        selectedPositions.clear();
        for (int i = 0; i < orgVoListBeans.size(); i++) {
            orgVoListBeans.get(i).setSelected(i == position);
        }
    }

    /**
     * 多选模式
     *
     * @param position      当前被点击的item
     * @param orgVoListBeans 当前的数据
     */
    private void toggleSelection(int position, List<OrgVoListBean> orgVoListBeans) {
        // Row 0 is deselected first, even when the limit below then rejects the tap. For example,
        // with rows 1, 3 and 4 selected, tapping row 6 shows the toast, row 0 stays cleared and
        // nothing else changes.
        orgVoListBeans.get(0).setSelected(false);
        OrgVoListBean orgVoListBean = orgVoListBeans.get(position);
        if (!orgVoListBean.isSelected()) {
            // The limit counts only rows after row 0, as tracked in selectedPositions.
            if (selectedPositions.size() == 3) {
                ToastHelper.showToast("最多选择3个");
                return;
            }
            orgVoListBean.setSelected(true);
            selectedPositions.add(position);
        } else {
            orgVoListBean.setSelected(false);
            // Set has only remove(Object), so position is boxed to Integer and that index value is
            // removed, not the element at some place.
            selectedPositions.remove(position);
        }
    }

    /**
     * 设置选择按钮的监听器
     *
     * @param listener 监听器
     */
    public void setOnOrganSelectListener(OnOrganSelectListener listener) {
        // Without a listener the confirm button does nothing.
        this.listener = listener;
    }


    /**
     * 组织选择监听器
     */
    public interface OnOrganSelectListener {
        /**
         * 选择组织项
         */
        void onOrganSelect(List<OrgVoListBean> orgVoListBeans);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }
}
