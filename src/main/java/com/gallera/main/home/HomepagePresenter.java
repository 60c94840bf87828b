/*
 * Fetches each homepage section from the backend and pushes the results into a
 * HomepageContract.IView. Each public method builds its request and sends it either through
 * HomepageApi with a LocalCallback or through GateWayService with a parser. The callback checks
 * that the view is still present and active before calling one of the view's refresh methods. Many
 * of these callbacks also call finishLoading from onFinish. LocalCallback failures are toasted
 * through ToastUtils2, and some sections instead pass null to the view on failure. gotoTarget and
 * the recommend dialog turn server data into a Bundle and open a route through ActivityRouter.
 */
package com.gallera.main.home;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.bean.PriorityDialogBean;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.PriorityDialogManager;
import com.gallera.main.api2.HomepageApi;
import com.gallera.main.base.BasePresenterImpl;
import com.gallera.main.model.EyesOfSauronHomeExtModel;
import com.gallera.main.model.GainHireHomeModel;
import com.gallera.main.model.HomePageHonorListBean;
import com.gallera.main.model.HomepageContentModel;
import com.gallera.main.model.HomepageInfoListModel;
import com.gallera.main.model.HomepageOkrDataModel;
import com.gallera.main.model.HomepageOkrDialogBean;
import com.gallera.main.model.HomepagePKModel;
import com.gallera.main.model.HomepagePermissionModel;
import com.gallera.main.model.HomepageThemeModel;
import com.gallera.main.model.HomepageTopModel;
import com.gallera.main.model.InnerRecommendBean;
import com.gallera.main.model.RentRewardDialogBean;
import com.gallera.main.model.WebviewUrlBean;
import com.gallera.main.view.dailog.AdvImageDialog;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;
import java.util.Set;

/**
 * The view is given to BasePresenterImpl at construction and read back through getView(). By the
 * time a response arrives, getView() may be null or the view inactive, hence the repeated guards
 * in every callback.
 */
public class HomepagePresenter extends BasePresenterImpl<HomepageContract.IView> implements HomepageContract.IPresenter {

    private int page = 1;

    public HomepagePresenter(HomepageContract.IView view){
        super(view);
    }

    /**
     * Starts three independent requests (themes, permission modules and unread count) without
     * chaining them, so their view refreshes can arrive in any order; the other sections are
     * requested by their own methods.
     */
    @Override
    public void getServerData(String columnId) {
        getHomepageThemes();
        getHomepagePermissionModules();
        getUnreadCount();
    }

