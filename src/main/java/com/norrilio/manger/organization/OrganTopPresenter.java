/*
 * Loads the organisation table page by page and spreads each response over three adapters: summary
 * cards, the left title column and the right data rows. Each getData call appends to the title and
 * row adapters, advances pageNum and adds to loadedCount, which decides whether the load-more
 * control stays visible. initRecyclerView must run before getData and showDescDialog, since they
 * use the adapters and the dialog it creates. The table description from the latest response is
 * kept for showDescDialog.
 */
package com.norrilio.manger.organization;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.norrilio.base.AchievementApi;
import com.norrilio.model.OrganChildBean;
import com.norrilio.model.OrganChildParam;
import com.norrilio.view.TipsDialog;

import java.util.List;

public class OrganTopPresenter extends BasePresenter2<OrganTopContract.View2> implements OrganTopContract.Presenter {
    private OrganTopAdapter topAdapter;
    private OrganRvAdapter rvAdapter;
    private OrganTitleAdapter titleAdapter;
    private TipsDialog dialog;
    private int pageNum = 1;
    /**
     * Running total of data rows received across all pages, compared with the total reported by
     * the server.
     */
    private int loadedCount = 0;
    private OrganChildBean.TableDescBean tableDesc;

    public OrganTopPresenter(OrganTopContract.View2 mView) {
        super(mView);
    }

    public void initRecyclerView() {
        dialog = new TipsDialog(mView.getMvpContext());
        topAdapter = new OrganTopAdapter(R.layout.item_top);
        titleAdapter = new OrganTitleAdapter(R.layout.item_top_left);
        rvAdapter = new OrganRvAdapter(R.layout.item_top_right);
        mView.bindOrganTopAdapter(topAdapter);
        mView.bindOrganTitleAdapter(titleAdapter);
        mView.bindOrganRvAdapter(rvAdapter);
    }


    /**
     * Sends the type, department code and level with the stored city, user account and trusteeship
     * values, asking for the current page of 20 rows.
     */
    public void getData(boolean refresh, String type, String code, String level) {
        OrganChildParam param = new OrganChildParam();
        param.setType(type);
        param.setCityCode(UserPreferences.getCityCode());
        param.setDeptCode(code);
        param.setManagerCode(UserPreferences.getUser_account());
        param.setPageNum(pageNum);
        param.setLevel(level);
        param.setPageSize(20);
        param.setTrusteeshipCode(PreferenceHelper.getString(mView.getMvpContext(), "yj_trusteeshipCode", ""));
        getResponse(getService(AchievementApi.class).getOrganBottomData(param), new ApiResultCallback<OrganChildBean>() {
            @Override
            public void onNext(OrganChildBean response) {
                if (response == null) {
                    return;
                }
                int total = response.getTotal();
                String title = response.getTableTitle();
                mView.setTitle(title);
                String time = response.getUpdateTimeString();
                mView.setUpdateTime(time);
                tableDesc = response.getTableDesc();
                List<OrganChildBean.ModuleVoListBean> list = response.getModuleVoList();
                // The summary cards are replaced on every response, while the table columns below
                // are appended.
                topAdapter.setNewInstance(list);

                //请求到的list
                List<OrganChildBean.DataBean> listTop = response.getFirstColumn();
                List<List<OrganChildBean.DataBean>> listRight = response.getData();
                // Example: a total of 45 with pages of 20 gives loadedCount 20, 40, then 45; the
                // control stays visible after the first two pages and hides after the third. A
                // total of 0 hides it whatever has loaded.
                loadedCount += listRight.size();
                //判断，是否加载全了
                mView.setLookMoreVisible(total != 0 && loadedCount < total);

                // The left and right columns are appended in the same callback, so each page's
                // title rows and data rows arrive together.
                titleAdapter.addData(listTop);
                rvAdapter.addData(listRight);
                pageNum++;
                // The description control shows only when this response carried a table
                // description, which is also the only case in which showDescDialog opens the
                // dialog.
                mView.setDescVisible(tableDesc != null);
            }
        }, true);
    }

    /**
     * Does nothing until a response with a table description has arrived; otherwise shows the
     * dialog first and then sets its title and explanation list.
     */
    public void showDescDialog() {
        if (tableDesc == null) {
            return;
        }
        String title = tableDesc.getName();
        List<TipsModel> list = tableDesc.getIndexExplanationVoList();
        dialog.show();
        dialog.setTitle(title);
        dialog.setData(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(dialog != null){
            dialog.dismiss();
            dialog = null;
        }
    }
}
