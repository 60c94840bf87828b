/*
 * Hosts a titled table card: a header with a module name, update time, tips icon and filter label,
 * and a child CommonTableFragment placed in chart_container. initViews wires every view, builds a
 * full-screen popup whose RecyclerView lists the filter choices, and connects its buttons and its
 * dismiss handling; the public setters read those fields, so they are meant to be called after
 * initViews. Tapping a choice makes it the only selected item, writes its text into the filter
 * label through the adapter's weak reference, passes its code to the OnOrganSelectListener and
 * closes the popup, whose dismiss callback restores the label's normal color and down arrow.
 */
package com.zaldevex.housekeeperstock.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.housekeeperstock.R;
import com.norrilio.model.GainHireFilterGroupSelfModel;

import java.util.List;

public class CommonTableFilterFragment extends GodFragment {
    private ImageView tipsIcon; // 提示图标
    private TextView moduleName; // 模块名称
    private LinearLayout filterLayout; // 筛选布局
    private TextView filterText; // 筛选文本
    private ImageView filterArrow; // 筛选箭头图标
    private TextView moduleUpdateTime; // 模块更新时间
    private RelativeLayout titleLayout;
    private LinearLayout headerLayout;
    private FrameLayout chartContainer; // 图表容器

    private CommonTableFragment chartFragment; // 图表Fragment
    private SmartPopupWindow filterPopup; // 筛选弹窗

    private AchievementGainHireGroupSelfFilterListAdapter filterAdapter; // 筛选列表适配器

    private OnOrganSelectListener organSelectListener; // 机构选择监听器

    private TipsDialog tipsDialog;

    /**
     * The arguments Bundle is empty, so no values reach the fragment through it.
     */
    public static CommonTableFilterFragment newInstance() {
        Bundle args = new Bundle();
        CommonTableFilterFragment fragment = new CommonTableFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.maintenance_achievement_common_table_filter_layout; // 设置布局ID
    }

