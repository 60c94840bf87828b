/*
 * Shows task locations on a Baidu map, with a bottom-sheet list of the tasks for one residential
 * block. onCreate reads an optional serialized task list from the intent, builds the adapter over
 * taskList, and requests the map tasks of type "3". When those tasks arrive, setBmapView places
 * one marker per task, centres the map and loads a block's task list. Tapping a marker posts its
 * index through handler, which loads that marker's block tasks into taskList and refreshes the
 * adapter. After initAdapter, taskList is only cleared and refilled, never reassigned. markers is
 * kept in the same order as mapTaskList, so indexOf maps a marker back to its task.
 */
package com.zaldevex.housekeeperazeroth.task;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.R2;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;
import com.zaldevex.housekeeperazeroth.bean.TaskListModel;
import com.zaldevex.housekeeperazeroth.helper.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * @class MapTaskActivity
 */
public class MapTaskActivity extends AzeBaseActivity {

    //~ Instance fields  base属性
    @BindView(R2.id.mTitle)
    ReformCommonTitles mCommonTitle;
    @BindView(R2.id.mapview)
    MapView bMapView;

    //~ Instance fields  rv属性
    @BindView(R2.id.bottom_sheet)
    RelativeLayout mBottomSheet;
    /**
     * Controls the sheet's state. It is created in initView from mBottomSheet, so ButterKnife must
     * have bound the views first.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Both this field and activity point at this activity. They are set in onCreate before
     * initAdapter, which hands context to the adapter.
     */
    Context context;
    Activity activity;
    //任务详情列表数据
    private ArrayList<TaskListModel> taskList = new ArrayList<>();
    //初始定位的楼盘及坐标，取自传入列表的第一项
    private String resblockId;
    private double latitude;
    private double longitude;
    @BindView(R2.id.close_list)
    ImageView closeList;
    @BindView(R2.id.exp_list)
    ImageView expList;
    //地图定义对象
    BaiduMap baiduMap;
    /**
     * Tasks returned by getMapTaskList. setBmapView adds one marker per entry, in this order.
     */
    private ArrayList<TaskListModel> mapTaskList = new ArrayList<>();
    /**
     * Built over taskList in initAdapter. Later updates change that same list object and then call
     * notifyDataSetChanged.
     */
    CommonAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_azeroth_map_task);

        // The extra is optional; without it taskList stays the empty list created at declaration.
        if (getIntent().getSerializableExtra("taskDataList") != null){
            taskList = (ArrayList<TaskListModel>) getIntent().getSerializableExtra("taskDataList");
        }

        // Binding must happen before initView, which uses the title bar, the bottom sheet and the
        // two list buttons.
        ButterKnife.bind(this);

        this.context = this;
        this.activity = this;
        initView();
        //获取地图的控制器
        baiduMap = bMapView.getMap();
        // initAdapter must run before initRecyclerView, which sets this adapter on the list and
        // notifies it.
        initAdapter();
        initRecyclerView();
        // The first passed task supplies the starting centre and block. If none was passed,
        // latitude and longitude stay 0 and setBmapView falls back to the first map task.
        if (taskList != null && taskList.size()>0){
            latitude = taskList.get(0).y;
            longitude = taskList.get(0).x;
            resblockId = taskList.get(0).resblockId;
        }
        // Markers come only from this request; the list under the map is filled separately through
        // getListData.
        getMapTaskList("3");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView has to be told about the activity's lifecycle to resume its drawing.
        bMapView.onResume();
    }

    @Override
    protected void onPause() {
        // On pause and on destroy, the map is told before the superclass runs.
        bMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        bMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        //初始化标题栏和图标
        mCommonTitle.showLeftButton(true, 5);
        mCommonTitle.showRightButton(false);
        mCommonTitle.setMiddleTitle("任务MAP");
        mCommonTitle.setNewBackgroundColor(3);
        mCommonTitle.setMiddleTitleColor(ContextCompat.getColor(this, R.color.housekeeper_FF9933));
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls around each click report it to
                // the GrowingIO and Sensors Data analytics SDKs; the real action is the call
                // between them.
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //获取bottomSheetBehavior对象，用来设置状态和监听状态
        bottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        //初始为折叠状态
        setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);
             //动态设置bottom sheet高度
            int height = getResources().getDisplayMetrics().heightPixels;
            // Example: on a screen 1920 pixels tall the sheet is given a height of 1920, so when
            // expanded it fills the screen height.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)mBottomSheet.getLayoutParams();
            params.height = height;
            mBottomSheet.setLayoutParams(params);
        //设置监听器
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet,int newState) {

                // Only the settled collapsed and expanded states swap the two buttons; dragging
                // and settling leave them as they were.
                if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    closeList.setVisibility(View.INVISIBLE);
                    expList.setVisibility(View.VISIBLE);
                } else if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    closeList.setVisibility(View.VISIBLE);
                    expList.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet,float slideOffset) { }
        });
        //关闭列表按钮
        closeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setBottomSheetState(BottomSheetBehavior.STATE_COLLAPSED);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //展开列表按钮
        expList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setBottomSheetState(BottomSheetBehavior.STATE_EXPANDED);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    /**
     * 设置BottomSheet状态
     */
    private void setBottomSheetState(int state){
        // Hideable is turned on only for the hidden state and off for every other state, so a
        // collapsed or expanded sheet cannot be swiped away.
        if (BottomSheetBehavior.STATE_HIDDEN == state){
            //隐藏时要把可隐藏属性开启
            bottomSheetBehavior.setHideable(true);
        }else {
            bottomSheetBehavior.setHideable(false);
        }
        //设置状态
        bottomSheetBehavior.setState(state);
    }


    /**
     * Rebuilds the markers from mapTaskList and centres the map. The centre is the first intent
     * task when both of its coordinates are positive; otherwise it is the first map task. With a
     * positive intent location, getListData for that block is called on every pass of the loop. In
     * the fallback, only the first map task's block is requested.
     */
    public void setBmapView(){
        // markers is rebuilt in the same order as mapTaskList, so a marker's index matches its
        // task.
        markers.clear();
        LatLng latLng = null;
        //定义Maker坐标点
        for (int i = 0; i < mapTaskList.size(); i++) {
            BitmapDescriptor bitmap;
            // A canReward of "1" selects the reward icon; any other value, including null, selects
            // the in-progress icon.
            if ("1".equals(mapTaskList.get(i).canReward)){//可领取奖励
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_ngfp);
            }else {//不可领取奖励
                bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_jxz);
            }
            // Example: an intent task at y 30.5, x 104.0 is positive, so every pass centres on it.
            // With no intent tasks both values are 0, and only the pass where i is 0 sets the
            // centre.
            if ( latitude > 0 && longitude > 0){
                latLng = new LatLng(latitude, longitude);
                getListData(resblockId);
            }else {
                if (i == 0){
                    getListData(mapTaskList.get(0).resblockId);
                    latLng = new LatLng(mapTaskList.get(i).y, mapTaskList.get(i).x);
                }
            }
            // Tasks store latitude in y and longitude in x, so y is passed first.
            LatLng point = new LatLng(mapTaskList.get(i).y, mapTaskList.get(i).x);
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions options = new MarkerOptions()
                    .position(point)
                    .icon(bitmap);
            //在地图上添加Marker，并显示
            Marker marker = (Marker) baiduMap.addOverlay(options);
            markers.add(marker);
        }
        //以latLng为中心、缩放级别15移动地图
        MapStatus mMapStatus = new MapStatus.Builder().target(latLng).zoom(15).build();
        // latLng is set by the first pass at the latest, because getMapTaskList only calls this
        // method with at least one task.
        if(mMapStatus!=null) {
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            if (baiduMap != null && mapStatusUpdate != null){
                baiduMap.setMapStatus(mapStatusUpdate);
            }
        }
        // A marker tap is routed through handler, with the marker's position in markers as the
        // message code.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // The index is valid only while markers and mapTaskList stay in step; a marker not
                // in markers yields -1.
                handler.sendEmptyMessage(markers.indexOf(marker));
                return false;
            }
        });
    }
    /**
     * Created as a field during construction, this handler runs its callback on the main thread's
     * looper. message.what is a position in mapTaskList.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message message) {
            String resblockId = mapTaskList.get(message.what).resblockId;
            getListData(resblockId);
            return false;
        }
    });
    private ArrayList<Marker> markers = new ArrayList<>();

    public void initAdapter(){
        // Each row binds one TaskListModel from taskList into item_map_task_list.
        adapter = new CommonAdapter(context, R.layout.item_map_task_list, taskList) {
            @Override
            protected void convert(ViewHolder holder, Object dataBean, int position) {
                convertTask( holder, (TaskListModel) dataBean ,  position);
            }
            // Rows are recycled, so every view is set in each branch. The exception is a status
            // other than null, "1" or "2": it leaves the button's label, background and listener
            // as the recycled row had them.
            protected void convertTask(ViewHolder boxHolder, final TaskListModel task, int position) {

                boxHolder.setText(R.id.tv_task_title , task.name);
                boxHolder.setText(R.id.tv_task_msg , task.resume);
                // The address takes priority over the resume for the message line; whichever
                // applies overwrites the earlier setText.
                if (!HousekeeperUtils.isEmpty(task.address)){
                    boxHolder.setText(R.id.tv_task_msg , task.address);
                } else {
                    boxHolder.setText(R.id.tv_task_msg , task.resume);
                }

                // Each reward view is hidden when its value is empty, so a recycled row does not
                // keep an old reward.
                if (HousekeeperUtils.isEmpty(task.expReward)){
                    boxHolder.setVisible(R.id.tv_task_reward_master_ex,false);
                } else {
                    boxHolder.setVisible(R.id.tv_task_reward_master_ex,true);
                    boxHolder.setText(R.id.tv_task_reward_master_ex , "+" + task.expReward);
                }

                if (HousekeeperUtils.isEmpty(task.resourceReward)){
                    boxHolder.setVisible(R.id.tv_task_reward_master_zz,false);
                } else {
                    boxHolder.setVisible(R.id.tv_task_reward_master_zz,true);
                    boxHolder.setText(R.id.tv_task_reward_master_zz , "+" + task.resourceReward);
                }

                // At most one icon reward shows. The head frame wins over the achievement, and
                // each has its own left drawable.
                if (!HousekeeperUtils.isEmpty(task.headFrameReward)){
                    boxHolder.setVisible(R.id.tv_task_reward_master_icon,true);
                    boxHolder.setText(R.id.tv_task_reward_master_icon , task.headFrameReward);
                    TextView textView  = (TextView) boxHolder.getView(R.id.tv_task_reward_master_icon);
                    Drawable nav = getResources().getDrawable(R.drawable.icon_zwxt);
                    // setCompoundDrawables draws nothing without bounds, so the bounds are set to
                    // the drawable's minimum size first.
                    nav.setBounds(0, 0,nav.getMinimumWidth(), nav.getMinimumHeight());
                    textView.setCompoundDrawables(nav, null, null, null);
                }else if(!HousekeeperUtils.isEmpty(task.achievementReward)){
                    boxHolder.setVisible(R.id.tv_task_reward_master_icon,true);
                    boxHolder.setText(R.id.tv_task_reward_master_icon , task.achievementReward);
                    TextView textView  = (TextView) boxHolder.getView(R.id.tv_task_reward_master_icon);
                    Drawable nav = getResources().getDrawable(R.drawable.icon_zwst);
                    nav.setBounds(0, 0,nav.getMinimumWidth(), nav.getMinimumHeight());
                    textView.setCompoundDrawables(nav, null, null, null);
                }else{
                    boxHolder.setVisible(R.id.tv_task_reward_master_icon,false);
                }
                // This default colour is what remains when the status matches no case.
                boxHolder.setTextColor(R.id.btn_task_over , ContextCompat.getColor(mContext , R.color.housekeeper_FF9933));
                //根据后台返回的操作状态，设置按钮
                if (task.status != null){
                    // Status "1" and a null status both show the in-progress label and open the
                    // task detail. Status "2" shows a claim button only while canReward is "1".
                    switch (task.status) {
                        case "1":  //进行中任务
                            boxHolder.setBackgroundRes(R.id.btn_task_over, R.drawable.shape_azeroth_btn_bg_wwc);  //bg
                            boxHolder.setText(R.id.btn_task_over, "进行中");  //text
                            boxHolder.setTextColor(R.id.btn_task_over, ContextCompat.getColor(this.mContext, R.color.gray_a8abb3)); //text color
                            boxHolder.setOnClickListener(R.id.btn_task_over, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VdsAgent.onClick(this, v);
                                    ActivityNavigator.startTaskListDetailActivity(activity, task.taskId, task.baseTaskId);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });

                            break;
                        case "2":
                            // After a successful claim, getTaskReward sets canReward to "0", so
                            // the next bind takes the else branch and shows the finished label.
                            if ("1".equals(task.canReward)){  //可领取奖励
                                boxHolder.setBackgroundRes(R.id.btn_task_over, R.drawable.shape_azeroth_btn_un_finish);  //bg
                                boxHolder.setText(R.id.btn_task_over, "领取奖励");  //text
                                boxHolder.setTextColor(R.id.btn_task_over, ContextCompat.getColor(mContext , R.color.housekeeper_FF9933));
                                boxHolder.setOnClickListener(R.id.btn_task_over, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        VdsAgent.onClick(this, v);
                                        getTaskReward(task);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                });
                            } else {
                                boxHolder.setTextColor(R.id.btn_task_over , ContextCompat.getColor(mContext , R.color.gray_a8abb3));
                                boxHolder.setBackgroundRes(R.id.btn_task_over,R.drawable.shape_azeroth_btn_bg_wwc); //bg
                                boxHolder.setText(R.id.btn_task_over, "已完成");  //text
                                // The listener is cleared so a recycled row does not keep a click
                                // action from an earlier binding.
                                boxHolder.setOnClickListener(R.id.btn_task_over, null);
                                boxHolder.setTextColor(R.id.btn_task_over, ContextCompat.getColor(mContext , R.color.gray_a8abb3)); //text color
                            }

                            break;

                        default:
                            break;

                    }
                }else{
                    boxHolder.setBackgroundRes(R.id.btn_task_over, R.drawable.shape_azeroth_btn_bg_wwc);  //bg
                    boxHolder.setText(R.id.btn_task_over, "进行中");  //text
                    boxHolder.setTextColor(R.id.btn_task_over, ContextCompat.getColor(this.mContext, R.color.gray_a8abb3)); //text color
                    boxHolder.setOnClickListener(R.id.btn_task_over, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            ActivityNavigator.startTaskListDetailActivity(activity, task.taskId, task.baseTaskId);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        };
    }

    /**
     * 初始化rv控件
     */
    public void initRecyclerView(){

        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(context);

        //指定布局方向为上下布局
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        //给RecycleView设置规定好的布局管理器
        mRecyclerView.setLayoutManager(manager);

        //给布局设置适配器
        mRecyclerView.setAdapter(adapter);

        // This draws any tasks passed in the intent before the map request returns.
        adapter.notifyDataSetChanged();
    }
    /**
     * 领取任务奖励
     * @param task
     */
    public void getTaskReward(final TaskListModel task) {
        // Only the task id is sent. On success, the row's model is changed in place instead of
        // being reloaded, and the list is redrawn.
        JSONObject requestMap = new JSONObject();
        requestMap.put("taskId" , task.taskId);
        GateWayService.requestGateWayService(context, ApiUrls.gatewayUrl + ApiUrls.taskRewardPath, requestMap, new ContextCallback<TaskListModel>(context, new ResponseParser2<>(TaskListModel.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, TaskListModel result) {
                super.onSuccess(statusCode, result);
                task.canReward = "0";
                adapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * 获取楼盘的任务列表
     */
    public void getListData(String resblockId) {

        JSONObject requestMap = new JSONObject();
        requestMap.put("userCode" , UserPreferences.getUser_account());
        requestMap.put("resblockId" , resblockId);
        GateWayService.requestGateWayService(context, ApiUrls.gatewayUrl + ApiUrls.taskByResblockPath, requestMap, new ContextCallback<List<TaskListModel>>(context, new ListJsonParser<>(TaskListModel.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<TaskListModel> result) {
                super.onSuccess(statusCode, result);
                // A non-empty answer replaces the whole list in place. An empty or null answer
                // keeps the current rows and only shows a toast.
                if(result !=null && result.size() >0 ){
                    taskList.clear();
                    taskList.addAll(result);
                    adapter.notifyDataSetChanged();
                }else {
                    ToastUtils2.showToast("该楼盘没有任务");
                }
            }
        });
    }
    /**
     * 获取地图任务列表
     */
    public void getMapTaskList(String taskType) {

        JSONObject requestMap = new JSONObject();
        requestMap.put("userCode" , UserPreferences.getUser_account());
        requestMap.put("taskType" , taskType);
        GateWayService.requestGateWayService(context, ApiUrls.gatewayUrl + ApiUrls.taskMapListPath, requestMap, new ContextCallback<List<TaskListModel>>(context, new ListJsonParser<>(TaskListModel.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<TaskListModel> result) {
                super.onSuccess(statusCode, result);
                // An empty or null answer leaves mapTaskList and the existing markers untouched,
                // so setBmapView always gets at least one task.
                if(result !=null && result.size() >0 ){
                    mapTaskList.clear();
                    mapTaskList.addAll(result);
                    setBmapView();
                }else {
                    ToastUtils2.showToast("该楼盘没有任务");
                }
            }
        });
    }

}
