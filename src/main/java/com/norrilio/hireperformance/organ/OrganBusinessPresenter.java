/*
 * Requests an organization's hire-performance child list and feeds the result into a list adapter
 * that the view displays. initRecyclerView creates the adapter and hands it to the view. getData
 * builds the request from its arguments, the stored user preferences and the saved trusteeship
 * code. On a successful response, getData replaces the adapter's items.
 */
package com.norrilio.hireperformance.organ;

import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.norrilio.base.AchievementApi;
import com.norrilio.model.OrganBusinessDetailBean;
import com.norrilio.model.OrganChildBean;
import com.norrilio.model.OrganChildParam;

import java.util.List;

/**
 * Http通信
 */

public class OrganBusinessPresenter extends BasePresenter2<OrganBusinessContract.View2> implements OrganBusinessContract.Presenter {


    private boolean detailOrgan;
    private int pageNum = 1;
    private OrganBusinessDetailAdapter detailAdapter;

    public OrganBusinessPresenter(OrganBusinessContract.View2 view){
        super(view);
    }

    /**
     * Must run before any getData response arrives, because onNext writes into detailAdapter and
     * would hit a null field otherwise.
     */
    public void initRecyclerView(boolean isDetailOrgan){
        detailAdapter = new OrganBusinessDetailAdapter(R.layout.recycler_business_organ_tail,isDetailOrgan);
        mView.bindAdapter(detailAdapter);
    }

    public void getData(boolean isDetail,String type,String deptCode){
        detailOrgan = isDetail;

        OrganChildParam param = new OrganChildParam();
        param.setType(type);
        param.setCityCode(UserPreferences.getCityCode());
        param.setDeptCode(deptCode);
        param.setManagerCode(UserPreferences.getUser_account());
        // pageNum starts at 1, so the first call asks for page 1 with 20 rows per page.
        param.setPageNum(pageNum);
        param.setPageSize(20);
        // Reads the trusteeship code saved under "sfyj_trusteeshipCode" and sends an empty string
        // when none is stored.
        param.setTrusteeshipCode(PreferenceHelper.getString(mView.getMvpContext(),"sfyj_trusteeshipCode",""));
        getResponse(getService(AchievementApi.class).getHireOrganDataV3(param), new ApiResultCallback<OrganBusinessDetailBean>() {
            @Override
            public void onNext(OrganBusinessDetailBean data) {
                // A null body or a null list leaves the adapter's current items unchanged instead
                // of clearing them.
                if(data==null)return;
                List<OrganChildBean> list = data.getList();
                if (list!=null){
                    detailAdapter.setNewInstance(list);
                }
            }
        },true);
    }
}
