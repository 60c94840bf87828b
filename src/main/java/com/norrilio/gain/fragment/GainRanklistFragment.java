/*
 * Displays a ranking module: a header with title, help icon and update time above a vertical
 * RecyclerView of rank rows. The owner fills it through the public setters after initViews has
 * bound the views. setTipsData replaces the help icon's default toast with a data-description
 * dialog, and hideTitle collapses the whole header.
 */
package com.norrilio.gain.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.norrilio.R;
import com.norrilio.adapter.AchievementGainHireRanklistAdapter;
import com.norrilio.model.GainHireRanklistModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * @FileName: GainRanklistFragment
 */
public class GainRanklistFragment extends GodFragment {
    private TextView titleView;
    private View headerView;
    private ImageView helpIcon;
    private TextView updateTimeView;
    private LinearLayout headerLayout;
    private TextView moreTextView;
    private ImageView moreIcon;
    private RecyclerView recyclerView;

    private TipsDialog dataDialog;
    private AchievementGainHireRanklistAdapter rankAdapter;

    public static GainRanklistFragment newInstance() {
        Bundle args = new Bundle();
        GainRanklistFragment fragment = new GainRanklistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gain_rank_list;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        headerView = view.findViewById(R.id.ll_header);
        titleView = view.findViewById(R.id.tv_title);
        helpIcon = view.findViewById(R.id.iv_help_icon);
        updateTimeView = view.findViewById(R.id.tv_update_time);
        headerLayout = view.findViewById(R.id.ll_header_layout);
        moreTextView = view.findViewById(R.id.tv_more);
        moreIcon = view.findViewById(R.id.iv_more_icon);
        recyclerView = view.findViewById(R.id.recycler_view);

        // Vertical list with one rank row per item.
        recyclerView.setLayoutManager(new LinearLayoutManager(getMvpContext()));

        // Default help action, used until setTipsData installs the tips dialog.
        helpIcon.setOnClickListener(v -> {
            showModuleDescription(v);
        });

        dataDialog = new TipsDialog(mContext);
    }

    private static void showModuleDescription(View v) {
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * Ignores a model that is missing its table or rows. The adapter is built once, so the medal
     * flag comes from the first model passed in; later calls only replace the rows.
     */
    public void setChartModuleList(GainHireRanklistModel model) {
        if (model == null || model.getTable() == null || model.getTable().getRows() == null) {
            return;
        }
        if (rankAdapter == null){
            rankAdapter = new AchievementGainHireRanklistAdapter(model.isHasMedal());
            recyclerView.setAdapter(rankAdapter);
        }
        rankAdapter.setList(model.getTable().getRows());
    }


    public void setModuleName(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Null tips hide the help icon, but the click listener is still replaced; non-null tips do not
     * make a hidden icon visible again.
     */
    public void setTipsData(List<TipsModel> tips) {
        if (tips == null && helpIcon != null) {
            helpIcon.setVisibility(View.GONE);
        }

        if (helpIcon != null) {
            helpIcon.setOnClickListener(v -> {
                showDataDescription(tips, v);
            });
        }
    }


    /**
     * The dialog is shown before its data is set, and each click is recorded as an analytics
     * event.
     */
    private void showDataDescription(List tips, View v) {
        dataDialog.setTitle("数据说明");
        dataDialog.show();
        dataDialog.setData(tips);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    public void setModuleUpdateTime(String time) {
        if (updateTimeView != null) {
            updateTimeView.setText(time);
        }
    }

    /**
     * Dereferences the header views without null checks, so it must run after initViews.
     */
    public void hideTitle() {
        headerView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        helpIcon.setVisibility(View.GONE);
        updateTimeView.setVisibility(View.GONE);
        headerLayout.setVisibility(View.GONE);
    }

}
