/*
 * Shows a building sub-overview card with several parts: a title row holding the module name,
 * update time and an optional tips icon; a two-column grid of top items; a vertical list of
 * overview rows; and an optional bottom label and value line. The host fills each part through its
 * own setter after initViews has built the adapters and the tips dialog. The list setters replace
 * their content rather than appending to it. The top grid is shown only when a non-empty list
 * arrives, and the bottom line is hidden whenever its description is null.
 */
package com.norrilio.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.norrilio.R;
import com.norrilio.adapter.AchievementBuildSubOverviewAdapter;
import com.norrilio.adapter.AchievementLastBuildTopAdapter;
import com.norrilio.model.AchievementBuildSubOverviewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AchievementSubBuildOverviewFragment extends GodFragment {

    private ReMeasureRecyclerView topRecycler;
    private ReMeasureRecyclerView overviewRecycler;
    private ImageView tipsIcon;
    private View titleLayout;
    private TextView moduleNameText;
    private TextView updateTimeText;
    private RelativeLayout bottomLayout;
    private TextView bottomLabelText;
    private TextView bottomValueText;


    private AchievementBuildSubOverviewAdapter overviewAdapter;
    private AchievementLastBuildTopAdapter topAdapter;
    /**
     * One dialog is created in initViews and reused for every tap on the tips icon.
     */
    private TipsDialog dataDescDialog;


    public static AchievementSubBuildOverviewFragment newInstance() {
        Bundle args = new Bundle();
        AchievementSubBuildOverviewFragment fragment = new AchievementSubBuildOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_achievement_sub_build_overview;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        overviewRecycler = rootView.findViewById(R.id.overview_recycler);
        tipsIcon = rootView.findViewById(R.id.tips_icon);
        titleLayout = rootView.findViewById(R.id.title_layout);
        moduleNameText = rootView.findViewById(R.id.module_name_text);
        updateTimeText = rootView.findViewById(R.id.update_time_text);
        bottomLayout = rootView.findViewById(R.id.bottom_layout);
        bottomLabelText = rootView.findViewById(R.id.left_label);
        bottomValueText = rootView.findViewById(R.id.right_label);
        topRecycler = rootView.findViewById(R.id.top_recycler);

        // The tips icon starts hidden; setTipsData attaches its click handler and shows it when
        // tips are given.
        tipsIcon.setVisibility(View.GONE);

        overviewAdapter = new AchievementBuildSubOverviewAdapter(mContext);
        overviewRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        overviewRecycler.setAdapter(overviewAdapter);


        topAdapter = new AchievementLastBuildTopAdapter(mContext, 1);
        // Top items are laid out two per row.
        topRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        topRecycler.setAdapter(topAdapter);
        dataDescDialog = new TipsDialog(mContext);
        // With nested scrolling off, the overview list moves with its scrolling parent instead of
        // handling scroll gestures on its own.
        overviewRecycler.setNestedScrollingEnabled(false);
    }


    /**
     * The views are null until initViews runs, so before then this setter does nothing.
     */
    public void setModuleName(String moduleName) {
        if (moduleNameText != null) {
            moduleNameText.setText(moduleName);
        }
    }

    /**
     * Only a null list hides the icon; an empty list still shows it. The click handler captures
     * this list, so a later call replaces both the visibility and the data the dialog shows.
     */
    public void setTipsData(List<TipsModel> baseData) {
        if (tipsIcon != null) {
            tipsIcon.setVisibility(baseData == null ? View.GONE : View.VISIBLE);
            tipsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The dialog is titled and shown first, and its rows are filled from the
                    // captured list afterwards.
                    dataDescDialog.setTitle("数据说明");
                    dataDescDialog.show();
                    dataDescDialog.setData(baseData);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setModuleList(List<AchievementBuildSubOverviewModel.RoomOverviewBean.BaseDataListBean> moduleList) {
        if (overviewAdapter != null) {
            // setNewInstance replaces the overview rows with the given list.
            overviewAdapter.setNewInstance(moduleList);
        }
    }

    public void setModuleBottom(AchievementBuildSubOverviewModel.RoomOverviewBean.BottomDesc bottomDesc) {
        if (bottomDesc == null) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomLabelText.setText(bottomDesc.getText());
            // Value and unit are joined directly with no separator, so a value of 12 and a unit of
            // % shows as 12%.
            bottomValueText.setText(bottomDesc.getValue() + bottomDesc.getUnit());
        }
    }

    public void setModuleUpdateTime(String updateTime) {
        if (updateTimeText != null) {
            updateTimeText.setText(updateTime);
        }
    }

    public void hideTitle() {
        titleLayout.setVisibility(View.GONE);
    }

    public void setContentList(List<CommonFilterModel> golistTopDatabeans) {
        // A null or empty list returns early, leaving the grid's visibility and previous items
        // unchanged. Otherwise the grid is made visible and its items are replaced.
        if (golistTopDatabeans == null || golistTopDatabeans.size() == 0) {
            return;
        }

        topRecycler.setVisibility(View.VISIBLE);

        if (topAdapter != null) {
            topAdapter.setNewInstance(golistTopDatabeans);
        }
    }
}
