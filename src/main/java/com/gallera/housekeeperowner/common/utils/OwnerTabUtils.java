package com.gallera.housekeeperowner.common.utils;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.retrofitnet.ApiCallback;
import com.gallera.commonlib.retrofitnet.ApiClient;
import com.gallera.commonlib.retrofitnet.RetrofitManager;
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.home.net.NetUrl;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.io.Serializable;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 房东工具/tab 菜单: loads the child menu entries (title + url code) under one parent menu id,
 * from the same menu service the home tool box reads.
 */
public class OwnerTabUtils {

    public interface TabService {
        @Headers("Domain-Name: zaldevex")
        @POST(NetUrl.HOMEPAGE_HALO_TOOL)
        Observable<RetrofitResult<List<HomeHaloToolBean>>> getTabs(@Body JSONObject params);
    }

    public interface TabCallback {
        void onSuccess(List<HomeHaloToolBean> result);

        /**
         * Shows the message as a toast when there is one; callers add their own handling after it.
         */
        default void onFail(String message) {
            if (!HousekeeperUtils.isEmpty(message)) {
                ToastHelper.showToast(message);
            }
        }
    }

    public static void getTabs(Context context, String parentId, TabCallback callback) {
        JSONObject params = new JSONObject();
        params.put("appCode", "zo-app");
        params.put("userCode", UserPreferences.getUser_account());
        params.put("jobCode", UserPreferences.getJobCode());
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("parentId", parentId);
        ApiClient.getResponse(RetrofitManager.getInstance().create(TabService.class).getTabs(params),
                new ApiCallback<List<HomeHaloToolBean>>() {
                    @Override
                    public void onNext(List<HomeHaloToolBean> result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        if (callback != null) {
                            callback.onFail(exception == null ? null : exception.getDisplayMessage());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    public static class HomeHaloToolBean implements Serializable {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
