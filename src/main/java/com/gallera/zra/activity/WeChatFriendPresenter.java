/*
 * Pages through a WeChat friend list, shows it in a card adapter, and binds a chosen friend to a
 * business record after a confirmation dialog. initAdapter must run first: it creates the adapter,
 * hands it to the view and installs the click handler, and every later load writes into that
 * adapter. The paging state in pageIndex, loadedCount and searchText is shared across calls. A
 * refresh resets it, and each successful page advances it. The loaded count against the server
 * total decides whether load-more stays open. Binding posts the selected row's ids and name and
 * tells the view on success.
 */
package com.gallera.zra.activity;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.zra.R;
import com.gallera.zra.adapter.ZraEnterpriseVxListCardAdapter;
import com.gallera.zra.base.ZraApi;
import com.gallera.zra.dialog.ZraConfirmDialog;
import com.gallera.zra.model.ZraEnterpriseVxListBean;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.List;

/**
 * 企业微信--绑定微信好友
 */
public class WeChatFriendPresenter extends
        BasePresenter2<EnterpriseVxListContract.View2>
        implements EnterpriseVxListContract.Presenter {

    /**
     * The next page to request, starting at 1. A refresh resets it, and it advances only after a
     * non-null response.
     */
    private int pageIndex = 1;
    /**
     * Rows received since the last refresh, compared with the server total to decide whether more
     * pages remain.
     */
    private int loadedCount;
    /**
     * The search condition sent with every page request. It is null until setSearchText is called.
     */
    private String searchText;
    /**
     * Created by initAdapter and used by the list code without a null check, so initAdapter has to
     * run before any non-null page arrives.
     */
    private ZraEnterpriseVxListCardAdapter adapter;

    public WeChatFriendPresenter(EnterpriseVxListContract.View2 view) {
        super(view);
    }

    public void initAdapter(String businessName, String businessFid) {
        adapter = new ZraEnterpriseVxListCardAdapter(R.layout.zra_holder_enterprise_vx_list);
        mView.bindAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row is read through WeChatFriendPresenter.this.adapter because the
                // callback's own adapter parameter shadows the field.
                ZraConfirmDialog.newBuilder(mView.getMvpContext())
                        .setContentTextGravity(Gravity.LEFT)
                        .setContent2TextGravity(Gravity.LEFT)
                        .setTitle("请确认绑定关系")
                        .setContent("商机姓名：" + businessName)
                        .setContent2("客户微信：" + WeChatFriendPresenter.this.adapter.getData().get(position).getFollowRemark() + "(昵称：" + WeChatFriendPresenter.this.adapter.getData().get(position).getName() + ")")
                        .setConfirmTextColor(ContextCompat.getColor(mView.getMvpContext(), R.color.color_2798FF))
                        .setConfirmText("确定")
                        .setCancelTextColor(ContextCompat.getColor(mView.getMvpContext(), R.color.color_666666))
                        .setCancelText("取消")
                        .setOnConfirmClickListener(new ZraConfirmDialog.ConfirmClickListener() {
                            @Override
                            public void onClick(View view, boolean isConfirm) {
                                // Only the confirm choice sends a bind request; cancel makes none.
                                if (isConfirm) {
                                    // The row is looked up again by the same position at confirm
                                    // time. If the list changes while the dialog is open, a
                                    // different row would be bound.
                                    businessBindWeChatCustomer(businessFid, WeChatFriendPresenter.this.adapter.getData().get(position).getUserid(),
                                            WeChatFriendPresenter.this.adapter.getData().get(position).getExternalUserid(),
                                            WeChatFriendPresenter.this.adapter.getData().get(position).getUnionid(),
                                            WeChatFriendPresenter.this.adapter.getData().get(position).getName());
                                }
                            }
                        }).show();
            }
        });
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
        // Any new search text restarts the list from page one.
        refreshData(true);
    }

    public void refreshData(boolean isRefresh) {
        getEpsWeChatFriendList(isRefresh);
    }

    public void getEpsWeChatFriendList(boolean isRefresh) {
        // A refresh resets paging, so the request below asks for page 1 and the count restarts at
        // 0.
        if (isRefresh) {
            loadedCount = 0;
            pageIndex = 1;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("zoCode", UserPreferences.getUser_account());
        jsonObject.put("searchCondition", searchText);
        // Ten rows per page; pageIndex counts pages, not rows.
        jsonObject.put("limit", 10);
        jsonObject.put("page", pageIndex);

        getResponse(getService(ZraApi.class).getEpsWeChatFriendList(jsonObject),
                new ApiResultCallback<ZraEnterpriseVxListBean>() {
                    @Override
                    public void onNext(ZraEnterpriseVxListBean data) {
                        // A null body ends the refresh and load-more states and marks no more
                        // data. It leaves the adapter and pageIndex untouched.
                        if (data == null) {
                            if (isRefresh) {
                                mView.finishRefresh();
                            }
                            mView.finishLoadMoreWithNoMoreData();
                            return;
                        }

                        // Advanced before the rows are applied, so the next load-more asks for the
                        // following page.
                        pageIndex++;
                        List<ZraEnterpriseVxListBean.RowsBean> rows = data.getRows();
                        int total = data.getTotal();

                        // The server total is toasted on every successful page, including
                        // load-more pages.
                        ToastUtil.showToast("符合条件数据共" + total + "条");

                        loadedCount = loadedCount + rows.size();

                        if (isRefresh) {
                            // A refresh replaces the adapter contents; a load-more appends to
                            // them.
                            adapter.setNewInstance(rows);
                            mView.finishRefresh();
                        } else {
                            LogUtil2.debug("OkHttp_Log", loadedCount + "  ----  " + total);
                            adapter.addData(rows);
                        }

                        // Example with a total of 23 and 10 rows per page: loadedCount goes 10,
                        // 20, 23. The first two pages keep load-more open. The third, where 23 is
                        // not below 23, shows no more data.
                        if (loadedCount < total) {
                            mView.finishLoadMore();
                        } else {
                            mView.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // pageIndex and loadedCount are unchanged on error, so a retry asks for
                        // the same page again.
                        mView.getEpsWeChatFriendListFailed();
                    }
                }, true);
    }

    /**
     * Sends the business fid plus four values from the confirmed row. Success only notifies the
     * view; failure shows a toast after the base error handling.
     */
    public void businessBindWeChatCustomer(String businessFid, String userid, String externalUserid, String unionid, String name) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessFid", businessFid);
        jsonObject.put("userid", userid);
        jsonObject.put("externalUserid", externalUserid);
        jsonObject.put("unionid", unionid);
        jsonObject.put("name", name);

        getResponseNoBody(getService(ZraApi.class).getBusinessBindWeChatCustomer(jsonObject),
                new ApiResultCallback<RetrofitResult>() {
                    @Override
                    public void onNext(RetrofitResult data) {
                        mView.notifyBindSuccessView();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        ToastUtils2.showToast("绑定企微失败！");
                    }
                }, true);
    }
}
