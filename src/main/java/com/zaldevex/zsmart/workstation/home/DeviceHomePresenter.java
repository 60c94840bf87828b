/*
 * Loads the logged-in user's workstation and its device list and pushes them to the view. start()
 * forces a refresh with progress on the first load and does a plain load afterwards. Every getData
 * overload ends in the three-argument version, which calls the remote API. On success that version
 * saves the returned station id here, in AppConfig and in preferences before filling the view.
 * firstLoad is cleared only by a response carrying station info, and setIsFirstLoadData can set it
 * again so the next start() refreshes.
 */
package com.zaldevex.zsmart.workstation.home;

import com.zaldevex.commonlib.utils.PreferenceUtils;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.datacenter.remote.listener.RequestStateListener;
import com.zaldevex.zsmart.workstation.config.AppConfig;
import com.zaldevex.zsmart.workstation.base.BasePresenter2;
import com.zaldevex.zsmart.workstation.device.api.DeviceRemoteApi;
import com.zaldevex.zsmart.workstation.model.device.responsebody.QueryHomeIndexResp;
import com.zaldevex.zsmart.workstation.model.device.responsebody.RoomDeviceBean;

import java.util.List;

public class DeviceHomePresenter extends BasePresenter2<HomeDeviceContract.View2> implements HomeDeviceContract.Presenter
{
    //工作站id
    private String stationId = AppConfig.deviceId;
    private boolean firstLoad = true;
    /**
     * Last response received, stored even when it is null.
     */
    private QueryHomeIndexResp homeIndexResp;

    public DeviceHomePresenter(HomeDeviceContract.View2 baseView)
    {
        super(baseView);
    }

    @Override
    public void start()
    {
        if (UserUtils.getLoginState())
        {
            // Re-reads the shared id each time, so a station chosen elsewhere is picked up before
            // loading.
            stationId = AppConfig.deviceId;
            if (firstLoad)
            {
                getData(stationId, true, true);
            } else
            {
                getData(stationId);
            }
        }

    }

    public void getData(String stationId)
    {
        getData(stationId, false);
    }

    public void getData(String stationId, boolean showProgress)
    {
        getData(stationId, showProgress, false);
    }

    public void getData(String stationId, boolean showProgress, boolean forceRefresh)
    {
        // Does nothing when logged out or when no view is attached.
        if (UserUtils.getLoginState() && getView() != null)
        {
            //更新设备列表和空间信息
            DeviceRemoteApi.queryHomeIndex(getView().getViewContext(), stationId, forceRefresh, new RequestStateListener<QueryHomeIndexResp>()
            {
                @Override
                public void onSuccess(int code, QueryHomeIndexResp data)
                {
                    homeIndexResp = data;
                    // A null response, or one without station info, counts as an empty home; the
                    // stored station id and firstLoad stay unchanged.
                    if (data == null || homeIndexResp.getWorkStaionInfo() == null)
                    {
                        getView().showEmptyView();
                    } else
                    {
                        //填充设备列表
                        //设置空间id
                        DeviceHomePresenter.this.stationId = homeIndexResp.getWorkStaionInfo().getSid();
                        AppConfig.deviceId = DeviceHomePresenter.this.stationId;
                        firstLoad = false;
                        // Stores the station id using the current user's id as the key.
                        PreferenceUtils.getInstance().putString(UserUtils.getUid(), DeviceHomePresenter.this.stationId);
                        getView().setCurrentStation(homeIndexResp.getWorkStaionInfo());
                        List<RoomDeviceBean> tempList = homeIndexResp.getDeviceList();
                        // A station with a null or empty device list still becomes the current
                        // station but shows the empty view.
                        if (tempList != null && tempList.size() > 0)
                        {
                            getView().hideEmptyView();
                            getView().onBindAllDevices(tempList);
                        } else
                        {
                            getView().showEmptyView();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable throwable)
                {
                    getView();
                }
            });
        }
    }

    public void setIsFirstLoadData(boolean loadData)
    {
        firstLoad = loadData;
    }
}
