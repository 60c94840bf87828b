package com.zaldevex.housekeeperazeroth.pk.callback;

import com.zaldevex.housekeeperazeroth.bean.AthleticsQuotaBean;

/**
 * Receives the team data that PkBattleListLoader fetches from either of its two requests.
 */
public interface PkBattleListCallback {


    /** PK 队伍 列表请求成功*/
    void onBattlelistSuc(AthleticsQuotaBean athleticsQuotaBean);


}
