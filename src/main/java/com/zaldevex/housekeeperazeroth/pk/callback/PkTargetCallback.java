package com.zaldevex.housekeeperazeroth.pk.callback;

import com.zaldevex.housekeeperazeroth.bean.QuotaBean;

import java.util.List;

/**
 * Receives PkTargetListLoader results: the loaded targets, the stored list for a popup, and submit
 * confirmations.
 */
public interface PkTargetCallback {


    /** PK 指标 列表请求成功*/
    void onPKTargetlistSuc(List<QuotaBean> quotaBeans);


    void showPopupWindow(List<QuotaBean> quotaBeans);

    void commited();

}
