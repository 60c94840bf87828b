package com.gallera.management.activity.newreceiveinventory;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.management.R;
import com.gallera.management.fragment.CommonCityListFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * A table tab of the move-in and inventory screen (organisation "team", "product", and the
 * building view's two lists): the common city list, with the tab's filter above it. The team tab
 * shows the chosen product and opens the screen's product picker; the product tab shows the chosen
 * group and opens its group picker.
 */
public class NewReceiveInventoryTeamListFragment extends CommonCityListFragment {

    private String type;
    private String filterText;
    private String trusteeshipCode;
    private boolean footerShown;
    private TextView filterView;
    private JSONObject detailParams = new JSONObject();

    public static NewReceiveInventoryTeamListFragment newInstance(String type) {
        NewReceiveInventoryTeamListFragment fragment = new NewReceiveInventoryTeamListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_receive_inventory_team_list;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        if (type == null && getArguments() != null) {
            type = getArguments().getString("type");
        }
        filterView = view.findViewById(R.id.tv_inventory_filter);
        filterView.setOnClickListener(v -> {
            if (getActivity() instanceof NewReceivedInventoryActivity) {
                NewReceivedInventoryActivity screen = (NewReceivedInventoryActivity) getActivity();
                if ("team".equals(type)) {
                    screen.showSelectProduct();
                } else {
                    screen.showSelectGroupDialog();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        showFilter();
        if (footerShown) {
            showIvFooter();
        }
    }

    public void setType(String type) {
        this.type = type;
        showFilter();
    }

    /** The group chosen in the screen's group picker (product tab). */
    public void setGroup(String group) {
        filterText = group;
        showFilter();
    }

    /** The product chosen in the screen's product picker (team tab). */
    public void setProduct(String product) {
        filterText = product;
        showFilter();
    }

    public void setTrusteeshipCode(String trusteeshipCode) {
        this.trusteeshipCode = trusteeshipCode;
    }

    public void showIvFooter() {
        footerShown = true;
        ImageView footer = getIvFooter();
        if (footer != null) {
            footer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFragmentData(JSONObject params, boolean isHorizontal) {
        super.setFragmentData(params, isHorizontal);
        detailParams = params;
    }

    /** Opens the list's full table in the vertical list screen, with the tab's request. */
    public void StartActivityManagementCityListVerticalActivity() {
        Bundle bundle = new Bundle();
        detailParams.put("isHorizontal", false);
        if (trusteeshipCode != null) {
            detailParams.put("trusteeshipCode", trusteeshipCode);
        }
        bundle.putString("params", detailParams.toJSONString());
        ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListVerticalActivity", bundle);
    }

    private void showFilter() {
        if (filterView == null) {
            return;
        }
        boolean picks = "team".equals(type) || "product".equals(type);
        filterView.setVisibility(picks ? View.VISIBLE : View.GONE);
        filterView.setText(filterText == null ? "全部" : filterText);
    }
}
