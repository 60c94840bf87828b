/*
 * Loads the home-screen permission list through ToolBoxPermissions using the view's context, then
 * passes a loaded list straight to the view's notifyView, or shows a toast if loading fails.
 */
package com.gallera.management.fragment;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.management.appbar.ToolBoxPermissions;
import com.gallera.management.model.OrganizationListPopupWindowBean;

import java.util.List;

public class HomePermissionPresenter extends BasePresenter2<PermissionContract.View2> implements PermissionContract.Presenter {

    private OrganizationListPopupWindowBean.DataBeanPar organizationParam = new OrganizationListPopupWindowBean.DataBeanPar();

    public HomePermissionPresenter(PermissionContract.View2 view) {
        super(view);
    }


    /**
     * The success callback is bound to this instance so it can reach mView; the failure callback
     * is static because it only shows a toast and needs no presenter state.
     */
    public void getData(){
        ToolBoxPermissions.getHomePermissions(mView.getMvpContext(), this::onPermissionsLoaded, HomePermissionPresenter::showPermissionError);
    }

    private void onPermissionsLoaded(List list) {
        mView.notifyView(list);
    }

    private static void showPermissionError() {
        ToastUtils2.showToast("权限获取失败");
    }
}
