/*
 * Presenter for the data-board home screen: each method sends one request and passes the parsed
 * result, or null, to the view. Two requests go through DataBoardApi2 with LocalCallback, and the
 * rest post to the gateway with a path appended to ApiUrls.toreadUrl and parse the reply through
 * ResponseParser2 or ListJsonParser with BiweeklyCleanResponseHandler. Requests run independently,
 * so results can reach the view in any order. Each method calls getView().getMvpContext() while
 * building the request, so the view must be attached when a method is called.
 */
package com.gallera.management.databoard;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.management.databoard.net.DataBoardApi2;
import com.gallera.management.model.BusinessHomeTipModel;
import com.gallera.management.model.DataBoardPermissionModel;
import com.gallera.management.model.EyesOfSauronHomeExtModel;
import com.gallera.management.model.GainHireHomeModel;
import com.gallera.management.model.HomepageThemeModel;
import com.gallera.management.model.NewRoomSigningModle;

import java.util.List;

public class DataBoardPresenter2 extends BasePresenter2<ManagementDataBoardContract.DataBoardView> implements ManagementDataBoardContract.DataBoardPresenter {
    public DataBoardPresenter2(ManagementDataBoardContract.DataBoardView view) {
        super(view);
    }

    /**
     * 获取web接口数据
     */
    @Override
    public void getServerData() {
        // Both requests start at once and each calls finishLoading in its own onFinish, so one
        // getServerData can end loading twice. The view must handle repeated calls.
        getHomepageThemes();
        getHomepagePermissionModules();
    }

    /**
     * 获取首页主题列表
     */
    public void getHomepageThemes(){
        DataBoardApi2.getHomepageThemes(getView().getMvpContext(), new LocalCallback<HomepageThemeModel>() {
            @Override
            public void onResult(HomepageThemeModel result) {
                // The base callback runs first so its own handling happens before the view is
                // touched.
                super.onResult(result);
                // A null theme model ends the callback here, and the view keeps its current
                // themes.
                if(result==null){
                    return;
                }
                getView().refreshThemes(result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                getView().finishLoading();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });
    }

    /**
     * 获取首页模块列表
     */
    public void getHomepagePermissionModules(){
        DataBoardApi2.getHomepagePermissionModules(getView().getMvpContext(), new LocalCallback<List<DataBoardPermissionModel>>() {
            @Override
            public void onResult(List<DataBoardPermissionModel> result) {
                super.onResult(result);
                // The list is passed through with no null check, so refreshPermissionModules must
                // accept null or an empty list.
                getView().refreshPermissionModules(result);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The view's loading state ends whether the request succeeded or failed.
                getView().finishLoading();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });
    }


    @Override
    public void requestNewCheckoutRoom() {
        JSONObject params=new JSONObject();
        // The path is added directly after toreadUrl with no separator, and the params object is
        // sent empty.
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl+ "arya/api/zo/rent/newSign/homePage", params, new ToastCallback<GainHireHomeModel>(new ResponseParser2<GainHireHomeModel>(GainHireHomeModel.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, GainHireHomeModel gainHireHomeModel) {
                super.onSuccess(code, gainHireHomeModel);
                getView().responseNewCheckoutRoom(gainHireHomeModel);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The view gets null before the base failure handling runs, so it can clear the
                // section even if that handling throws.
                getView().responseNewCheckoutRoom(null);
                super.onFailure(throwable);
            }
        });
    }

    @Override
    public void requestNewCheckoutRoomList() {
        JSONObject params=new JSONObject();
        // The request is fixed to the time level "JR" for the logged-in account, read from
        // UserPreferences when the call is made.
        params.put("timeLevel","JR");
        params.put("keeperId", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl + "order/customer/follow/statistics/originationManagementObjectivesTitleMessage", params, new ToastCallback<List<GainHireHomeModel.ListDTO>>(new ListJsonParser<GainHireHomeModel.ListDTO>(GainHireHomeModel.ListDTO.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<GainHireHomeModel.ListDTO> dtoList) {
                super.onSuccess(code, dtoList);
                getView().responseNewCheckoutRoomList(dtoList);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // On failure the view gets responseNewCheckoutRoom(null), not a list callback, so
                // the list method is not called on this path.
                getView().responseNewCheckoutRoom(null);
                super.onFailure(throwable);
            }
        });
    }

    @Override
    public void getGainHireData() {
        JSONObject params=new JSONObject();
        // The parsed type is NewRoomSigningModle, not GainHireHomeModel, and it goes to
        // responseNewRoomSigning in both outcomes.
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl+ "arya/api/zo/increase/hire/homePageNew", params, new ToastCallback<NewRoomSigningModle>(new ResponseParser2<NewRoomSigningModle>(NewRoomSigningModle.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, NewRoomSigningModle gainHireHomeModel) {
                super.onSuccess(code, gainHireHomeModel);
                getView().responseNewRoomSigning(gainHireHomeModel);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getView().responseNewRoomSigning(null);
                super.onFailure(throwable);
            }
        });
    }

    @Override
    public void getGmvTargetData() {
        JSONObject params=new JSONObject();

        // Uses the same model and parser as requestNewCheckoutRoom but a different endpoint, and
        // sends its result to refreshGmvTargetData.
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl+ "zo-mbs/api/module/homeDataDashboardRentOccupancyRate", params, new ToastCallback<GainHireHomeModel>(new ResponseParser2<GainHireHomeModel>(GainHireHomeModel.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, GainHireHomeModel gainHireHomeModel) {
                super.onSuccess(code, gainHireHomeModel);
                getView().refreshGmvTargetData(gainHireHomeModel);
            }

            @Override
            public void onFailure(Throwable throwable) {
                getView().refreshGmvTargetData(null);
                super.onFailure(throwable);
            }
        });

    }

    @Override
    public void getSauronListData() {
        JSONObject params=new JSONObject();
        // ContextCallback is given the view's context at request time, not a ToastCallback like
        // the other gateway calls.
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl+ "zo-mbs/api/module/homeDataView", params, new ContextCallback<List<EyesOfSauronHomeExtModel>>(getView().getMvpContext(),new ListJsonParser<EyesOfSauronHomeExtModel>(EyesOfSauronHomeExtModel.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<EyesOfSauronHomeExtModel> sauronList) {
                super.onSuccess(code, sauronList);
                // Drops the reply if the view or its context is gone by the time it arrives, since
                // initSauronList would need both.
                if (getView()==null||getView().getMvpContext()==null){
                    return;
                }
                // A null list leaves the current list unchanged instead of clearing it.
                if (sauronList!=null){
                    getView().initSauronList(sauronList);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Without a view, the base failure handling is skipped as well, so nothing reacts
                // to the error.
                if (getView()==null){
                    return;
                }
                super.onFailure(throwable);
            }
        });

    }

    @Override
    public void requestTipData() {
        JSONObject params=new JSONObject();
        GateWayService.requestGateWayService(getView().getMvpContext(), ApiUrls.toreadUrl+ "order/customer/follow/statistics/cms", params, new ToastCallback<BusinessHomeTipModel>(new ResponseParser2<BusinessHomeTipModel>(BusinessHomeTipModel.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, BusinessHomeTipModel cmsData) {
                super.onSuccess(code, cmsData);
                // With no model, setTips is not called and any earlier tips stay on screen.
                if (cmsData==null){
                    return;
                }
                // Only the beiyong1 field reaches the view, and the other fields of
                // BusinessHomeTipModel are ignored here.
                getView().setTips(cmsData.beiyong1);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });


    }



}
