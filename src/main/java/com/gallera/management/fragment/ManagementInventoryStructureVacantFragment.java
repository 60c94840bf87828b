/*
 * Shows the vacant part of the inventory structure in two lists: a vertical overview list of
 * RoomOverviewModel rows and a three-column grid of InventoryVacantModel sub-items. initViews
 * binds the views and builds both adapters and the tips dialog. The parent then fills the screen
 * through setModuleName, setModuleUpdateTime, setTipsData and setModuleList.
 */
package com.gallera.management.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.adapter.InventoryOverviewAdapter;
import com.gallera.management.adapter.InventoryVacantAdapter;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.RoomOverviewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class ManagementInventoryStructureVacantFragment extends GodFragment {
    private TextView moduleNameView;
    private View placeholderView;
    private ImageView tipsButton;
    private TextView updateTimeView;
    private RecyclerView overviewRecyclerView;
    private RecyclerView vacantRecyclerView;
    private InventoryOverviewAdapter overviewAdapter;
    private InventoryVacantAdapter vacantAdapter;
    private TipsDialog tipsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.management_inventory_structure_vacant_fragment;
    }

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);

        moduleNameView = contentView.findViewById(R.id.title_view_13);
        placeholderView = contentView.findViewById(R.id.placeholder_view);
        tipsButton = contentView.findViewById(R.id.tips_button);
        updateTimeView = contentView.findViewById(R.id.update_time_view);
        overviewRecyclerView = contentView.findViewById(R.id.overview_recycler_view);
        vacantRecyclerView = contentView.findViewById(R.id.recycler_view_5);

        // This fixed toast stays the click action until setTipsData installs the dialog listener.
        tipsButton.setOnClickListener(view -> showDescriptionToast(view));

        overviewAdapter = new InventoryOverviewAdapter(mContext);
        overviewRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        overviewRecyclerView.setAdapter(overviewAdapter);

        vacantAdapter = new InventoryVacantAdapter(R.layout.management_inventory_structure_vacant_fragment_layout);
        // With three columns, sub-items wrap into rows of three, and the last row holds the
        // remainder (for example, 7 items give rows of 3, 3 and 1).
        vacantRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        vacantRecyclerView.setAdapter(vacantAdapter);

        tipsDialog = new TipsDialog(mContext);
    }

    private static void showDescriptionToast(View view) {
        VdsAgent.lambdaOnClick(view);
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The view null checks make this and setModuleUpdateTime no-ops if they are called before
     * initViews has bound the views.
     */
    public void setModuleName(String name) {

        if (moduleNameView != null) {
            moduleNameView.setText(name);
        }

    }

    public void setTipsData(final List<TipsModel> tips) {
        // With no tips the button is hidden. Later non-empty tips make it visible again and
        // attach the dialog listener.
        if (tips == null || tips.size() == 0) {
            tipsButton.setVisibility(View.GONE);
        } else if (tipsButton != null) {
            tipsButton.setVisibility(View.VISIBLE);
            tipsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    // The title is set and the dialog shown before setData, so the dialog receives
                    // the tips list while already visible.
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(tips);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * Each list goes to its own adapter on its own and replaces that adapter's whole content.
     * Nothing else on screen changes here.
     */
    public void setModuleList(List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> overviewList,List<InventoryVacantModel.SubListBean> vacantList) {
        if (overviewAdapter != null) {
            overviewAdapter.setNewInstance(overviewList);
        }
        if (vacantAdapter != null) {
            vacantAdapter.setNewInstance(vacantList);
        }
    }

    public void setModuleUpdateTime(String time) {

        if (updateTimeView != null) {
            updateTimeView.setText(time);
        }

    }

}
