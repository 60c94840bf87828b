/*
 * Shows the current workstation's devices in a two-column grid and switches to an empty message
 * when there are none. It creates a DeviceHomePresenter bound to itself, and the presenter calls
 * back to set the station, bind devices or toggle the empty view. The station goes to the host
 * activity through WorkStationListener, which is set only when attached to a ZsworkHomeActivity.
 * initViews builds the grid and adapter, so both must exist before the presenter delivers results.
 */
package com.zaldevex.zsmart.workstation.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.base.Presenter;
import com.zaldevex.zsmart.workstation.base.ZsworkPresenterBaseFragment;
import com.zaldevex.zsmart.workstation.home.adapter.ZsworkHomeDeviceLayoutAdapterV2;
import com.zaldevex.zsmart.workstation.model.device.responsebody.RoomDeviceBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.WorkStationInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ZsworkHomeDeviceFragment extends ZsworkPresenterBaseFragment implements HomeDeviceContract.View2
{

    private String tag = "ZsworkHomeDeviceFragment";
    private RecyclerView recyclerView;
    private LinearLayout emptyContainer;
    private TextView emptyText;
    private WorkStationListener listener;
    private ZsworkHomeDeviceLayoutAdapterV2 adapter;
    private List<RoomDeviceBean> devices;
    private int pageIndex = 0;

    interface WorkStationListener{
        void setWorkStation(WorkStationInfoBean workStation);
    }


    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves listener null, so setCurrentStation does nothing.
        if(context instanceof ZsworkHomeActivity)
        {
            listener = (WorkStationListener)context;
        }
    }

    public void setPresenter(HomeDeviceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isActive() {
        return this.isAdded();
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void setCurrentStation(WorkStationInfoBean bean) {
        if(listener!=null)
        {
            listener.setWorkStation(bean);
        }
    }

    //加载空间数据
    public void getStationListData()
    {
        // Only flags the next start() to force a refresh with progress; it requests no data
        // itself.
        HomeDeviceContract.Presenter pre = (HomeDeviceContract.Presenter)presenter;
        pre.setIsFirstLoadData(true);
    }

    @Override
    public void onBindAllDevices(List<RoomDeviceBean> allDevices) {
        adapter.setDatas(allDevices);
    }

    @Override
    public void showEmptyView() {
        // INVISIBLE keeps the grid's layout space while the message shows, whereas hideEmptyView
        // uses GONE so the message takes none.
        recyclerView.setVisibility(View.INVISIBLE);
        emptyContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        recyclerView.setVisibility(View.VISIBLE);
        emptyContainer.setVisibility(View.GONE);
    }

    protected HomeDeviceContract.Presenter newPresenter()
    {
        return new DeviceHomePresenter(this);
    }

    @Override
    protected void initViews() {
        //找到控件，初始化
        recyclerView = (RecyclerView)mView.findViewById(R.id.recycleView);
        emptyContainer = (LinearLayout) mView.findViewById(R.id.empty_container);
        emptyText = (TextView) mView.findViewById(R.id.empty_text);
        emptyText.setText("该工作站暂未安装设备");

        // Without a context no layout manager or adapter is created, leaving adapter null for
        // onBindAllDevices.
        if( mContext!=null)
        {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
            devices = new ArrayList<>();
            //获取屏幕宽度
            int itemWidth = (DensityUtils2.getScreenWidth()-DensityUtils2.dp2px(43) )/2;
            adapter = new ZsworkHomeDeviceLayoutAdapterV2(getActivity(), LayoutInflater.from(mContext), itemWidth);
            // devices was just created empty, so the adapter starts with an empty copy.
            if(devices!=null) {
                adapter.setDatas(new ArrayList<RoomDeviceBean>(devices));
            }
            recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_home;
    }



}
