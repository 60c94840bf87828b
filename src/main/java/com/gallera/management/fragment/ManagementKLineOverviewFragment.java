/*
 * Displays an overview block (a title, an update time, a vertical list of figures and button rows)
 * whose data a host pushes in through public setters; the block sends no request of its own.
 * initViews creates the adapters and the tips dialog. setModuleName, setModuleList,
 * setModuleUpdateTime and setButtonList check their view or adapter first, so calls made before
 * initViews are dropped rather than queued. The info icon shows a fixed toast until setTipsData
 * installs a dialog listener.
 */
package com.gallera.management.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.adapter.HomeDetailOverviewAdapter;
import com.gallera.management.adapter.KLineButtonAdapter;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.RoomOverviewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class ManagementKLineOverviewFragment extends GodFragment {

    private TextView titleView, updateTimeView;
    private View headerView;
    private ImageView infoIcon;
    private RecyclerView overviewList, buttonList;
    private ConstraintLayout titleLayout;
    private HomeDetailOverviewAdapter overviewAdapter;
    private KLineButtonAdapter buttonAdapter;
    private TipsDialog dataDialog;
    @Override
    public int getLayoutId() {
        return R.layout.le_mg_fragment_k_line_overview_layout;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        headerView = view.findViewById(R.id.cl_header_view);
        titleView = view.findViewById(R.id.tv_title);
        infoIcon = view.findViewById(R.id.iv_tag);
        updateTimeView = view.findViewById(R.id.tv_update_time);
        overviewList = view.findViewById(R.id.rv_overview_list);
        buttonList = view.findViewById(R.id.rv_button_list);
        titleLayout = view.findViewById(R.id.cl_title_content);
        // Replaced by the dialog listener once setTipsData receives a non-null list.
        infoIcon.setOnClickListener(v -> onInfoClick(v));
        overviewAdapter = new HomeDetailOverviewAdapter(mContext);
        // A single-column list, unlike the two-column grid of the K1 overview.
        overviewList.setLayoutManager(new LinearLayoutManager(mContext));
        overviewList.setAdapter(overviewAdapter);
        dataDialog = new TipsDialog(mContext);
        buttonAdapter = new KLineButtonAdapter(mContext);
        buttonList.setLayoutManager(new LinearLayoutManager(mContext));
        buttonList.setAdapter(buttonAdapter);
    }

    private static void onInfoClick(View v) {
        VdsAgent.lambdaOnClick(v);
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setModuleName(String name) {
        // Ignored until initViews has found the title view.
        if (titleView != null) {
            titleView.setText(name);
        }
    }

    public void setTipsData(List<TipsModel> tips) {
        // A null list leaves the icon's visibility and its toast listener unchanged.
        if (tips == null) {
            return;
        }
        infoIcon.setVisibility(View.VISIBLE);
        if (infoIcon != null) {
            // Each call replaces the previous listener, so the dialog shows the most recently set
            // tips list.
            infoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    dataDialog.setTitle("数据说明");
                    dataDialog.show();
                    dataDialog.setData(tips);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
    public void setModuleList(List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> beans) {
        if (overviewAdapter != null) {
            // A later call replaces the list the adapter shows.
            overviewAdapter.setNewInstance(beans);
        }
    }

    public void setModuleUpdateTime(String time) {
        if (updateTimeView != null) {
            updateTimeView.setText(time);
        }
    }

    public void hideTitle(){
        // Hides the title container; initViews must have run, because titleLayout is not
        // null-checked.
        titleLayout.setVisibility(View.GONE);
    }

    /**
     * The buttons arrive as a list of lists and go to the adapter unchanged.
     */
    public void setButtonList(List<List<InventoryVacantModel.ButtonsBean>> buttons) {
        if (buttonAdapter != null) {
            buttonAdapter.setNewInstance(buttons);
        }
    }

}
