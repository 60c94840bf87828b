/*
 * Drives the data board home screen: each request method posts a JSON body with no fields to one
 * DataBoardApi endpoint through the base class's getResponse, then passes the parsed model to a
 * matching view callback. getServerData starts the first load by firing the tab-list and module
 * requests together. Their replies can arrive in either order, and both end the loading state. The
 * per-module requests report failure to the view as a null model, so the view must accept null for
 * each of them. No state is kept between calls.
 */
package com.gallera.management.databoard

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.management.databoard.net.DataBoardApi
import com.gallera.management.model.DataBoardPermissionModel
import com.gallera.management.model.EyesOfSauronHomeExtModel
import com.gallera.management.model.GainHireHomeModel
import com.gallera.management.model.HomepageThemeModel

/**
 * @Description: 新看板主页crud层实现
 */
class DataBoardPresenter(view: ManagementDataBoardContract.DataBoardView) :
    BasePresenter2<ManagementDataBoardContract.DataBoardView>(view),
    ManagementDataBoardContract.DataBoardPresenter {

    /**
     * The two requests do not wait for each other. Each one calls finishLoading on success and on
     * error, so the view can receive it twice per refresh.
     */
    override fun getServerData() {
        //获取首页所有的Tab列表
        getHomepageThemes()
        //获取首页所有Tab中的模块类别
        getHomepagePermissionModules()
    }

    override fun requestTipData() {
    }

    /**
     * 获取首页所有的Tab列表
     */
    fun getHomepageThemes() {
        val request = JSONObject()
        getResponse(
            getService(DataBoardApi::class.java).getHomepageThemes(request),
            object : ApiResultCallback<HomepageThemeModel>() {
                override fun onNext(result: HomepageThemeModel?) {
                    // Loading ends before the tabs are applied. A null result leaves the current
                    // tabs as they are, rather than passing null on.
                    view.finishLoading()
                    result?.let { view.refreshThemes(it) }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    view.finishLoading()
                }
            },
        )

    }

    /**
     * 获取首页所有Tab中的模块类别
     */
    fun getHomepagePermissionModules() {
        val request = JSONObject()
        getResponse(
            getService(DataBoardApi::class.java).getHomepagePermissionModules(request),
            object : ApiResultCallback<MutableList<DataBoardPermissionModel>>() {
                override fun onNext(result: MutableList<DataBoardPermissionModel>?) {
                    // Unlike the tab list, a null list is passed straight to the view, and loading
                    // ends only after the view has the modules.
                    view.refreshPermissionModules(result)
                    view.finishLoading()
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    view.finishLoading()
                }
            },
        )
    }

    /**
     * 请求新查房所有数据
     */
    override fun requestNewCheckoutRoom() {
        val request = JSONObject()
        getResponse(
            getService(DataBoardApi::class.java).requestNewCheckoutRoom(request),
            object : ApiResultCallback<GainHireHomeModel>() {
                override fun onNext(result: GainHireHomeModel?) {
                    view.responseNewCheckoutRoom(result)
                }

                override fun onError(e: ApiException?) {
                    // Null is sent to the view before super.onError runs. This way the section
                    // gets exactly one responseNewCheckoutRoom call on either outcome, with null
                    // standing for failure.
                    view.responseNewCheckoutRoom(null)
                    super.onError(e)
                }
            },
        )
    }

    override fun requestNewCheckoutRoomList() {
        TODO("Not yet implemented")
    }

    /**
     * 获取增减租数据
     */
    override fun getGainHireData() {
        val request = JSONObject()
        getResponse(
            getService(DataBoardApi::class.java).getGainHireData(request),
            object : ApiResultCallback<GainHireHomeModel>() {
                override fun onNext(result: GainHireHomeModel?) {
                    view.refreshGainHireData(result)
                }

                override fun onError(e: ApiException?) {
                    view.refreshGainHireData(null)
                    super.onError(e)
                }
            },
        )
    }

    /**
     * 获取出租率/完成指标数据
     */
    override fun getGmvTargetData() {
        val request = JSONObject()
        // getGvmTargetData posts to the GET_GVM_TARGET_DATA path, and its result goes to
        // refreshGmvTargetData.
        getResponse(
            getService(DataBoardApi::class.java).getGvmTargetData(request),
            object : ApiResultCallback<GainHireHomeModel>() {
                override fun onNext(result: GainHireHomeModel?) {
                    view.refreshGmvTargetData(result)
                }

                override fun onError(e: ApiException?) {
                    view.refreshGmvTargetData(null)
                    super.onError(e)
                }
            },
        )
    }

    /**
     * 获取佘罗之眼列表
     */
    override fun getSauronListData() {
        val request = JSONObject()
        getResponse(
            getService(DataBoardApi::class.java).getHomeDataView(request),
            object : ApiResultCallback<List<EyesOfSauronHomeExtModel>>() {
                override fun onNext(result: List<EyesOfSauronHomeExtModel>?) {
                    view.initSauronList(result)
                }

                override fun onError(e: ApiException?) {
                    // If onNext also receives null, the view cannot tell an empty reply from a
                    // failed request.
                    view.initSauronList(null)
                    super.onError(e)
                }
            },
        )
    }

}
