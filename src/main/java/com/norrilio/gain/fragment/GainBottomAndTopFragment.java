/*
 * Shows a card with a title bar, a tips icon, an update time, a grid of overview items, a
 * two-option radio switch and an embedded CommonTableFragment for rows. initViews finds the views,
 * adds the table fragment and creates the grid adapter. After that, a parent fills the card
 * through the setters, most of which touch views and so expect initViews to have run. The switch
 * reports "1" for the left option and "0" for the right one, both through CheckButtonListener and
 * through getCheckButtonStatus.
 */
package com.norrilio.gain.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.CommonTableModel;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.R;
import com.norrilio.adapter.AchievementGainTopAdapter;
import com.norrilio.model.GainVarianceOverviewModel;
import com.norrilio.model.GainVarianceRankModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 带有筛选的列表
 */
public class GainBottomAndTopFragment extends GodFragment {

    private CommonTableFragment tableFragment;

    private LinearLayout container;
    private TextView titleView;
    private ImageView tipsIcon;
    private TextView updateTimeView;
    private TipsDialog dataDescriptionDialog;
    private ReMeasureRecyclerView topRecyclerView;

    private RelativeLayout titleBar;

    private RadioGroup checkGroup;
    private TextView headerTextView;
    private FrameLayout tableContainer;
    private RadioButton leftRadio;
    private RadioButton rightRadio;
    private AchievementGainTopAdapter topAdapter;

    /**
     * This listener is optional. While it is null, switch changes are only sent to tracking.
     */
    private CheckButtonListener checkButtonListener;
    private TextView subtitleView;

    public static GainBottomAndTopFragment newInstance() {
        Bundle args = new Bundle();
        GainBottomAndTopFragment fragment = new GainBottomAndTopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.norrilio.R.layout.fragment_topandbottom_layout;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        container = view.findViewById(R.id.ll_root_container);
        titleView = view.findViewById(R.id.title);
        subtitleView = view.findViewById(R.id.tv_tip);
        tipsIcon = view.findViewById(R.id.iv_tips);
        updateTimeView = view.findViewById(R.id.tv_time);
        topRecyclerView = view.findViewById(R.id.rv_gain);
        checkGroup = view.findViewById(R.id.rg_switch);
        leftRadio = view.findViewById(R.id.rb_left);
        rightRadio = view.findViewById(R.id.rb_right);
        tableContainer = view.findViewById(R.id.container_gain_table);
        headerTextView = view.findViewById(R.id.tv_header_empty);
        titleBar = view.findViewById(R.id.rl_title_bar);

        // The subtitle is hidden here, and nothing in this class shows it again.
        subtitleView.setVisibility(View.GONE);

        tableFragment = new CommonTableFragment();
        dataDescriptionDialog = new TipsDialog(mContext);

        // The table fragment is placed into the table container with a state-loss-tolerant commit.
        setFragment(tableFragment, R.id.container_gain_table);
        {
            // The adapter is created here but attached to the grid only in setTopData.
            // setItemOnClickListener needs it to exist, so call it after initViews.
            topAdapter = new AchievementGainTopAdapter();
        }
        // The left option maps to "1" and the right option to "0", the same mapping
        // getCheckButtonStatus uses.
        checkGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkButtonListener == null) {
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                return;
            }
            if (checkedId == R.id.rb_left) {
                checkButtonListener.onCheckButton("1");

            } else if (checkedId == R.id.rb_right) {
                checkButtonListener.onCheckButton("0");
            }
            // The change is tracked on both paths, with or without a listener.
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 设置fragment
     */
    public void setFragment(Fragment fragment, int viewId) {
        getChildFragmentManager().beginTransaction().add(viewId, fragment).commitAllowingStateLoss();
    }


