package com.zaldevex.housekeeperazeroth.pk.callback;

import com.zaldevex.housekeeperazeroth.bean.BattleHistoryBean;

/**
 * Receives BattleHistoryLoader's results, with success split into a first-page refresh and an
 * appended page, plus a failure signal.
 */
public interface BattleHistoryCallback {


    /**
     * 刷新完成
     */
    void refreshComplete(BattleHistoryBean result);

    /**
     * 加载更多完成
     */
    void loadMoreComplete(BattleHistoryBean result);

    /**
     * 数据请求失败
     */
    void onError();



}
