/*
 * Builds a report block with a title bar (module name, update time and a tips icon), two dropdown
 * filters and a child table fragment (CommonTableExFragment) that shows the data. initViews must
 * run first: it looks up the views, attaches or reuses the table fragment and builds one
 * full-screen popup list per filter, and the public setters then fill these pieces. Tapping a
 * popup row flags that model as selected, writes its text into the filter label, passes its code
 * to the matching ItemSelectListener, refreshes the list and closes the popup. Every dismissal
 * goes through resetFilterStyle, which undoes the highlighted label colour and arrow set when the
 * filter was opened.
 */
package com.norrilio.gain.fragment;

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
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.SmartPopupWindow;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.norrilio.R;
import com.norrilio.adapter.AchievementGainHireGroupSelfFilterListAdapter;
import com.norrilio.model.CommonTableExModel;
import com.norrilio.model.GainHireFilterGroupSelfModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class CommonTableExFilterFragment extends GodFragment {
    /**
     * The arguments Bundle is empty, so every instance starts the same and all content arrives
     * later through the setters.
     */
    public static CommonTableExFilterFragment newInstance() {
        Bundle args = new Bundle();
        CommonTableExFilterFragment fragment = new CommonTableExFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }
    //-------------初始化控件

    private LinearLayout moduleContainer;
    //标题栏
    private RelativeLayout titleBar;
    private TextView moduleNameView;
    private LinearLayout filterOneLayout;
    private TextView filterOneText;
    private ImageView filterOneArrow;
    private LinearLayout filterTwoLayout;
    private TextView filterTwoText;
    private ImageView filterTwoArrow;

    private ImageView tipsIcon;
    private TextView updateTimeView;
    //表格
    private FrameLayout chartContainer;
    private TipsDialog tipsDialog;
    /**
     * Either the child found in chart_container after a restore or a new instance, chosen in
     * initViews.
     */
    private CommonTableExFragment chartFragment;

    private SmartPopupWindow filterOnePopup;
    private SmartPopupWindow filterTwoPopup;
    private AchievementGainHireGroupSelfFilterListAdapter filterOneAdapter;
    private AchievementGainHireGroupSelfFilterListAdapter filterTwoAdapter;
    /**
     * May stay null; item clicks then update the label and list but notify nobody.
     */
    private ItemSelectListener organSelectListener ;
    private ItemSelectListener productSelectListener ;

    /**
     * Receives the code of the tapped item, which is then the selected one.
     */
    public interface ItemSelectListener {
        void onSelect(String code);
    }

    @Override
    public int getLayoutId() {
        return R.layout.acg_fragment_common_table_ex_filter;
    }

    @Override
    public void initViews(View parentView) {
        super.initViews(parentView);

        moduleContainer = (LinearLayout) parentView.findViewById(R.id.module_container);
        titleBar = (RelativeLayout) parentView.findViewById(R.id.title_bar);
        moduleNameView = (TextView) parentView.findViewById(R.id.module_name_view);
        filterOneLayout = (LinearLayout) parentView.findViewById(R.id.filter_one_layout);
        filterOneText = (TextView) parentView.findViewById(R.id.filter_one_text);
        filterOneArrow = (ImageView) parentView.findViewById(R.id.filter_one_arrow);
        filterTwoLayout = (LinearLayout) parentView.findViewById(R.id.filter_two_layout);
        filterTwoText = (TextView) parentView.findViewById(R.id.filter_two_text);
        filterTwoArrow = (ImageView) parentView.findViewById(R.id.filter_two_arrow);
        tipsIcon = (ImageView) parentView.findViewById(R.id.tips_icon);
        updateTimeView = (TextView) parentView.findViewById(R.id.update_time_view);
        chartContainer = (FrameLayout) parentView.findViewById(R.id.chart_container);

        // This starts as a placeholder toast; setTipsData later replaces it with a listener that
        // opens tipsDialog.
        tipsIcon.setOnClickListener(view -> onModuleDescClick(view));


        filterOneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Opening highlights the label and swaps the arrow drawable; both are restored by
                // resetFilterStyle when the popup is dismissed.
                if (filterOnePopup != null) {
                    filterOneText.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.achievement_gain_functional_center_theme));
                    filterOneArrow.setBackground(ContextCompat.getDrawable(getMvpContext(), R.drawable.img_jiantouxiangxia_01));

                    // The popup is anchored at the top of the window, shifted down by 50 dp
                    // converted to pixels.
                    filterOnePopup.showAtLocation(v, Gravity.TOP, 0, DensityUtils2.dp2px(50));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        filterTwoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (filterOnePopup != null) {
                    filterTwoText.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.achievement_gain_functional_center_theme));
                    filterTwoArrow.setBackground(ContextCompat.getDrawable(getMvpContext(), R.drawable.img_jiantouxiangxia_01));

                    filterTwoPopup.showAtLocation(v, Gravity.TOP, 0, DensityUtils2.dp2px(50));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // After recreation the child fragment manager may already hold the table, so it is reused
        // rather than adding a second one on top.
        Fragment existingChart = getChildFragmentManager().findFragmentById(R.id.chart_container);
        if (existingChart instanceof CommonTableExFragment) {
            chartFragment = (CommonTableExFragment) existingChart;
        } else {
            chartFragment = new CommonTableExFragment();
        }
        tipsDialog = new TipsDialog(mContext);
        // Adds the chart only if the child fragment manager does not already hold one.
        // commitAllowingStateLoss does not throw after the state is saved, but the add may be
        // lost if the state is restored.
        if (existingChart != chartFragment) {
            setFragment(chartFragment,R.id.chart_container);
        }
        // The adapter keeps the filter label so a row tap can write the chosen text into it, and
        // resetFilterStyle can recolour it.
        filterOneAdapter = new AchievementGainHireGroupSelfFilterListAdapter();
        filterOneAdapter.setCallBackView(filterOneText,null);
        View contentView1 = LayoutInflater.from(mContext).inflate(R.layout.acg_self_view_task_time_popwindow, null);
        // The popup fills the window in both directions; its list, reset and confirm views are
        // wired in bindPopup.
        filterOnePopup = SmartPopupWindow.PopupBuilder.build(getActivity(), contentView1).setSize(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).createPopupWindow();
        filterOneAdapter.setOnItemClickListener((adapter, view, position) -> onFilterOneItemClick(adapter, view, position));
        bindPopup(filterOneAdapter, contentView1, filterOnePopup);

        filterTwoAdapter = new AchievementGainHireGroupSelfFilterListAdapter();
        filterTwoAdapter.setCallBackView(filterTwoText, null);
        View contentView2 = LayoutInflater.from(mContext).inflate(R.layout.acg_self_view_task_time_popwindow, null);
        filterTwoPopup = SmartPopupWindow.PopupBuilder.build(getActivity(), contentView2).setSize(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).createPopupWindow();
        filterTwoAdapter.setOnItemClickListener((adapter, view, position) -> onFilterTwoItemClick(adapter, view, position));
        bindPopup(filterTwoAdapter, contentView2, filterTwoPopup);
    }
    /**
     * Uses add, not replace, so it must only be called for a fragment that is not yet in the
     * container, as initViews ensures.
     */
    public void setFragment(Fragment fragment, int container) {
        getChildFragmentManager().beginTransaction().add(container, fragment).commitAllowingStateLoss();
    }

     /**
     * 设置模块名称
     *
     * @param moduleName
     */
    public void setModuleName(String moduleName) {
        if (moduleNameView != null) {
            moduleNameView.setText(moduleName);
        }
    }
    /**
     * 设置图例数据
     *
     * @param moduleQueryTipsModel 图标说明
     */
    public void setTipsData(List<TipsModel> moduleQueryTipsModel) {
        // A null list hides the icon; the click listener below is still replaced, so the
        // placeholder toast no longer runs.
        if (moduleQueryTipsModel==null && tipsIcon != null){
            //如果数据为null不显示小图标
            tipsIcon.setVisibility(View.GONE);
        }
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(view -> {
                onTipsIconClick(moduleQueryTipsModel,view );
            });
        }
    }

    /**
     * 设置模块刷新时间
     *
     * @param updateTime
     */
    public void setModuleUpdateTime(String updateTime) {
        if (updateTimeView != null) {
            updateTimeView.setText(updateTime);
        }
    }

    /**
     * 图表
     *
     * @param moduleQueryModel
     */
    public void setChartModuleList(CommonTableExModel moduleQueryModel, CommonTableFragment.DeepClickListener listener) {
        // A null model leaves the table showing whatever it was last given.
        if (moduleQueryModel == null) {
            return;
        }
        if (chartFragment != null) {
            // The table title is hidden again after each setData, since the title bar of this
            // fragment already names the module.
            chartFragment.setData(moduleQueryModel,listener);
            //隐藏图表中的title
            chartFragment.hideTitle();
        }
    }

    /**
     * 隐藏图表中的title
     */
    public void hideTitle() {
        chartFragment.hideTitle();
    }

     /**
     * 组织维度
     * 设置筛选项一
     * @param organModuleList 组织行业数据
     */
    public void setFilterModuleList(List<GainHireFilterGroupSelfModel> organModuleList) {
        // A null or empty list returns early, so the label and the adapter keep their previous
        // contents.
        if (organModuleList == null || organModuleList.size() == 0) {
            return;
        }
        // The label shows the first item whose flag is 1; if none is flagged, the label keeps its
        // old text while the list is still replaced.
        for (int i = 0; i < organModuleList.size(); i++) {
            if (organModuleList.get(i).getIsSelected()== 1) {
                // filterOneText and filterOneAdapter are created in initViews, so this method must
                // not run before it.
                filterOneText.setText(organModuleList.get(i).getText());
                break;
            }
        }
        filterOneAdapter.setList(organModuleList);
    }

    /**
     * 隐藏Filter2
     */
    public void hideFilter2() {
        filterTwoLayout.setVisibility(View.GONE);
    }

    /**
     * 设置筛选项二
     *
     * @param productModuleList 产品行业数据
     */
    public void setFilter2ModuleList(List<GainHireFilterGroupSelfModel> productModuleList) {
        if (productModuleList == null || productModuleList.size() == 0) {
            return;
        }
        // Makes filter two visible again, reversing any earlier hideFilter2 call.
        filterTwoLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < productModuleList.size(); i++) {
            if (productModuleList.get(i).getIsSelected() == 1) {
                filterTwoText.setText(productModuleList.get(i).getText());
                break;
            }
        }
        filterTwoAdapter.setList(productModuleList);
    }

    /**
     * 指标组织维度点击回调
     *
     * @param organSelectListener 指标组织数据变化回调
     */
    public void setOnOrganSelectListener(ItemSelectListener organSelectListener) {
        this.organSelectListener = organSelectListener;
    }

    /**
     * 指标产品数据变化回调
     *
     * @param productSelectListener 指标产品数据变化回调
     */
    public void setOnProductSelectListener(ItemSelectListener productSelectListener) {
        this.productSelectListener = productSelectListener;
    }
    /**
     * Static because it only shows a fixed toast and records the click.
     */
    private static void onModuleDescClick(View view) {
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void onTipsIconClick(List data,View view) {
        // Opens the dialog under a fixed title and then hands it the list captured by setTipsData.
        tipsDialog.setTitle("数据说明");
        tipsDialog.show();
        tipsDialog.setData(data);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Selects one item in filter one. Tapping an unselected item makes it the only selected one.
     * Tapping the selected item keeps it selected, and the label and the listener get that item's
     * text and code again.
     */
    private void onFilterOneItemClick(BaseQuickAdapter adapter, View view, int position) {
        GainHireFilterGroupSelfModel taskTimeModel = (GainHireFilterGroupSelfModel) adapter.getItem(position);
        // Example: with flags A=1 and B=0, tapping B sets both to 0 and then B to 1, giving A=0
        // and B=1; tapping A instead leaves A=1 unchanged.
        if (taskTimeModel.getIsSelected()== 0) {
            // The reset loops over the adapter's own data, so after it at most one row in this
            // filter carries flag 1.
            for (GainHireFilterGroupSelfModel model : (List<GainHireFilterGroupSelfModel>) adapter.getData()) {
                model.setIsSelected(0);
            }
            taskTimeModel.setIsSelected(1);
        } else {
            taskTimeModel.setIsSelected(1);
        }
        // The stored label can be absent, so both the holder and its get() result are checked
        // before writing.
        if (filterOneAdapter.getTv() != null && filterOneAdapter.getTv().get() != null) {
            filterOneAdapter.getTv().get().setText(taskTimeModel.getText());
        }

        if (organSelectListener != null) {
            organSelectListener.onSelect(taskTimeModel.getCode());
        }

        // Redraws every row so the old selection loses its mark and the new one gains it.
        filterOneAdapter.notifyDataSetChanged();
        // Dismissing also runs resetFilterStyle through the listener set in bindPopup.
        filterOnePopup.dismiss();
    }

    /**
     * Same selection rules as onFilterOneItemClick, for filter two and productSelectListener.
     */
    private void onFilterTwoItemClick(BaseQuickAdapter adapter, View view, int position) {
        GainHireFilterGroupSelfModel taskTimeModel = (GainHireFilterGroupSelfModel) adapter.getItem(position);
        if (taskTimeModel.getIsSelected()== 0) {
            for (GainHireFilterGroupSelfModel model : (List<GainHireFilterGroupSelfModel>) adapter.getData()) {
                model.setIsSelected(0);
            }
            taskTimeModel.setIsSelected(1);
        } else {
            taskTimeModel.setIsSelected(1);
        }
        // Writes through the label stored in filterTwoAdapter, which is filterTwoText as set in
        // initViews.
        if (filterTwoAdapter.getTv() != null && filterTwoAdapter.getTv().get() != null) {
            filterTwoAdapter.getTv().get().setText(taskTimeModel.getText());
        }

        if (productSelectListener != null) {
            productSelectListener.onSelect(taskTimeModel.getCode());
        }

        filterTwoAdapter.notifyDataSetChanged();
        filterTwoPopup.dismiss();
    }

    private void bindPopup(AchievementGainHireGroupSelfFilterListAdapter adapter, View contentView, SmartPopupWindow popupWindow) {
        // Both popups inflate the same layout, so these ids are looked up inside each popup's own
        // content view.
        RecyclerView list = (RecyclerView) contentView.findViewById(R.id.ry_list);
        View tvReset = contentView.findViewById(R.id.tv_reset);
        View tvCertain = contentView.findViewById(R.id.tv_certain);
        list.setLayoutManager(new LinearLayoutManager(mContext));
        list.setAdapter(adapter);
        // Item taps, reset and confirm all close the popup through dismiss, so the label colour
        // and arrow are restored on each of these paths.
        popupWindow.setOnDismissListener(() -> resetFilterStyle(adapter));
        // Neither button changes the selection; a row tap has already applied and reported it, so
        // both buttons only close the popup.
        tvReset.setOnClickListener(v -> onPopupCancelClick(popupWindow,v));
        tvCertain.setOnClickListener(v -> onPopupConfirmClick(popupWindow,v));
    }

     /**
      * Runs on every dismissal of either popup and restores the grey label colour and the resting
      * arrow.
      */
     private void resetFilterStyle(AchievementGainHireGroupSelfFilterListAdapter adapter) {
        if (adapter.getTv() != null && adapter.getTv().get() != null) {
            adapter.getTv().get().setTextColor(ContextCompat.getColor(getMvpContext(), R.color.rgb999));
            // 恢复与该筛选项对应的箭头
            ImageView arrow = adapter == filterTwoAdapter ? filterTwoArrow : filterOneArrow;
            arrow.setBackground(ContextCompat.getDrawable(getMvpContext(), R.drawable.img_jiantou_xiangxia));
        }
    }

    /**
     * Static because it only needs the popup it closes, which bindPopup passes in.
     */
    private static void onPopupCancelClick( SmartPopupWindow popupWindow,View view) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Behaves the same as onPopupCancelClick: it dismisses the popup and records the click, with
     * no extra selection step.
     */
    private static void onPopupConfirmClick( SmartPopupWindow popupWindow,View view) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }



}