    @Override
    public void initViews(View rootView){
        super.initViews(rootView); // 初始化视图并配置数据和图表
        headerLayout = rootView.findViewById(R.id.header_layout);
        titleLayout = rootView.findViewById(R.id.title_layout);
        moduleName = rootView.findViewById(R.id.module_name); // 初始化模块名称
        filterLayout = rootView.findViewById(R.id.filter_layout); // 初始化筛选布局
        filterText = rootView.findViewById(R.id.filter_text); // 初始化筛选文本
        filterArrow = rootView.findViewById(R.id.filter_arrow); // 初始化筛选箭头
        tipsIcon = rootView.findViewById(R.id.tips_icon); // 初始化提示图标
        moduleUpdateTime = rootView.findViewById(R.id.module_update_time); // 初始化模块更新时间
        chartContainer = rootView.findViewById(R.id.chart_container); // 初始化图表容器
        // This fixed toast only stays until setTipsData replaces the icon's click listener.
        tipsIcon.setOnClickListener(CommonTableFilterFragment::showDescriptionToast); // 设置提示图标点击事件
        filterLayout.setOnClickListener(new View.OnClickListener() { // 设置筛选布局点击事件
            @Override
            public void onClick(View v) {
                // Each click is reported to two analytics SDKs, one before and one after the
                // handling below.
                VdsAgent.onClick(this, v);
                // The popup is built at the end of initViews, so it normally exists by the time a
                // click arrives; the highlight set here is undone by resetFilterStyle when the
                // popup closes.
                if (filterPopup != null) { // 如果筛选弹窗不为空
                    filterText.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.filter_highlight_color)); // 设置筛选文本颜色
                    filterArrow.setBackground(ContextCompat.getDrawable(getMvpContext(), R.mipmap.arrow_up_filter)); // 设置筛选箭头图标
                    // Anchored to the top of the window with a vertical offset of 50 dp, converted
                    // to pixels.
                    filterPopup.showAtLocation(v, Gravity.TOP, 0, DensityUtils2.dp2px(50.0f)); // 显示筛选弹窗
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A chart restored by the child fragment manager is reused instead of adding a second one.
        Fragment restored = getChildFragmentManager().findFragmentById(R.id.chart_container);
        // After a configuration change, the child fragment manager restores the chart into
        // chart_container, so chartFragment points at the instance actually shown.
        chartFragment = restored instanceof CommonTableFragment ? (CommonTableFragment) restored : new CommonTableFragment(); // 创建图表Fragment实例
        tipsDialog = new TipsDialog(mContext);
        // This is a reference comparison: only a newly created chart is added, because a restored
        // one is already attached.
        if (chartFragment != restored) {
            setFragment(chartFragment,R.id.chart_container);
        }
        // 初始化筛选弹窗
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.maintenance_more_group_self_filter_layout , null ); // 加载筛选弹窗布局
        RecyclerView filterDataList = contentView.findViewById(R.id.listView); // 查找筛选列表RecyclerView
        View cancelBtn = contentView.findViewById(R.id.cancel); // 查找取消按钮
        View selectBtn = contentView.findViewById(R.id.select); // 查找选择按钮
        filterDataList.setLayoutManager(new LinearLayoutManager(mContext)); // 设置RecyclerView的布局管理器
        filterAdapter = new AchievementGainHireGroupSelfFilterListAdapter(); // 创建筛选列表适配器实例
        // Only the label is shared; the icon reference wraps null, so getIv().get() returns null.
        filterAdapter.setCallBackView(filterText, null); // 设置回调视图
        filterAdapter.setOnItemClickListener(this::onFilterItemClick); // 设置列表项点击事件
        filterDataList.setAdapter(filterAdapter); // 设置RecyclerView的适配器
        filterPopup = SmartPopupWindow.PopupBuilder.build(getActivity(), contentView) // 构建筛选弹窗
                .setSize(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) // 设置弹窗大小
                .createPopupWindow(); // 创建弹窗
        // An item tap and both buttons all close the popup through dismiss, so each of these paths
        // restores the label color and arrow here.
        filterPopup.setOnDismissListener(() -> resetFilterStyle()); // 设置弹窗关闭事件
        cancelBtn.setOnClickListener(this::dismissPopup); // 设置取消按钮点击事件
        // Like cancel, the select button only closes the popup; the choice was already applied
        // when the item was tapped.
        selectBtn.setOnClickListener(this::onCloseClick); // 设置选择按钮点击事件
    }

    /**
     * 显示描述的Toast提示
     * 该方法用于在用户与UI组件交互时显示一条描述信息
     * 主要用于向用户提供一些操作相关的提示或说明
     */
    private static void showDescriptionToast(View view) {
        // 显示一条包含“模块描述”的Toast消息
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 处理筛选项点击事件
     * @param adapter 适配器
     * @param view 点击的视图
     * @param position 点击的项的位置
     */
    private void onFilterItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping an unselected item clears all others and selects it. Tapping the selected item
        // keeps it selected. In both cases the label shows the tapped item's text and the listener
        // gets its code.
        GainHireFilterGroupSelfModel selectItem = (GainHireFilterGroupSelfModel) adapter.getItem(position);
        // 若当前项未被选中
        if(selectItem.getIsSelected() == 0){
            // 遍历数据源，取消已选中的项
            for (GainHireFilterGroupSelfModel item : (List<GainHireFilterGroupSelfModel>) adapter.getData()) {
                // Example: with flags A=1, B=0, C=0, tapping C gives A=0, B=0, C=1; tapping A
                // instead skips this loop and leaves the flags as they were.
                item.setIsSelected(0);
            }
            selectItem.setIsSelected(1);
        }else{
            selectItem.setIsSelected(1);
        }
        // 更新筛选文本
        if (filterAdapter.getTv() != null && filterAdapter.getTv().get() != null) {
            // The adapter holds the label weakly, so both the reference and its target are checked
            // before writing.
            filterAdapter.getTv().get().setText(selectItem.getText());
        }
        if (organSelectListener != null) {
            // Called on every tap, including a tap on the item that was already selected.
            organSelectListener.onSelect(selectItem.getCode());
        }
        // 刷新数据并关闭弹窗
        filterAdapter.notifyDataSetChanged();
        // The full refresh above redraws every row because both the old and the new selection
        // change. Dismissing then fires the popup's dismiss listener, so resetFilterStyle runs
        // right after a choice.
        filterPopup.dismiss();
    }

    /**
     * 重置筛选过滤的样式
     * 此方法在弹窗关闭时恢复筛选文本颜色和箭头图标
     */
    private void resetFilterStyle() {
        // 检查过滤适配器的文本视图是否不为空
        if (filterAdapter.getTv() != null && filterAdapter.getTv().get() != null) {
            // 恢复筛选文本的默认颜色
            filterAdapter.getTv().get().setTextColor(ContextCompat.getColor(getMvpContext(), R.color.filter_normal_color));
            // 恢复箭头的背景图标
            filterArrow.setBackground(ContextCompat.getDrawable(getMvpContext(), R.mipmap.arrow_down_filter));
        }
    }

    /**
     * 处理取消按钮点击事件
     * 当用户点击取消按钮时，调用此方法来关闭弹出窗口
     *
     * @param view 触发此方法的视图对象，通常是取消按钮
     */
    private void dismissPopup(View view) {
        // 检查弹窗是否存在
        if(filterPopup != null){
            // 如果存在，则关闭弹窗
            filterPopup.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
    /**
     * 处理选择按钮点击事件
     * 当用户点击选择按钮时，此方法会被调用，它负责关闭弹出窗口（popup）
     *
     * @param view 触发此方法调用的视图对象，通常是选择按钮
     */
    private void onCloseClick(View view) {
        // 检查弹窗是否存在
        if(filterPopup != null){
            // 如果popup窗口存在，关闭它
            filterPopup.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设置过滤模块列表
     * @param filterModuleList
     */
    public void setFilterModuleList(List<GainHireFilterGroupSelfModel> filterModuleList) {
        // A null or empty list returns early, leaving the label and the rows as they were.
        if(filterModuleList == null || filterModuleList.size() == 0){
            return ;
        }
        for (int i = 0; i < filterModuleList.size(); i++) {
            if(filterModuleList.get(i).getIsSelected() == 1){
                // The label takes the text of the first row flagged 1. When no row is flagged, the
                // label keeps its previous text, while the rows below are still replaced.
                filterText.setText(filterModuleList.get(i).getText());
                break;
            }
        }
        filterAdapter.setList(filterModuleList);
    }

    public void setFragment(Fragment fragment, int res){
        // commitAllowingStateLoss lets the add go through even after the host's state was saved,
        // at the cost that such a change may not be part of the restored state.
        getChildFragmentManager().beginTransaction().add(res, fragment).commitAllowingStateLoss();
    }

    /**
     * 设置图表模块数据
     * @param tableModel
     *
     */
    public void setChartModuleList(CommonTableModel tableModel) {
        // Data reaches the child chart only when both the model and the chart exist; otherwise the
        // update is dropped.
        if(tableModel == null){
            return ;
        }
        if(chartFragment == null){
            return;
        }
        chartFragment.setData(tableModel);
        chartFragment.hideTitle();
    }


    /**
     * Before initViews, chartFragment is still null, so a listener set at that point is dropped
     * rather than kept for later.
     */
    public void setDeepListener(CommonTableFragment.DeepClickListener listener){
        if(chartFragment != null){
            chartFragment.setDeepListener(listener);
        }
    }

    public void setModuleName(String tipsText){
        if(moduleName != null){
            moduleName.setText(tipsText);
        }
    }

    public void setTipsData(List<TipsModel> tipsList){
        // A null list hides the icon, but the listener below is still attached.
        if(tipsList == null && tipsIcon != null){
            tipsIcon.setVisibility(View.GONE);
        }
        if(tipsIcon != null){
            // Replaces the toast listener set in initViews; the dialog gets a fixed title, is
            // shown, and is then filled with this list.
            tipsIcon.setOnClickListener((View view) -> {
                tipsDialog.setTitle("数据说明");
                tipsDialog.show();
                tipsDialog.setData(tipsList);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public void setModuleUpdateTime(String timeText){
        if(moduleUpdateTime != null){
            moduleUpdateTime.setText(timeText);
        }
    }

    /**
     * Calls the chart directly, so initViews must have created chartFragment first.
     */
    public void hideTitle(){
        chartFragment.hideTitle();
    }

    // 设置机构选择监听器
    public void setOnOrganSelectListener(OnOrganSelectListener organSelectListener) {
        // Only one listener is kept: a later call replaces it, and passing null stops the
        // notifications.
        this.organSelectListener = organSelectListener;
    }

    // 机构选择接口
    public interface OnOrganSelectListener {
        /**
         * Receives the code of the tapped filter item.
         */
        void onSelect(String organCode);
    }

    public void hideHorizontal() {
       // Like hideTitle, this needs the chartFragment created in initViews.
       chartFragment.hideHorizontal();
   }

    public void hideFilter() {
        // GONE also frees the filter's space in the header; showFilter brings it back.
        filterLayout.setVisibility(View.GONE);
    }

    public void showFilter(){
        filterLayout.setVisibility(View.VISIBLE);
    }
}
