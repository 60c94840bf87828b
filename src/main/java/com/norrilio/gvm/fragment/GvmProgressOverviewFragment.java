/*
 * Shows a goal-progress card: a header, an arc seek bar with actual and time-based reach rates,
 * and a two-column grid of detail items. initViews finds the views and creates the adapter and
 * tips dialog, so the setters can only be called after it. setProgressModel fills the arc and its
 * labels from one progress DTO, and setModuleList fills the grid. A listener for organ selection
 * can be registered, but no code in this class calls it.
 */
package com.norrilio.gvm.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.seekbar.ArcSeekBar;
import com.norrilio.R;
import com.norrilio.gvm.adapter.GvmProgressOverviewItemAdapter;
import com.norrilio.model.GainHomeChartModel;

import java.util.List;

/**
 * <p>
 * 目标概览页面
 */
public class GvmProgressOverviewFragment extends GodFragment {

    /**
     * Attaches an empty arguments bundle. Nothing in the class reads arguments.
     */
    public static GvmProgressOverviewFragment newInstance() {
        Bundle args = new Bundle();
        GvmProgressOverviewFragment fragment = new GvmProgressOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.a_achievement_progress_overview;
    }
    /**
     * The view fields are declared after the factory and layout methods but are filled only in
     * initViews.
     */
    private ImageView tipsIcon;
    private TextView moduleNameView;
    private TextView updateTimeView;

    private TextView actualValueView;
    private TextView actualUnitView;
    private TextView reachRateView;


    private View progressPanel;
    private TextView timeReachRateView;
    private View timeProgressPanel;
    private ArcSeekBar arcSeekBar;
    private RecyclerView recyclerView;

    private GvmProgressOverviewItemAdapter adapter;
    private TipsDialog dialog;

    private View headerView;
    /**
     * 数据标题边框
     */
    private ConstraintLayout rootLayout;
    private Typeface typeface;

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);

        typeface = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");

        rootLayout = rootView.findViewById(R.id.rl_header);

        headerView = rootView.findViewById(R.id.dv_header_view);
        moduleNameView = rootView.findViewById(R.id.tv_module_name);
        tipsIcon = rootView.findViewById(R.id.iv_icon_tips);
        updateTimeView = rootView.findViewById(R.id.tv_header_update_time);

        actualValueView = rootView.findViewById(R.id.tv_actual_value);
        actualUnitView = rootView.findViewById(R.id.tv_actual_value_unit);

        reachRateView = rootView.findViewById(R.id.tv_reach_rate);

        progressPanel = rootView.findViewById(R.id.test_layout);
        timeReachRateView = rootView.findViewById(R.id.tv_time_reach_rate);
        timeProgressPanel = rootView.findViewById(R.id.test_layout_time);

        arcSeekBar = rootView.findViewById(R.id.arc_seek_bar);
        recyclerView = rootView.findViewById(R.id.recycler_view);

        adapter = new GvmProgressOverviewItemAdapter();

        // The grid has two columns, so items fill row by row: the first two items share the first
        // row, and so on.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(adapter);
        dialog = new TipsDialog(mContext);
    }

    private OrganSelectListener organSelectListener;

    public void setOnOrganSelectListener(OrganSelectListener l) {
        organSelectListener = l;
    }

    /**
     * A callback that receives an organ name as a plain string. It is registered through
     * setOnOrganSelectListener.
     */
    public interface OrganSelectListener {
        void onSelect(String organName);
    }


    /**
     * A null DTO returns early and leaves whatever the arc and labels showed before.
     */
    public void setProgressModel(GainHomeChartModel.ProcessBarDTO processBarDTO) {
        if (processBarDTO == null) {
            return;
        }
        // Rates below 1, including zero and negative values, are raised to 1. Larger rates are
        // cast to int, which drops the fraction: 0.4 becomes 1, and 57.8 becomes 57.
        if (processBarDTO.getReachRate() < 1) {
            arcSeekBar.setProgress(1);
        } else {
            arcSeekBar.setProgress((int) processBarDTO.getReachRate());
        }

        // The time reach rate goes through the same clamp and truncation, but drives the arc's
        // target marker, not its progress.
        if (processBarDTO.getTimeReachRate() < 1) {
            arcSeekBar.setTargetProgress(1);
        } else {
            arcSeekBar.setTargetProgress((int) processBarDTO.getTimeReachRate());
        }
        // The target value is joined directly to its unit with no separator when a unit is
        // present. Otherwise the value is passed alone.
        if (TextUtils.isEmpty(processBarDTO.getTargetValueUnit())) {
            arcSeekBar.setThemOverProgressValue(processBarDTO.getTargetValue());
        } else {
            arcSeekBar.setThemOverProgressValue(processBarDTO.getTargetValue() + processBarDTO.getTargetValueUnit());
        }


        // The unit view is only overwritten when a unit is present, so an empty unit leaves the
        // layout's text or a previously set unit in place.
        if (!TextUtils.isEmpty(processBarDTO.getActualValueUnit())) {
            actualUnitView.setText(processBarDTO.getActualValueUnit());
        }
        actualValueView.setText(processBarDTO.getActualValue());

        // The labels show the DTO's preformatted rate strings, not the clamped integers the arc
        // uses.
        reachRateView.setText(processBarDTO.getReachRateString());

        timeReachRateView.setText(processBarDTO.getTimeReachRateString());
    }

    /**
     * 进度和目标值列表数据
     *
     * @param listBeans
     */
    public void setModuleList(List<GainHomeChartModel.ListDTO> listBeans) {
        // Unlike GvmOverviewFragment, a null or empty list returns without touching the adapter,
        // so rows from an earlier call stay on screen.
        if (listBeans == null || listBeans.size() == 0) {
            return;
        }

        adapter.setList(listBeans);
    }


    /**
     * 设置模块名称
     *
     * @param name
     */
    public void setModuleName(String name) {
        if (moduleNameView != null) {
            moduleNameView.setText(name);
        }
    }

    /**
     * 配置数据说明弹框数据
     *
     * @param tips
     */
    public void setTipsData(List<TipsModel> tips) {
        // A null list hides the icon, but the click listener below is attached anyway.
        if (tips == null && tipsIcon != null) {
            tipsIcon.setVisibility(View.GONE);
        }
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is shown before its data is set. The list used is the one
                    // captured by the most recent call.
                    dialog.setTitle("数据说明");
                    dialog.show();
                    dialog.setData(tips);
                }
            });
        }
    }

    /**
     * 设置数据更新时间
     *
     * @param time
     */
    public void setModuleUpdateTime(String time) {
        // The null check lets a call before initViews pass silently, but the time is not kept.
        if (updateTimeView != null) {
            updateTimeView.setText(time);
        }
    }

    /**
     * 隐藏非展示模式标题
     */
    public void hideTitle() {
        // There are no null guards here, so this must run after initViews.
        headerView.setVisibility(View.GONE);
        moduleNameView.setVisibility(View.GONE);
        tipsIcon.setVisibility(View.GONE);
        updateTimeView.setVisibility(View.GONE);
    }

    /**
     * 设置背景边框
     */
    public void setBackgroundRg() {
        // Applies the border drawable to the rl_header container through the MVP context.
        rootLayout.setBackground(ContextCompat.getDrawable(getMvpContext(), R.drawable.module_kodiak_id_sharp_067fb0c1cfdb4383af0d469f00536638));
    }

}
