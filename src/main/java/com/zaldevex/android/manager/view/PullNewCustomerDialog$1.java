/*
 * Click handler for the share-picture row. It reads the mini-program share fields from the
 * dialog's share data and asks the dialog to fetch the share picture. When a path list comes back,
 * it sends a WeChat mini-program share that uses the first path as its thumbnail. The dialog is
 * dismissed as soon as the fetch has started.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.ListUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

class PullNewCustomerDialog$1 implements View.OnClickListener {

    final PullNewCustomerDialog dialog;

    PullNewCustomerDialog$1(PullNewCustomerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        final String string = PullNewCustomerDialog.getShareData(dialog).getString("sharePic");
        final String title = PullNewCustomerDialog.getShareData(dialog).getString("shareTitle");
        final String content = PullNewCustomerDialog.getShareData(dialog).getString("shareContent");
        final String filePath = PullNewCustomerDialog.getShareData(dialog).getString("wxMiniProgramPath");
        final String userName = PullNewCustomerDialog.getShareData(dialog).getString("wxMiniProgramUserName");
        // The lambda runs only when downloadSharePIC reports a result. On a cache hit that happens
        // before the dismiss() below; otherwise it happens later, from the download task's success
        // callback.
        dialog.downloadSharePIC(string, list -> shareWithFirstPic(filePath, title, content, userName, list));
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void shareWithFirstPic(String filePath, String title, String content, String userName, List list) {
        // An empty list ends the share with nothing sent; filePath here carries the
        // wxMiniProgramPath value, not a file location.
        if (ListUtil.isEmpty(list)) return;
        String picUrl = (String) list.get(0);
        dialog.shareByWexin(filePath, title, content, picUrl, userName);
    }
}
