/*
 * Shows the currently chosen organisation in a top filter bar and lets the user pick another from
 * a popup tree of up to three levels. On start it asks KeeperMangerHomePresenter for the
 * organisation data. notifyView then fills the label once, while it is still empty, and stores
 * that name in UserPreferences. A confirmed popup choice writes the group code, name and type to
 * UserPreferences, then calls subDataRefresh. subDataRefresh updates the label, stores the name
 * and notifies the DataChangeListener. The other contract callbacks have empty bodies here.
 */
package com.gallera.management.keepermangerhome;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.management.R;
import com.gallera.management.model.BusinessPerformanceModel;
import com.gallera.management.model.HomeGethaloauthvoModel;
import com.gallera.management.model.InventoryVacantModel;
import com.gallera.management.model.OrganizationListPopupWindowBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomeFilterTopTabFragment extends GodFragment<KeeperMangerHomePresenter> implements
        View.OnClickListener, KeeperMangerHomeContract.KeeperMangerHomeContractView {
    /**
     * Copy of the presenter's organisation tree taken in notifyView. showOrgPopup checks the
     * presenter's copy for null but reads its data from this field.
     */
    private OrganizationListPopupWindowBean.DataBeanPar orgListBean;
    private TextView selectedOrgText;
    private View filterView;
    /**
     * Label text from the last confirmed choice. For every level except the root, names longer
     * than six characters are cut to six plus "...".
     */
    private String displayName;
    /**
     * Created on the first open and reused afterwards; its data is reset each time it opens.
     */
    private OrganizationPopupWindow orgPopup;
    private Typeface dinTypeface;
    /**
     * Optional listener; while it is null, subDataRefresh only updates the label and the stored
     * name.
     */
    private DataChangeListener dataChangeListener;

    public static HomeFilterTopTabFragment newInstance() {
        Bundle args = new Bundle();
        HomeFilterTopTabFragment fragment = new HomeFilterTopTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.gallera.management.R.layout.fragment_management_tab_tow_filter;
    }

    public void initAdapter() {

    }

    /**
     * Starts the organisation fetch; the label is filled later, when the presenter calls
     * notifyView.
     */
    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getOrganizationNetData();

    }
    public void refresh(){
        // Skips the reload while mPresenter has not been set yet.
        if(mPresenter!=null){
            mPresenter.getData();
        }
    }

    @Override
    public void initViews(View rootview) {
        super.initViews(rootview);
        dinTypeface = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        filterView = rootview.findViewById(R.id.fl_filter);
        selectedOrgText = rootview.findViewById(R.id.tab_text_filter);
        // Tapping the filter bar container goes through onClick, which opens the popup.
        filterView.setOnClickListener(this);
    }

    public void setOnDataChange(DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    @Override
    public KeeperMangerHomePresenter getPresenter() {
        return new KeeperMangerHomePresenter(this);
    }

    /**
     * Rent, business, tab and quality callbacks are left empty; this fragment acts only on the
     * organisation data.
     */
    @Override
    public void refreshManageRent(InventoryVacantModel keeperInventoryVacantModel) {

    }

    @Override
    public void responseBusinessTobCardData(BusinessPerformanceModel businessPerformanceModel) {

    }



    @Override
    public void responseTabList(HomeGethaloauthvoModel homeGethaloauthvoModel) {
    }


    @Override
    public void responseQuality(InventoryVacantModel keeperInventoryVacantModel) {

    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void notifyView() {
        orgListBean = mPresenter.getOrganizationListPopupWindowBean();
        // The label is set only while it is still empty, so a later notifyView does not overwrite
        // the user's choice. Both stored names get the full, untruncated name.
        if (mPresenter.getOrganizationListPopupWindowBean() != null && selectedOrgText.getText().length() == 0) {
            selectedOrgText.setText(mPresenter.getOrganizationListPopupWindowBean().getName());
            UserPreferences.putOrganizationGroupName(mPresenter.getOrganizationListPopupWindowBean().getName());
            UserPreferences.putOrganizationName(mPresenter.getOrganizationListPopupWindowBean().getName());

        }
    }

    @Override
    public void onClick(View view) {
        // Only the filter bar opens the popup, but every click is reported to the analytics
        // helper.
        if (view.getId() == com.gallera.management.R.id.fl_filter) {
            showOrgPopup();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void showOrgPopup() {
        View contentView = getActivity().findViewById(android.R.id.content);
        // Returns without showing anything while the presenter has no tree or no top-level list.
        if (mPresenter.getOrganizationListPopupWindowBean() == null || mPresenter.getOrganizationListPopupWindowBean().getOrgList() == null){
            return;
        }
        if (orgPopup == null) {
            orgPopup = new OrganizationPopupWindow(getActivity());
            orgPopup.setData(orgListBean.getOrgList());
        } else {
            orgPopup.setData(orgListBean.getOrgList());
        }
        orgPopup.showAtLocation(contentView, Gravity.TOP, 0, 0);
        // The listener is set again on every open, so the reused popup keeps a single listener.
        orgPopup.setOnConfirmClickListener(new OrganizationPopupWindow.ConfirmListener() {
            @Override
            public void onConfirmClick(int fatherInt, int sonInt, int grandSonInt) {
                // Index 0 at the top is the root: the label uses the tree's own name, untruncated.
                // The stored group code, name and type come from top-level entry 0, and the method
                // returns right after refreshing.
                if (fatherInt == 0) {
                    displayName = orgListBean.getName();
                    UserPreferences.putOrganizationGroupCode(orgListBean.getOrgList().get(0).getCode());
                    UserPreferences.putOrganizationGroupName(orgListBean.getOrgList().get(0).getName());
                    UserPreferences.putOrganizationGroupTianYiType(orgListBean.getOrgList().get(0).getTianYiType());
                    subDataRefresh(displayName);
                    return;
                } else if (sonInt == 0) {
                    // Truncation example: "Northern Region" becomes "Northe..." while a
                    // six-character name stays whole. The stored group name is this shortened
                    // text.
                    if (orgListBean.getOrgList().get(fatherInt).getName().length() > 6) {
                        displayName = orgListBean.getOrgList().get(fatherInt).getName().substring(0, 6) + "...";
                    } else {
                        displayName = orgListBean.getOrgList().get(fatherInt).getName();
                    }
                    UserPreferences.putOrganizationGroupCode(orgListBean.getOrgList().get(fatherInt).getCode());
                    UserPreferences.putOrganizationGroupName(displayName);
                    UserPreferences.putOrganizationGroupTianYiType(orgListBean.getOrgList().get(fatherInt).getTianYiType());

                    subDataRefresh(displayName);
                    return;
                } else if (grandSonInt == 0) {
                    if (orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getName().length() > 6) {
                        displayName = orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getName().substring(0, 6) + "...";
                    } else {
                        displayName = orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getName();
                    }
                    UserPreferences.putOrganizationGroupName(displayName);
                    UserPreferences.putOrganizationGroupCode(orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getCode());
                    UserPreferences.putOrganizationGroupTianYiType(orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getTianYiType());

                } else if (sonInt == -1) {

                    if (orgListBean.getOrgList().get(fatherInt).getName().length() > 6) {
                        displayName = orgListBean.getOrgList().get(fatherInt).getName().substring(0, 6) + "...";
                    } else {
                        displayName = orgListBean.getOrgList().get(fatherInt).getName();
                    }
                    UserPreferences.putOrganizationGroupName(displayName);
                    UserPreferences.putOrganizationGroupCode(orgListBean.getOrgList().get(fatherInt).getCode());
                    UserPreferences.putOrganizationGroupTianYiType(orgListBean.getOrgList().get(fatherInt).getTianYiType());

                } else if (grandSonInt != -1) {
                    if (orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getSonList().get(grandSonInt).getName().length() > 6) {
                        displayName = orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getSonList().get(grandSonInt).getName().substring(0, 6) + "...";
                    } else {
                        displayName = orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getSonList().get(grandSonInt).getName();
                    }
                    UserPreferences.putOrganizationGroupName(displayName);
                    UserPreferences.putOrganizationGroupCode(orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getSonList().get(grandSonInt).getCode());
                    UserPreferences.putOrganizationGroupTianYiType(orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getSonList().get(grandSonInt).getTianYiType());
                } else {

                    // The remaining case, grandSonInt -1, selects the second-level entry sonInt.
                    if (orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getName().length() > 6) {
                        displayName = orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getName().substring(0, 6) + "...";
                    } else {
                        displayName = orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getName();
                    }
                    UserPreferences.putOrganizationGroupName(displayName);
                    UserPreferences.putOrganizationGroupCode(orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getCode());
                    UserPreferences.putOrganizationGroupTianYiType(orgListBean.getOrgList().get(fatherInt).getSonList().get(sonInt).getTianYiType());
                }
                // The last four branches share this single refresh; the first two call it
                // themselves and return.
                subDataRefresh(displayName);
            }
        });
    }

    /**
     * 更新筛选栏文字
     */
    public void notifyData(String getData) {
        // Changes only the label; it stores nothing and does not notify the listener.
        selectedOrgText.setText(getData);
    }

    /**
     * @Description 刷新筛选栏文字并通知数据变化
     */
    public void subDataRefresh(String getData) {
        // The label and the stored name come from the displayName field, while the listener gets
        // the argument. When called from the popup, both are the same value.
        selectedOrgText.setText(displayName);
        UserPreferences.putOrganizationName(displayName);
        if (dataChangeListener != null) {
            dataChangeListener.onDataChange(getData);
        }
    }

    /**
     * Receives the display name of the newly chosen organisation after a popup confirmation.
     */
    public interface DataChangeListener {
        void onDataChange(String dataChange);
    }
}
