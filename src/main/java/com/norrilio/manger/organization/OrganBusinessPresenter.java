/*
 * Builds a paged request for organisation child data from the given level and department code plus
 * values stored for the signed-in user, sends it through the base presenter, and fills the adapter
 * created by initRecyclerView with the returned rows. initRecyclerView must run before getData,
 * because the response callback writes straight into detailAdapter.
 */
package com.norrilio.manger.organization;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.norrilio.base.AchievementApi;
import com.norrilio.model.OrganBusinessDetailBean;
import com.norrilio.model.OrganChildBean;
import com.norrilio.model.OrganChildParam;

import java.util.List;

public class OrganBusinessPresenter extends BasePresenter2<OrganBusinessContract.OrganBusinessDetailContractView> implements OrganBusinessContract.Presenter {
    /**
     * Starts at 1 and is sent as the page number with each request.
     */
    private int pageNum = 1;
    private OrganBusinessDetailAdapter detailAdapter;
    private boolean firstPage;

    public OrganBusinessPresenter(OrganBusinessContract.OrganBusinessDetailContractView mView) {
        super(mView);
    }

    public void initRecyclerView(boolean isOrganLevel) {
        // Creates the list adapter and hands it to the view; isOrganLevel is passed to the adapter
        // unchanged.
        detailAdapter = new OrganBusinessDetailAdapter(R.layout.achievement_constraint_detail_item, isOrganLevel);
        mView.bindAdapter(detailAdapter);
    }


    public void getData(boolean refresh, String level, String code) {
        firstPage = refresh;
        OrganChildParam param = new OrganChildParam();
        param.setType(level);
        param.setCityCode(UserPreferences.getCityCode());
        param.setDeptCode(code);
        param.setManagerCode(UserPreferences.getUser_account());
        param.setPageNum(pageNum);
        param.setPageSize(20);
        // Reads the trusteeship code saved under yj_trusteeshipCode, with an empty string when
        // none is saved.
        param.setTrusteeshipCode(PreferenceHelper.getString(mView.getMvpContext(), "yj_trusteeshipCode", ""));
        getResponse(getService(AchievementApi.class).getOrganDataV3(param), new ApiResultCallback<OrganBusinessDetailBean>() {
            @Override
            public void onNext(OrganBusinessDetailBean response) {
                // A null response, or a response with a null list, leaves the adapter's current
                // rows in place; a non-null list, even an empty one, replaces all of them.
                if (response == null) {
                    return;
                }
                List<OrganChildBean> entities = response.getList();
                if (entities != null) {
                    detailAdapter.setNewInstance(entities);
                }
            }
        }, true);
    }
}
