/*
 * Shows an inventory-structure summary made of a title, an update time, a list drawn by
 * InventoryStructureOverviewAdapter, and up to four colored bars inside a LinearLayout whose
 * widths follow the list's values. initViews binds the views and creates the adapter and tips
 * dialog, so it has to run before the setters. setModuleName, setModuleUpdateTime and setTipsData
 * do nothing while their view is still null. A parent pushes data in through the setters, and
 * setModuleList feeds both the list and the bars from the same items, item i sizing bar i.
 */
package com.gallera.management.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.adapter.InventoryStructureOverviewAdapter;
import com.gallera.management.model.InventoryStructureModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class ManagementInventoryStructureOverviewFragment extends GodFragment {
    private TextView moduleNameView;
    private View placeholderView;
    private ImageView tipsButton;
    private TextView updateTimeView;
    private RecyclerView recyclerView;
    private LinearLayout listContainer;
    /**
     * The four bars are filled in order from the first four list items. Their relative widths come
     * from layout weights set in setModuleList, so each must sit in a LinearLayout parent or the
     * cast to LinearLayout.LayoutParams there fails.
     */
    private ImageView firstBarView;
    private ImageView secondBarView;
    private ImageView thirdBarView;
    private ImageView fourthBarView;
    private InventoryStructureOverviewAdapter overviewAdapter;
    private TipsDialog tipsDialog;

    @Override
    public int getLayoutId() {
        return R.layout.management_inventory_structure_overview_fragment;
    }

    @Override
    public void initViews(View contentView) {
        super.initViews(contentView);

        moduleNameView = contentView.findViewById(R.id.title_view_13);
        placeholderView = contentView.findViewById(R.id.placeholder_view);
        tipsButton = contentView.findViewById(R.id.tips_button);
        updateTimeView = contentView.findViewById(R.id.update_time_view);
        recyclerView = contentView.findViewById(R.id.recycler_view_5);
        listContainer = contentView.findViewById(R.id.list_container);
        firstBarView = contentView.findViewById(R.id.view_one_4);
        secondBarView = contentView.findViewById(R.id.view_two_4);
        thirdBarView = contentView.findViewById(R.id.third_bar_view);
        fourthBarView = contentView.findViewById(R.id.fourth_bar_view);

        // The default click shows a fixed toast, and setTipsData later swaps this listener for one
        // that opens the tips dialog.
        tipsButton.setOnClickListener(view -> showDescriptionToast(view));

        overviewAdapter = new InventoryStructureOverviewAdapter(R.layout.management_inventory_structure_overview_fragment_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(overviewAdapter);

        // One dialog is made here and reused by every tips click. It is only shown on click, so
        // setTipsData may run before it is ever displayed.
        tipsDialog = new TipsDialog(mContext);
    }

    /**
     * Being static, it uses only the clicked view. The two tracking calls wrap the toast so the
     * click is reported to both analytics SDKs.
     */
    private static void showDescriptionToast(View view) {
        VdsAgent.lambdaOnClick(view);
        ToastHelper.showToast("模块描述");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setModuleName(String name) {

        if (moduleNameView != null) {
            moduleNameView.setText(name);
        }

    }

    /**
     * Each call replaces the tips button's listener, so the latest list is the one the dialog
     * shows. The list is held by the listener and handed to the dialog only when clicked, after
     * show().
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
     * Hands the whole list to the adapter, shows the bar container, then sizes and colors one bar
     * per item for the first four items. Items past the fourth appear only in the list, and a list
     * shorter than four leaves the remaining bars as they were.
     */
    public void setModuleList(List<InventoryStructureModel.DataListBean> list) {
        if (overviewAdapter != null) {
            overviewAdapter.setNewInstance(list);
        }
        listContainer.setVisibility(View.VISIBLE);
        // Each bar's weight is its value times 100, but never less than 100
        if (list.size() > 0 && list.get(0) != null) {
            // Example: value "0.35" gives 35, below 100, so weight 100. "2.5" gives 250 and weight
            // 250. "1.999" gives 199 because the int cast truncates. A value that is not a number
            // throws before setLayoutParams, so the bar keeps its previous weight and color.
            try {
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) firstBarView
                        .getLayoutParams();
                int progressValue = (int) (Double.parseDouble(list.get(0).getValue()) * 100);
                if (progressValue < 100) {
                    params1.weight = 100;
                } else {
                    params1.weight = (int) (Double.parseDouble(list.get(0).getValue()) * 100);
                }
                firstBarView.setLayoutParams(params1);
                // The color string goes through Color.parseColor, so it must be a #RRGGBB or
                // #AARRGGBB value or a color name that method knows.
                firstBarView.setColorFilter(Color.parseColor(list.get(0).getColor()));
            } catch (NumberFormatException e) {

            }
        }

        if (list.size() > 1 && list.get(1) != null) {
            try {
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) secondBarView
                        .getLayoutParams();
                int progressValue = (int) (Double.parseDouble(list.get(1).getValue()) * 100);
                if (progressValue < 100) {
                    params2.weight = 100;
                } else {
                    params2.weight = (int) (Double.parseDouble(list.get(1).getValue()) * 100);
                }
                secondBarView.setLayoutParams(params2);
                secondBarView.setColorFilter(Color.parseColor(list.get(1).getColor()));
            } catch (NumberFormatException e) {

            }
        }

        if (list.size() > 2 && list.get(2) != null) {
            try {
                LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) thirdBarView
                        .getLayoutParams();
                int progressValue = (int) (Double.parseDouble(list.get(2).getValue()) * 100);
                if (progressValue < 100) {
                    params3.weight = 100;
                } else {
                    params3.weight = (int) (Double.parseDouble(list.get(2).getValue()) * 100);
                }
                thirdBarView.setLayoutParams(params3);
                thirdBarView.setColorFilter(Color.parseColor(list.get(2).getColor()));
            } catch (NumberFormatException e) {

            }
        }

        if (list.size() > 3 && list.get(3) != null) {
            try {
                LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) fourthBarView
                        .getLayoutParams();
                int progressValue = (int) (Double.parseDouble(list.get(3).getValue()) * 100);
                if (progressValue < 100) {
                    params4.weight = 100;
                } else {
                    params4.weight = (int) (Double.parseDouble(list.get(3).getValue()) * 100);
                }
                fourthBarView.setLayoutParams(params4);
                fourthBarView.setColorFilter(Color.parseColor(list.get(3).getColor()));
            } catch (NumberFormatException e) {

            }
        }

    }

    public void setModuleUpdateTime(String time) {

        if (updateTimeView != null) {
            updateTimeView.setText(time);
        }

    }

}
