/*
 * Shows one overview card: a title, an update time, a RecyclerView list through
 * InventoryOverviewAdapter, an optional bottom row, and a tips icon that opens a TipsDialog.
 * initViews finds the views and creates the adapter and dialog, and the setters that the owner
 * calls afterwards fill them. The title, update-time, tips and list setters do nothing before
 * initViews, while setModuleBottom and hideTitle need it to have run.
 */
package com.gallera.management.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.adapter.InventoryOverviewAdapter;
import com.gallera.management.model.RoomOverviewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class ManagementInventoryOverviewFragment extends GodFragment {

    private InventoryOverviewAdapter adapter;

    private TextView titleView;//标题
    private TextView updateTimeView;//更新时间
    private TextView bottomTextView;
    private TextView bottomValueView;
    private RelativeLayout bottomLayout;
    private TipsDialog dataDescDialog;
    private ImageView tipsIcon;
    private View titleContainer;

    @Override
    public int getLayoutId() {
        return R.layout.ft_mgn_inventory_overview;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        RecyclerView rv = view.findViewById(R.id.rv);
        tipsIcon = view.findViewById(R.id.iv_module_desc);
        titleContainer = view.findViewById(R.id.ll_title_container);
        titleView = view.findViewById(R.id.tv_title);
        updateTimeView = view.findViewById(R.id.tv_update_time);
        bottomLayout = view.findViewById(R.id.rl_bottom);
        bottomTextView = view.findViewById(R.id.left_bottom_text);
        bottomValueView = view.findViewById(R.id.left_bottom_rate);
        // Until setTipsData is called, a tap only shows a placeholder toast; setTipsData replaces
        // this listener.
        tipsIcon.setOnClickListener(v -> showModuleDescription(v));
        adapter = new InventoryOverviewAdapter(mContext);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        dataDescDialog = new TipsDialog(mContext);
    }

    /**
     * Static because it uses no fragment state; it shows the toast and records the click for
     * analytics.
     */
    private static void showModuleDescription(View view) {
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public void setModuleName(String moduleName) {
        if (titleView != null) {
            titleView.setText(moduleName);
        }
    }

    /**
     * The listener captures this list, so a tap always shows the data from the latest call. The
     * single dialog is reused, and its data is set right after show.
     */
    public void setTipsData(List<TipsModel> data) {
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    dataDescDialog.setTitle("数据说明");
                    dataDescDialog.show();
                    dataDescDialog.setData(data);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }

            });

        }
    }

    /**
     * setNewInstance replaces the adapter's whole list rather than appending to it.
     */
    public void setModuleList(List<RoomOverviewModel.RoomOverviewBean.BaseDataListBean> moduleList) {
        if (adapter != null) {
            adapter.setNewInstance(moduleList);
        }
    }

    /**
     * A null bottom hides the row. Otherwise value and unit are joined without a space, so value
     * 85 and unit "%" show as "85%". bottomLayout is not null-checked, so this must run after
     * initViews.
     */
    public void setModuleBottom(RoomOverviewModel.RoomOverviewBean.BottomDesc bottom) {
        if (bottom == null) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            bottomLayout.setVisibility(View.VISIBLE);
            bottomTextView.setText(bottom.getText());
            bottomValueView.setText(bottom.getValue() + bottom.getUnit());
        }
    }

    public void setModuleUpdateTime(String moduleUpdateTime) {
        if (updateTimeView != null) {
            updateTimeView.setText(moduleUpdateTime);
        }
    }

    /**
     * Hides the whole title container; titleContainer is not null-checked, so this needs initViews
     * to have run.
     */
    public void hideTitle() {
        titleContainer.setVisibility(View.GONE);
    }


}
