/*
 * Walks a server menu tree to decide what the live screens may show. getMenus fetches the top
 * level and follows the item whose url is 2000000. getCustomerMenus fetches the children of a
 * given id and acts on the parent's url: under 2000000 it recurses into every child, under 2100000
 * it calls showCreate if a child has url 2100001, and under 2200000 it hands the child list to the
 * view. Every request starts from the same base parameters.
 */
package com.calbero.live.livelist;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.calbero.api.LiveService;
import com.calbero.model.MenusModel;

import java.util.List;

public class MenusPresenter extends BasePresenter2<MenuContract.View2> implements MenuContract.Presenter {
    public MenusPresenter(MenuContract.View2 mView) {
        super(mView);
    }

    public void getMenus() {
        JSONObject param = buildBaseParams();

        ApiResultCallback<List<MenusModel>> checkRightCallBack = new ApiResultCallback<List<MenusModel>>() {
            @Override
            public void onNext(List<MenusModel> response) {
                if (response == null) return;
                for (MenusModel menusModel : response) {
                    // Only the first matching top-level item is followed, and the rest are
                    // ignored.
                    if ("2000000".equals(menusModel.getUrl())) {
                        getCustomerMenus(menusModel.getId(), menusModel.getUrl());
                        break;
                    }
                }
            }
        };

        getResponse(getService(LiveService.class).getMenus(param), checkRightCallBack);
    }

    public void getCustomerMenus(String menusId, final String url) {
        JSONObject param = buildBaseParams();
        param.put("parentId", menusId);

        ApiResultCallback<List<MenusModel>> checkRightCallBack = new ApiResultCallback<List<MenusModel>>() {
            @Override
            public void onNext(List<MenusModel> response) {
                if (response == null) return;
                // The switch is on the parent url captured when the request was made, not on the
                // response items. Any other url does nothing.
                switch (url) {
                    case "2000000":
                        for (MenusModel menusModel : response) {
                            // One request is sent per child, each carrying that child's own url,
                            // so a 2100000 child and a 2200000 child reach the two cases below.
                            getCustomerMenus(menusModel.getId(), menusModel.getUrl());
                        }
                        break;
                    case "2100000":
                        for (MenusModel menusModel : response) {
                            if ("2100001".equals(menusModel.getUrl())) {
                                mView.showCreate();
                                // This break leaves only the loop, so showCreate runs at most once
                                // per response.
                                break;
                            }
                        }
                        break;
                    case "2200000":
                        mView.setDetailMenusModels(response);
                        break;
                }

            }
        };

        getResponse(getService(LiveService.class).getMenus(param), checkRightCallBack);
    }

    /**
     * A fresh object is built per call, so the parentId added by getCustomerMenus never leaks into
     * another request.
     */
    private JSONObject buildBaseParams() {
        JSONObject param = new JSONObject();
        param.put("appCode", "zo-app");
        param.put("userCode", UserPreferences.getUser_account());
        param.put("jobCode", UserPreferences.getJobCode());
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("isDept", true);

        return param;
    }
}
