/*
 * Shows the off-shelf overview: a title, an update time, a three-column grid of
 * InventoryVacantModel sub-items, a tips button, and a link to the house stock screen. The parent
 * fragment fills it through the setters after initViews has run. setFilterCode supplies the code
 * that the link passes on when tapped.
 */
package com.gallera.management.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.adapter.InventoryVacantAdapter;
import com.gallera.management.model.InventoryVacantModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class ManagementInventoryUnderLineOverviewFragment extends GodFragment {
    private TextView moduleNameView;
    private TextView houseStockView;
    private View placeholderView;
    private ImageView tipsButton;
    private TextView updateTimeView;
    private RecyclerView recyclerView;
    private InventoryVacantAdapter vacantAdapter;
    private TipsDialog tipsDialog;
    /**
     * This code is read only when the link is tapped, so a code set after initViews still reaches
     * the next opened screen. It stays null until setFilterCode is called.
     */
    private String filterCode;

    @Override
    public int getLayoutId() {
        return R.layout.management_inventory_under_line_overview_fragment;
    }

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);

        moduleNameView = contentView.findViewById(R.id.title_view_13);
        houseStockView = contentView.findViewById(R.id.house_stock_view);
        placeholderView = contentView.findViewById(R.id.placeholder_view);
        tipsButton = contentView.findViewById(R.id.tips_button);
        updateTimeView = contentView.findViewById(R.id.update_time_view);
        recyclerView = contentView.findViewById(R.id.recycler_view_40);
        // This default toast listener is replaced once setTipsData runs.
        tipsButton.setOnClickListener(view -> showDescriptionToast(view));

        vacantAdapter = new InventoryVacantAdapter(R.layout.management_inventory_structure_vacant_fragment_layout);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(vacantAdapter);

        tipsDialog = new TipsDialog(mContext);

        // Opens the house stock screen through ActivityRouter, passing the current filter code as
        // houseCode and isOffShelves as true. If no code was set, houseCode is put as null.
        houseStockView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Bundle bundle = new Bundle();
                bundle.putString("houseCode", filterCode);
                bundle.putBoolean("isOffShelves", true);
                ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/HouseStockActivity", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private static void showDescriptionToast(View view) {
        VdsAgent.lambdaOnClick(view);
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The null checks make this and setModuleUpdateTime no-ops before initViews has bound the
     * views.
     */
    public void setModuleName(String name) {

        if (moduleNameView != null) {
            moduleNameView.setText(name);
        }

    }

    /**
     * Each call swaps in a new listener that holds this tips list. On click the dialog is titled
     * and shown before the list is set on it.
     */
    public void setTipsData(final List<TipsModel> tips) {
        if (tipsButton != null) {
            tipsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    tipsDialog.setTitle("数据说明");
                    tipsDialog.show();
                    tipsDialog.setData(tips);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    /**
     * The new list replaces the whole grid. Before initViews the adapter is null and this does
     * nothing.
     */
    public void setModuleList(List<InventoryVacantModel.SubListBean> list) {
        if (vacantAdapter != null) {
            vacantAdapter.setNewInstance(list);
        }
    }

    public void setModuleUpdateTime(String time) {

        if (updateTimeView != null) {
            updateTimeView.setText(time);
        }

    }

    public void setFilterCode(String filterCode) {
        this.filterCode = filterCode;
    }
}