    /**
     * Wraps the rows in a fresh CommonTableModel. A null list is ignored, which leaves the
     * previous table shown. Each call also hides the table's own title and resets its empty-state
     * hint.
     */
    public void setChartModuleList(List<List<CommonTableModel.TableDataBean>> data) {
        if (data == null) {
            return;
        }
        CommonTableModel model = new CommonTableModel();
        model.setTableData(data);

        if (tableFragment != null) {
            tableFragment.setData(model);
            tableFragment.hideTitle();

            tableFragment.setEmptyHint("本月楼盘目标量暂未录入");
        }
    }

    /**
     * A null listener is ignored, so an earlier listener cannot be cleared through this method.
     */
    public void setLoadMoreListener(CommonTableFragment.LoadMoreListener loadMoreListener) {
        if (loadMoreListener == null) {
            return;
        }

        if (tableFragment != null) {
            tableFragment.setLoadMoreListener(loadMoreListener);
        }

    }

    public void setLoadMoreText(String str) {

        if (tableFragment != null) {
            tableFragment.setLoadMoreText(str);
            // Setting any load-more text also turns load-more on.
            tableFragment.setCanLoadMore(true);
        }

    }

    public void setModuleName(String moduleName) {
        if (titleView == null) {
            return;
        }
        titleView.setText(moduleName);
    }


    /**
     * Null data hides the icon. Non-null data never makes it visible again, and the click listener
     * is installed even with null data.
     */
    public void setTipsData(List<TipsModel> data) {
        if (data == null && tipsIcon != null) {
            tipsIcon.setVisibility(View.GONE);
        }
        if (tipsIcon == null) {
            return;
        }
        tipsIcon.setOnClickListener(view -> {
            showDataDescription(data, view);
        });
    }

    /**
     * The dialog is shown before its data is set.
     */
    private void showDataDescription(List data, View view) {
        dataDescriptionDialog.setTitle("数据说明");
        dataDescriptionDialog.show();
        dataDescriptionDialog.setData(data);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setModuleUpdateTime(String dateString) {
        if (updateTimeView == null) {
            return;
        }
        updateTimeView.setText(dateString);
    }

    public void hideTitle() {
        titleBar.setVisibility(View.GONE);
    }

    public void setNoDataPromptText(String text) {
        tableFragment.setEmptyHint(text);
    }

    /**
     * A null list hides the grid. Otherwise the column count equals the item count: 4 items give
     * one row of 4 columns, and an empty list still gets 1 column.
     */
    public void setTopData(List<GainVarianceOverviewModel.DataDTO> data) {
        if (data == null) {
            topRecyclerView.setVisibility(View.GONE);
            return;
        }
        topRecyclerView.setVisibility(View.VISIBLE);
        // one column per item; the grid needs at least one column
        topRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, data.size())));
        topRecyclerView.setAdapter(topAdapter);
        topAdapter.setList(data);
    }

    /**
     * At least two entries are needed. The first names the left option, the second names the right
     * option, and any further entries are ignored. An empty name keeps the current label.
     */
    public void setScList(List<GainVarianceRankModel.ScListDTO> scList) {
        if (scList == null || scList.size() <= 1) {
            return;
        }
        if (!HousekeeperUtils.isEmpty(scList.get(0).getName())) {
            leftRadio.setText(scList.get(0).getName());
        }
        if (!HousekeeperUtils.isEmpty(scList.get(1).getName())) {
            rightRadio.setText(scList.get(1).getName());
        }
    }


    public interface CheckButtonListener {
        void onCheckButton(String type);
    }

    /**
     * Any state other than the left option being checked, including nothing checked, reports "0".
     */
    public String getCheckButtonStatus() {
        String type = "0";
        if (leftRadio.isChecked()) {
            type = "1";
        }
        return type;
    }

    public void setItemOnClickListener(AchievementGainTopAdapter.OnItemClickListener2 onItemClickListener) {
        topAdapter.setItemOnClickListener(onItemClickListener);
    }

    public void setOnCheckButtonListener(CheckButtonListener listener) {
        this.checkButtonListener = listener;
    }

}