    public void getHomepageThemes() {
        HomepageApi.getHomepageThemes(getView().getViewContext(), new LocalCallback<HomepageThemeModel>() {
            @Override
            public void onResult(HomepageThemeModel data) {
                super.onResult(data);
                if(null == getView() || !getView().isActive()) return;
                // A null theme model is dropped and the current themes stay as they are, whereas
                // getHomepageTopModule passes null through to the view.
                if(null == data) return;
                getView().refreshThemes(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(null == getView() || !getView().isActive()) return;
                // finishLoading is invoked from this callback's onFinish, so with several requests
                // running the view receives it once per finishing request, not once per refresh.
                getView().finishLoading();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                // The toast is raised even when the view is gone, because no view check comes
                // before it.
                ToastUtils2.showToast(error);
            }
        });
    }

    @Override
    public void getHomepageTopModule() {
        HomepageApi.getHomepageTop(getView().getViewContext(), new LocalCallback<HomepageTopModel>() {
            @Override
            public void onResult(HomepageTopModel data) {
                super.onResult(data);
                if(null == getView() || !getView().isActive()) return;
                // There is no null check here, so a null top model reaches refreshTopModule and
                // the view has to handle the empty case.
                getView().refreshTopModule(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(null == getView() || !getView().isActive()) return;
                getView().finishLoading();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                ToastUtils2.showToast(error);
            }
        });
    }

    public void getHomepagePermissionModules() {
        HomepageApi.getHomepagePermissionModules(getView().getViewContext(), new LocalCallback<List<HomepagePermissionModel>>() {
            @Override
            public void onResult(List<HomepagePermissionModel> data) {
                super.onResult(data);
                if(null == getView() || !getView().isActive()) return;
                // The list is forwarded as is, so handling a null or empty list is left to
                // refreshPermissionModules.
                getView().refreshPermissionModules(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(null == getView() || !getView().isActive()) return;
                getView().finishLoading();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                ToastUtils2.showToast(error);
            }
        });
    }

    @Override
    public void getHonorList() {
        getHonorList("");
    }

    @Override
    public void getHonorList(String tabIndex) {
        JSONObject param = new JSONObject();
        // tabIndex is sent only when non-empty. getHonorList() passes "", so its body is an empty
        // JSON object, while a tab of "2" yields {"tabIndex":"2"}.
        if (!HousekeeperUtils.isEmpty(tabIndex)) {
            param.put("tabIndex", tabIndex);
        }
        HomepageApi.getHonorList(getView().getViewContext(), param, new LocalCallback<HomePageHonorListBean>() {
            @Override
            public void onResult(HomePageHonorListBean data) {
                super.onResult(data);
                if(null == getView() || !getView().isActive()) return;
                getView().refreshHonorList(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(null == getView() || !getView().isActive()) return;
                getView().finishLoading();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                ToastUtils2.showToast(error);
                // Unlike most sections, a failed honor request also pushes null to
                // refreshHonorList after the toast, letting the view reset the list instead of
                // keeping old entries.
                if(null == getView() || !getView().isActive()) return;
                getView().refreshHonorList(null);
            }
        });
    }

    @Override
    public void getUnreadCount() {
        // The view and its context are checked before the request is built, so calling this while
        // detached sends nothing.
        if(null == getView() || null == getView().getViewContext()) return;
        HomepageApi.getUnreadMessageCount(getView().getViewContext(), new LocalCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject data) {
                super.onResult(data);
                if(null == getView() || !getView().isActive()) return;
                if(null == data) return;
                // fastjson's getIntValue yields 0 when "count" is absent or null, so a reply of {}
                // shows zero unread messages.
                getView().refreshUnreadMsgCount(data.getIntValue("count"));
            }
        });
    }

    @Override
    public void checkLoginStatus(String url) {
        JSONObject param = new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        param.put("url", url);

        // The endpoint path is appended to ApiUrls.toreadUrl. ResponseParser2 with
        // BiweeklyCleanResponseHandler parses the reply into WebviewUrlBean, the same parser
        // set-up the other gateway calls below use.
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "weixiao/api/yxt/redirect",
                param, new ToastCallback<WebviewUrlBean>(new ResponseParser2<>(WebviewUrlBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, WebviewUrlBean responseBody) {
                super.onSuccess(statusCode, responseBody);
                if(null == getView() || !getView().isActive()) return;
                // A missing body or an empty URL ends here and nothing is opened.
                if(null == responseBody || HousekeeperUtils.isEmpty(responseBody.getUrl())) return;
                getView().openZaldeVexCourse(responseBody.getUrl());
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
    }

    @Override
    public void innerRecommend() {
        // The screening request carries no parameters. A non-null result goes to
        // showRecommendDialog, which decides from isShow whether anything appears.
        JSONObject param = new JSONObject();
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "recruit-api/api/zo/recommend/screen",
                param, new ToastCallback<InnerRecommendBean>(new ResponseParser2<>(InnerRecommendBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, InnerRecommendBean responseBody) {
                super.onSuccess(statusCode, responseBody);
                if(null == getView() || !getView().isActive()) return;
                if(null == responseBody) return;
                    showRecommendDialog(responseBody);
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
    }

    @Override
    public void showRentRewardDialog() {
        // Only fetches the navigation task data. Building and showing the dialog is left to the
        // view's refreshRentRewardDialog, which is called just for non-null responses.
        JSONObject param = new JSONObject();
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "azeroth/task/navigation",
                param, new ToastCallback<RentRewardDialogBean>(new ResponseParser2<>(RentRewardDialogBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, RentRewardDialogBean responseBody) {
                super.onSuccess(statusCode, responseBody);
                if(null == getView() || !getView().isActive()) return;
                if(null == responseBody) return;
                getView().refreshRentRewardDialog(responseBody);
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
            }
        });
    }

    @Override
    public void getGainHireData() {
        // getGainHireData, getGvmTargetData and requestNewCheckoutRoom all parse into
        // GainHireHomeModel. They differ only in endpoint and in which view method receives the
        // result.
        JSONObject param = new JSONObject();
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zo-mbs/api/module/homeDataDashboardHireIncrease",
                param, new ToastCallback<GainHireHomeModel>(new ResponseParser2<>(GainHireHomeModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, GainHireHomeModel responseBody) {
                super.onSuccess(statusCode, responseBody);
                if(null == getView() || !getView().isActive()) return;
                getView().refreshGainHireData(responseBody);
            }

            @Override
            public void onFailure(Throwable error) {
                // On failure the view gets null before the base handler runs, so the card is
                // cleared rather than left with an old value. Success also passes the body
                // unchecked, so null can arrive either way.
                if(null != getView() && getView().isActive()) getView().refreshGainHireData(null);
                super.onFailure(error);
            }
        });
    }

    @Override
    public void getGvmTargetData() {
        JSONObject param = new JSONObject();
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zo-mbs/api/module/homeDataDashboardRentOccupancyRate",
                param, new ToastCallback<GainHireHomeModel>(new ResponseParser2<>(GainHireHomeModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, GainHireHomeModel responseBody) {
                super.onSuccess(statusCode, responseBody);
                if(null == getView() || !getView().isActive()) return;
                getView().refreshGvmTargetData(responseBody);
            }

            @Override
            public void onFailure(Throwable error) {
                // Same failure handling as getGainHireData: refreshGvmTargetData receives null
                // before the base handler runs.
                if(null != getView() && getView().isActive()) getView().refreshGvmTargetData(null);
                super.onFailure(error);
            }
        });
    }

    @Override
    public void requestNewCheckoutRoom() {
        JSONObject param = new JSONObject();
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "arya/api/zo/rent/newSign/homePage",
                param, new ToastCallback<GainHireHomeModel>(new ResponseParser2<>(GainHireHomeModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, GainHireHomeModel responseBody) {
                super.onSuccess(statusCode, responseBody);
                if(null == getView() || !getView().isActive()) return;
                getView().responseNewCheckoutRoom(responseBody);
            }

            @Override
            public void onFailure(Throwable error) {
                // Same failure handling as getGainHireData: responseNewCheckoutRoom receives null
                // before the base handler runs.
                if(null != getView() && getView().isActive()) getView().responseNewCheckoutRoom(null);
                super.onFailure(error);
            }
        });
    }

    private void showRecommendDialog(InnerRecommendBean model) {
        // Returns early if the model, the view or its context is missing, because both the dialog
        // builder and the router below need that context.
        if(null == model || null == getView() || null == getView().getViewContext()) return;
        String image = model.getImage();
        int isShow = model.getIsShow();
        // tokenUrl is built before the isShow check. A url of "u" becomes "u?token=" followed by
        // the stored app token, while an empty url gives "".
        final String tokenUrl = HousekeeperUtils.isEmpty(model.getUrl()) ? "" : model.getUrl() + "?token=" + UserPreferences.getAppToken();
        // An isShow of 0 suppresses the dialog; any other value shows it.
        if (isShow == 0) {
            return;
        }
        AdvImageDialog advImageDialog = new AdvImageDialog.Builder(getView().getViewContext()).setActiveAdvImage(image)
                .setOnImageClickListener(new AdvImageDialog.OnImageClickListener() {
                    @Override
                    public void onImageClick(View v) {
                        Bundle bundle = new Bundle();
                        // With no target URL, clicking the image does nothing, yet the dialog is
                        // still shown.
                        if (HousekeeperUtils.isEmpty(tokenUrl)) {
                            return;
                        }
                        // The route receives the tokenized URL, the raw app token as cookieToken,
                        // and isZaldevex set to true.
                        bundle.putString("url", tokenUrl);
                        bundle.putString("cookieToken", UserPreferences.getAppToken());
                        bundle.putBoolean("isZaldevex", true);
                        ActivityRouter.open(getView().getViewContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                    }
                }).build();
        // The dialog is not shown directly. It is handed to PriorityDialogManager, keyed by the
        // current activity name, at MIDDLE grade.
        PriorityDialogManager.getInstance().showDialog(getView().getActivityName(), advImageDialog, PriorityDialogBean.Grade.MIDDLE);
    }

    @Override
    public void getInfoList(int pageIndex, String menuId) {
        // The request asks for page 1 with a page size of 300 for the menu's column, so one call
        // fetches at most 300 items in a single page.
        JSONObject param = new JSONObject();
        param.put("columnId", menuId);
        param.put("pageIndex", 1);
        param.put("pageSize", 300);

        HomepageApi.getInfoListData(getView().getViewContext(), param, new LocalCallback<HomepageInfoListModel>() {
            @Override
            public void onResult(HomepageInfoListModel data) {
                super.onResult(data);
                if(null == getView() || !getView().isActive()) return;
                // A null list model is ignored and the shown list stays unchanged.
                if(null == data) return;
                getView().refreshInfoList(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(null == getView() || !getView().isActive()) return;
                getView().finishLoading();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                ToastUtils2.showToast(error);
            }
        });
    }

    @Override
    public void getContentData() {
        HomepageApi.getContentServerData(getView().getViewContext(), new LocalCallback<HomepageContentModel>() {
            @Override
            public void onResult(HomepageContentModel data) {
                super.onResult(data);
                if(null == getView() || !getView().isActive()) return;
                if(null == data) return;

                // Only the banner is null-checked. Swipe, fence list and course are passed on even
                // when null, so those view methods must accept null.
                if(null != data.getBanner()){
                    getView().refreshListBanner(data.getBanner());
                }

                getView().refreshZaldevexFans(data.getSwipe());
                getView().refreshInfoListTabs(data.getFenceList());
                getView().refreshZaldeVexCourse(data.getCourse());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(null == getView() || !getView().isActive()) return;
                getView().finishLoading();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                ToastUtils2.showToast(error);
            }
        });
    }

    @Override
    public void getPkData() {
        // As with the top module, the result goes to the view unchecked, so refreshPkModule can
        // receive null.
        HomepageApi.getPkData(getView().getViewContext(), new LocalCallback<HomepagePKModel>() {
            @Override
            public void onResult(HomepagePKModel data) {
                super.onResult(data);
                if(null == getView() || !getView().isActive()) return;
                getView().refreshPkModule(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if(null == getView() || !getView().isActive()) return;
                getView().finishLoading();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                ToastUtils2.showToast(error);
            }
        });
    }

    @Override
    public void getOkrDialogShow() {
        // The dialog bean is forwarded without a null check, so refreshOkrModule decides what a
        // null result means.
        HomepageApi.getOkrDialogShow(getView().getViewContext(), new LocalCallback<HomepageOkrDialogBean>() {
            @Override
            public void onResult(HomepageOkrDialogBean data) {
                super.onResult(data);
                if (null == getView() || !getView().isActive()) return;
                getView().refreshOkrModule(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null == getView() || !getView().isActive()) return;
                getView().finishLoading();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                ToastUtils2.showToast(error);
            }
        });
    }

    @Override
    public void getOkrData() {
        HomepageApi.getOkrData(getView().getViewContext(), new LocalCallback<HomepageOkrDataModel>() {
            @Override
            public void onResult(HomepageOkrDataModel data) {
                super.onResult(data);
                if (null == getView() || !getView().isActive()) return;
                // The OKR data is also forwarded unchecked, so getOkrDataSuccess can receive null.
                getView().getOkrDataSuccess(data);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (null == getView() || !getView().isActive()) return;
                getView().finishLoading();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                ToastUtils2.showToast(error);
            }
        });
    }

    @Override
    public void gotoTarget(String target, JSONObject data) {
        // Each top-level entry of data becomes a Bundle extra under the same key. Nested objects
        // end up in string form through putBundleValue's fallback. A null data opens the target
        // with an empty Bundle.
        if(null == getView() || null == getView().getViewContext()) return;
        Bundle bundle = new Bundle();
        if(null != data){
            Set<String> keyValue = data.keySet();
            if(null != keyValue){
                for(String key : keyValue){
                    // getObject with Object.class returns the value as fastjson holds it, so its
                    // runtime type selects the Bundle setter in putBundleValue.
                    Object value = data.getObject(key, Object.class);
                    putBundleValue(bundle, key, value);
                }
            }
        }
        ActivityRouter.open(getView().getViewContext(), target, bundle);
    }

    // Stores the value by its runtime type; unsupported types are stored as strings.
    private void putBundleValue(Bundle bundle, String key, Object value){
        // Null values are skipped, so the key is absent from the Bundle rather than stored as
        // null.
        if(null == value) return;
        if(value instanceof  String){
            bundle.putString(key, (String) value);
        }else if(value instanceof Integer){
            bundle.putInt(key, (Integer) value);
        }else if(value instanceof Double){
            bundle.putDouble(key, (Double) value);
        }else if(value instanceof Long){
            bundle.putLong(key, (Long) value);
        }else{
            // Types not listed, such as Boolean or Float, fall back to toString. A value of true
            // is stored as the string "true", so the receiver must read it with getString.
            bundle.putString(key, value.toString());
        }
    }

    @Override
    public void getSauronListData() {
        JSONObject param = new JSONObject();
        // ListJsonParser parses the reply as a list of EyesOfSauronHomeExtModel. This call uses a
        // ContextCallback bound to the view's context instead of a ToastCallback.
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zo-mbs/api/module/homeDataView", param,
                new ContextCallback<List<EyesOfSauronHomeExtModel>>(getView().getViewContext(),
                        new ListJsonParser<>(EyesOfSauronHomeExtModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, List<EyesOfSauronHomeExtModel> responseBody) {
                        super.onSuccess(statusCode, responseBody);
                        // This callback checks the view's context rather than isActive, and a null
                        // list is dropped without notifying the view.
                        if (null == getView() || null == getView().getViewContext() || null == responseBody) {
                            return;
                        }
                        getView().initSauronList(responseBody);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        // When the view is gone, the base failure handling is not run at all.
                        if (null == getView()) {
                            return;
                        }
                        super.onFailure(error);
                    }
                });
    }
}
