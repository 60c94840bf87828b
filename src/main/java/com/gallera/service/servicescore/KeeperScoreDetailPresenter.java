/*
 * Requests keeper service score details from the gateway and pushes the result to the view as
 * table data plus a load-more state. The constructor rejects null arguments through
 * HousekeeperUtils.checkNotNull and registers itself with the view, so the view has its presenter
 * as soon as construction ends.
 */
package com.gallera.service.servicescore;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.service.servicescore.model.ServiceScoreDtlBean;

public class KeeperScoreDetailPresenter implements KeeperScoreDetailContract.Presenter{

    private KeeperScoreDetailContract.View2 view;
    private Activity activity;

    public KeeperScoreDetailPresenter(Activity activity, KeeperScoreDetailContract.View2 view) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = HousekeeperUtils.checkNotNull(view);
        this.view.setPresenter(this);
    }

    public void start() {
    }

    @Override
    public void getKeeperServiceScoreDtl(JSONObject params) {
        // Posts the caller's params to crmapi/manage/getKeeperServiceScoreDtl under
        // ApiUrls.toreadUrl. The reply is parsed into ServiceScoreDtlBean through ResponseParser2
        // with BiweeklyCleanResponseHandler.
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "crmapi/manage/getKeeperServiceScoreDtl",
                params, new ContextCallback<ServiceScoreDtlBean>(activity, new ResponseParser2<>(ServiceScoreDtlBean.class,
                        new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, ServiceScoreDtlBean data) {
                        super.onSuccess(statusCode, data);
                        // A null body stops here, leaving the table and the load-more state
                        // unchanged.
                        if (data == null) {
                            return;
                        }
                        // Table data is passed on only when both the header ids and the value rows
                        // are present.
                        if (data.getKeeperIds() != null && data.getValueList() != null) {
                            view.setTableData(data.getKeeperIds(), data.getValueList());
                        }

                        // Fewer than 100 rows marks the end of the data. Example: 37 rows disables
                        // load more with "已全部加载完成", while 100 rows, or a null row list, keeps it
                        // enabled with "点击查看更多".
                        if (data.getValueList() != null && data.getValueList().size() < 100) {
                            view.setCanLoadMore(false);
                            view.setLoadMoreText("已全部加载完成");
                        } else {
                            view.setCanLoadMore(true);
                            view.setLoadMoreText("点击查看更多");
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
        });
    }

    @Override
    public void getOnePageData() {

    }
}
