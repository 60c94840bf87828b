package com.gallera.management.activity.newreceiveinventory;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.management.fragment.CommonCityListFragment;
import com.gallera.management.model.ManagementCityModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * One table tab of the new-received inventory page (team, product) and each list of its building
 * tab (move-in detail, inventory): the common city list, which draws the table its host hands it,
 * plus what the page asks of it. Written from those callers: the type it was made for, the
 * hosting mode and the chosen group or product it follows, the footer it shows, and the vertical
 * list page ("more") that pages through the same request the tab was given.
 */
public class NewReceiveInventoryTeamListFragment extends CommonCityListFragment {
    private String type;
    private String trusteeshipCode;
    private boolean showFooter;
    private JSONObject params = new JSONObject();
    /** What the page handed over before the pager made this tab's view; shown once it is made. */
    private ManagementCityModel pendingData;
    private List<TipsModel> pendingTips;
    private boolean pendingHorizontal;
    private boolean pendingParams;

    public static NewReceiveInventoryTeamListFragment newInstance(String type) {
        NewReceiveInventoryTeamListFragment fragment = new NewReceiveInventoryTeamListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        if (type == null && getArguments() != null) {
            type = getArguments().getString("type");
        }
        if (showFooter) {
            showIvFooter();
        }
        if (pendingData != null) {
            setData(pendingData);
        }
        if (pendingTips != null) {
            setTipsData(pendingTips);
        }
        if (pendingParams) {
            setFragmentData(params, pendingHorizontal);
        }
        pendingData = null;
        pendingTips = null;
        pendingParams = false;
    }

    @Override
    public void setData(ManagementCityModel managementCityModel) {
        if (getView() == null && getIvFooter() == null) {
            pendingData = managementCityModel;
            return;
        }
        super.setData(managementCityModel);
    }

    @Override
    public void setTipsData(List<TipsModel> data) {
        if (getIvFooter() == null) {
            pendingTips = data;
            return;
        }
        super.setTipsData(data);
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The hosting mode the tab's data and its detail page are asked for. */
    public void setTrusteeshipCode(String trusteeshipCode) {
        this.trusteeshipCode = trusteeshipCode;
        params.put("trusteeshipCode", trusteeshipCode);
    }

    /** The product tab follows the group chosen in the page's filter: its text heads the tab until the group's data comes. */
    public void setGroup(String groupName) {
        setModuleName(groupName);
    }

    /** The team tab follows the chosen product: its text heads the tab until the product's data comes. */
    public void setProduct(String productName) {
        setModuleName(productName);
    }

    /** Shows the footer image, now or once the view is made. */
    public void showIvFooter() {
        showFooter = true;
        ImageView footer = getIvFooter();
        if (footer != null) {
            footer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFragmentData(JSONObject params, boolean isHorizontal) {
        this.params = params;
        if (getIvFooter() == null) {
            pendingParams = true;
            pendingHorizontal = isHorizontal;
        } else {
            super.setFragmentData(params, isHorizontal);
        }
        if (params.get("trusteeshipCode") == null && trusteeshipCode != null) {
            params.put("trusteeshipCode", trusteeshipCode);
        }
    }

    /** Opens the vertical list of the request this tab was given, paged there. */
    public void StartActivityManagementCityListVerticalActivity() {
        Bundle bundle = new Bundle();
        params.put("isHorizontal", false);
        params.put("isCanLoadMore", true);
        bundle.putString("params", params.toJSONString());
        bundle.putString("title", params.getString("title"));
        ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/CommonListVerticalActivity", bundle);
    }
}
