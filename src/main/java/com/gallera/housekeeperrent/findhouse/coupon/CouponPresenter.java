/*
 * Loads a user's coupons page by page from the gateway and keeps them in one growing list that the
 * view's adapter reads directly. getData sends the current pageIndex with a fixed page size of 20.
 * loadMoreData raises the index first and reFreshData resets it to 1, so the index names the page
 * being asked for. Replies to page 1 replace the list, later pages append, and a failure on a
 * later page lowers the index again.
 */
package com.gallera.housekeeperrent.findhouse.coupon;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.bean.CouponModel;

import java.util.ArrayList;
import java.util.List;

public class CouponPresenter extends BasePresenter2<CouponContract.CouponView>
    implements CouponContract.CouponPresenterContract {
    /**
     * Shared with the adapter by reference, so it is cleared and filled in place rather than
     * replaced.
     */
    private List<CouponModel> coupons = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 20;

    public CouponPresenter(CouponContract.CouponView iView) {
        super(iView);
    }

    public void getData(String userId) {
        JSONObject params = new JSONObject();
        params.put("uid", userId);
        params.put("page", pageIndex);
        params.put("pageNum", pageSize);
        GateWayService.requestGateWayService(mView.getViewContext(), ApiUrls.toreadUrl + "crm/keeperRenew/getUserCouponInfo",
            params, new ContextCallback<List<CouponModel>>(mView.getViewContext(), new ListJsonParser<>(CouponModel.class, new BiweeklyCleanResponseHandler())) {
                @Override
                public void onSuccess(int code, List<CouponModel> couponModels) {
                    super.onSuccess(code, couponModels);
                    // A null body changes nothing: the list, the view and the load-more state stay
                    // as they were.
                    if (couponModels == null) {
                        return;
                    }
                    if (pageIndex == 1) {
                        coupons.clear();
                    }
                    coupons.addAll(couponModels);
                    mView.notifyView();
                    // A short page ends paging: with size 20, a reply of 20 items keeps load-more
                    // on, while a reply of 7 turns it off.
                    mView.setCanLoadMore(couponModels.size() >= pageSize);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    super.onFailure(throwable);
                    // A failed later page steps the counter back so the next load asks for it again.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    if (!HousekeeperUtils.isEmpty(throwable.getMessage())) {
                        ToastUtils2.showToast(throwable.getMessage());
                    }
                }
            });
    }

    public void loadMoreData(String userId) {
        pageIndex++;
        getData(userId);
    }

    public void reFreshData(String userId) {
        pageIndex = 1;
        getData(userId);
    }

    public List<CouponModel> getCouponModelList() {
        return coupons;
    }
}
