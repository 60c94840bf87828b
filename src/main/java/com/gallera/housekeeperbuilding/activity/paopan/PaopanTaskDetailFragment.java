/*
 * Shows the detail of one task category: a list of question modules built from the presenter's
 * detail result, a Baidu map centred on the building with a radius circle and pin, a marker for
 * the user's current position, and, depending on taskCode, nearby property POIs or door and
 * building points. initViews relies on the fields fetchIntents fills from the newInstance bundle,
 * and it sets up the map before location and POI search so that baiduMap exists when their results
 * draw. For photos, setAdapterPosition records which nested picture list should receive an image.
 * onActivityResult then compresses the captured photo and uploads it, and the returned URL is
 * appended to that list on the UI thread. The host activity reads the edited answers back through
 * getCurrentTabData.
 */
package com.gallera.housekeeperbuilding.activity.paopan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.adapter.ImageGroup2Adapter;
import com.gallera.housekeeperbuilding.adapter.ImageGroupAdapter;
import com.gallera.housekeeperbuilding.adapter.MultiSelectInputAnswerAdapter;
import com.gallera.housekeeperbuilding.adapter.PaopanModuleAdapter;
import com.gallera.housekeeperbuilding.adapter.PaopanModuleQuestionAdapter;
import com.gallera.housekeeperbuilding.adapter.RadioOtherAdapter;
import com.gallera.housekeeperbuilding.adapter.SelectPicAdapter;
import com.gallera.housekeeperbuilding.adapter.SubContentAdapter;
import com.gallera.housekeeperbuilding.model.PaopanTaskDetailBean;
import com.gallera.housekeeperbuilding.model.PropertyStyleBean;
import com.gallera.housekeeperbuilding.util.BuildingConstants;
import com.gallera.housekeeperbuilding.util.TrackHelper;
import com.gallera.housekeeperbuilding.views.MapContainerView;
import com.gallera.housekeeperbuilding.views.MessageDialog2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.checkempty.map.PoiOverlayManager;
import com.zaldevex.commonlib.utils.CollectionUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PaopanTaskDetailFragment extends GodFragment<PaopanTaskDetailContract.PaopanTaskDetailPresenter> implements View.OnClickListener, com.chad.library.adapter.base.listener.OnItemChildClickListener, PaopanTaskDetailContract.PaopanTaskDetailView {

    private ReMeasureRecyclerView recyclerView;
    private PaopanModuleAdapter moduleAdapter;
    private Long applyId;
    private String categoryCode, taskCode;
    /**
     * Indices stored by setAdapterPosition; they locate the nested picture adapter that an
     * uploaded photo URL is appended to. groupIndex and questionIndex also pick the question whose
     * saved property company syncSelectedProperty restores. All are 0 until set.
     */
    private int groupIndex, questionIndex, imageGroupKey, picGroupIndex, picIndex;
    private TextView descView;
    private MapView mapView;
    /**
     * Building coordinates kept as strings from the arguments; initMap and searchNearbyPois parse
     * them with Double.parseDouble only when both are non-empty.
     */
    private String lat;
    private String lng;
    /**
     * Photo count text from the detail result; the host activity shows it through showWindowNum,
     * both on refresh and when request 1234 returns.
     */
    private String picNum;
    private BaiduMap baiduMap;
    /**
     * Read in initDatas; createPoiMarkerIcon multiplies its dp paddings by it, so markers built
     * before then get zero padding.
     */
    private float screenDensity;
    private MapContainerView mapContainerView;

    private boolean operatable; // 是否可操作
    /**
     * markerView is the inflated avatar layout that the location listener turns into the
     * current-position icon.
     */
    private View locationButton, markerView;
    private LocationClient locationClient;
    /**
     * Building centre; it stays null when lat or lng was empty, and the location button then does
     * nothing.
     */
    private LatLng targetLatLng;
    private String categoryDesc;
    private String avatarUrl;
    /**
     * Property-company choices rebuilt on each nearby search, one per POI plus a trailing entry,
     * and handed to the first multi-select answer adapter of the selected question.
     */
    public List<PropertyStyleBean> propertyStyles=new ArrayList<>();
    /**
     * 百度地图定位监听器
     */
    BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            VdsAgent.onReceiveLocation(this, location);
            // A missing fix or an uninitialised map leaves the map untouched, and the client keeps
            // running.
            if (location == null || baiduMap == null) {
                return;
            }
            LatLng currentPosition = new LatLng(location.getLatitude(), location.getLongitude());
            // Centres on the user's fix at zoom 18, closer than the building view in initMap.
            MapStatus ms = new MapStatus.Builder().target(currentPosition).zoom(18).build();
            if (ms != null) {
                baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(ms));
            }
            // 标记当前位置
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(markerView);
            OverlayOptions option = new MarkerOptions().position(currentPosition).icon(descriptor);
            baiduMap.addOverlay(option);
            // 停止定位
            if (locationClient == null) {
                locationClient = new LocationClient(getContext());
            }
            locationClient.stop();
        }
    };

    /**
     * 获取paopanPresenter
     *
     * @return
     */
    @Override
    public PaopanTaskDetailContract.PaopanTaskDetailPresenter getPresenter() {
        // Creates a new presenter bound to this view each time the base class asks for one.
        return new PaopanTaskDetailPresenterImpl(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initDatas() {
        super.initDatas();
        screenDensity = getResources().getDisplayMetrics().density;
        // 获取paopan任务详情
        mPresenter.getPaopanTaskDetail(applyId, categoryCode, taskCode);
    }

    /**
     * 获取传递的参数
     *
     * @param bundle
     */
    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        taskCode = bundle.getString("taskCode");
        // getLong returns 0 when the key is absent.
        applyId = bundle.getLong("applyId");
        // The seven-argument newInstance does not store this key, so categoryCode is null for
        // fragments built that way.
        categoryCode = bundle.getString("categoryCode");
        categoryDesc = bundle.getString("categoryDesc");
        lat = bundle.getString("lat");
        lng = bundle.getString("lng");
        avatarUrl = bundle.getString("avatarUrl");
        // A missing flag counts as operatable; the value is passed to PaopanModuleAdapter.
        operatable = bundle.getBoolean("isOperatable", true);
    }

    /**
     * 初始化View
     *
     * @param view
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        recyclerView = (ReMeasureRecyclerView) view.findViewById(R.id.everlasting_task_recycler_view);
        descView = (TextView) view.findViewById(R.id.tv_paopan_desc);
        mapView = view.findViewById(R.id.mv_paopan);
        mapContainerView = view.findViewById(R.id.mcv_map);
        NestedScrollView sv = view.findViewById(R.id.nsv_paopan);
        locationButton = view.findViewById(R.id.tv_location);
        locationButton.setOnClickListener(this);

        mapContainerView.setScrollView(sv);

        // The category description line is hidden when the text is null or empty.
        if (TextUtils.isEmpty(categoryDesc)) {
            descView.setVisibility(View.GONE);
        } else {
            descView.setVisibility(View.VISIBLE);
            descView.setText(categoryDesc);
        }

        // 初始化地图
        initMap();
        // 初始化定位相关信息
        initLocation();
        // 查询周边信息
        searchNearbyPois();
    }

    /**
     * Builds the bundle that fetchIntents reads back, so the keys must match on both sides. A null
     * applyId throws when it is unboxed for putLong.
     */
    public static PaopanTaskDetailFragment newInstance(Long applyId, String taskCode, String categoryCode, String categoryDesc, String lat, String lng, String avatarUrl, boolean isOperatable) {
        Bundle bundle = new Bundle();
        bundle.putLong("applyId", applyId);
        bundle.putString("categoryCode", categoryCode);
        bundle.putString("taskCode", taskCode);
        bundle.putString("categoryDesc", categoryDesc);
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        bundle.putString("avatarUrl", avatarUrl);
        bundle.putBoolean("isOperatable", isOperatable);
        PaopanTaskDetailFragment fragment = new PaopanTaskDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the other factory but without categoryCode, which fetchIntents then reads as null.
     */
    public static PaopanTaskDetailFragment newInstance(Long applyId, String taskCode, String categoryDesc, String lat, String lng, String avatarUrl, boolean isOperatable) {
        Bundle bundle = new Bundle();
        bundle.putLong("applyId", applyId);
        bundle.putString("taskCode", taskCode);
        bundle.putString("lat", lat);
        bundle.putString("lng", lng);
        bundle.putString("avatarUrl", avatarUrl);
        bundle.putString("categoryDesc", categoryDesc);
        bundle.putBoolean("isOperatable", isOperatable);
        PaopanTaskDetailFragment fragment = new PaopanTaskDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 刷新泡盘详情
     *
     * @param paopanTaskDetailBean
     */
    @Override
    public void refreshPaopanTaskDetailData(PaopanTaskDetailBean paopanTaskDetailBean) {

        // On a null result no adapter is built, so getCurrentTabData returns null and uploaded
        // photos have no list to go into.
        if (paopanTaskDetailBean == null) {
            return;
        }
        picNum = paopanTaskDetailBean.getPicNum();
        if (getActivity() != null) {
            // The cast requires the host to be PaoPanTaskDetailActivity; any other host throws
            // ClassCastException.
            PaoPanTaskDetailActivity activity = (PaoPanTaskDetailActivity) getActivity();

            if (activity != null) {

                activity.showWindowNum(picNum);
            }
        }
        String remind = paopanTaskDetailBean.getRemind();
        List<PaopanTaskDetailBean.ContentListDTO> contentListDTOS = paopanTaskDetailBean.getContentList();
        // Each refresh replaces any earlier adapter. The nested sub-content, question and picture
        // adapters that addUploadedImage and syncSelectedProperty walk hang off this one.
        moduleAdapter = new PaopanModuleAdapter(getActivity(), operatable);
        moduleAdapter.setNewInstance(contentListDTOS);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(moduleAdapter);
        // Only the description icon in a module row is registered for clicks, and onItemChildClick
        // handles it.
        moduleAdapter.addChildClickViewIds(R.id.iv_content_description);
        moduleAdapter.setOnItemChildClickListener(this);

        // 设置提醒view
        if (!TextUtils.isEmpty(remind)) {
            View footView = LayoutInflater.from(getContext()).inflate(R.layout.item_paopan_foot_view, null, false);
            TextView remindTv = footView.findViewById(R.id.tv_foot_remind);
            remindTv.setText(remind);
            moduleAdapter.setFooterView(footView);
        }

    }

    /**
     * 刷新搜索到的地点
     *
     * @param poiResult
     */
    @Override
    public void refreshNearby(PoiResult poiResult) {
        // Empty results leave earlier markers and propertyStyles as they were.
        if (poiResult == null || poiResult.getAllPoi() == null || poiResult.getAllPoi().size() <= 0) {
            return;
        }
        // The property list is rebuilt from the same POIs that are drawn as markers.
        buildPropertyList(poiResult);
        PoiOverlayManager resblockPoiOverlay = new PoiOverlayManager(baiduMap);
        resblockPoiOverlay.setData(poiResult);
        List<BitmapDescriptor> iconList = createPoiIcons(poiResult);
        resblockPoiOverlay.setBitmapDescriptor(iconList);
        resblockPoiOverlay.addToMap();
    }

    @Override
    public void refreshBuildingAndDoorLatLng(PoiResult buildingLatLng) {
        if (buildingLatLng == null || buildingLatLng.getAllPoi() == null || buildingLatLng.getAllPoi().size() <= 0) {
            return;
        }
        PoiOverlayManager resblockPoiOverlay = new PoiOverlayManager(baiduMap);
        resblockPoiOverlay.setData(buildingLatLng);
        List<BitmapDescriptor> iconList = createPoiIcons(buildingLatLng);
        resblockPoiOverlay.setBitmapDescriptor(iconList);
        resblockPoiOverlay.addToMap();
    }

    /**
     * 构建物业名称对象集合,并同步选中状态
     * @param poiResult
     */
    private void buildPropertyList(PoiResult poiResult) {
        // One unselected entry per POI name; duplicate names stay as separate entries.
        propertyStyles.clear();
        List<PoiInfo> data = poiResult.getAllPoi();
        if(!CollectionUtils.isEmpty(data)){
            for (PoiInfo poiInfo : data){
                PropertyStyleBean styleBean = new PropertyStyleBean();
                styleBean.setPropertyCompany(poiInfo.getName());
                styleBean.setSelected(false);
                propertyStyles.add(styleBean);
            }
        }
        //同步选中状态
        syncSelectedProperty();
    }
    /**
     * 同步选中状态的的物业名称
     */
    private void syncSelectedProperty(){

        // A blank trailing entry is always appended. It carries the saved company when that name
        // is not among the POIs. For example, with POIs A and B and saved choice C the list
        // becomes A, B, C (selected); with saved choice B, B is selected and the blank entry
        // stays.
        PropertyStyleBean bean=new PropertyStyleBean();
        propertyStyles.add(bean);
        boolean isSelectedProperty=false;
        // Walks moduleAdapter to the sub-content at groupIndex, then the question at
        // questionIndex, then its first multi-select answer adapter. get throws if a stored index
        // is out of range for those lists.
        if(moduleAdapter!=null&&!CollectionUtils.isEmpty(moduleAdapter.getmSubContentAdapterList())){
            SubContentAdapter subContentAdapter=moduleAdapter.getmSubContentAdapterList().get(groupIndex);
            if(subContentAdapter!=null){
                List<PaopanModuleQuestionAdapter> moduleQuestionAdapterList=subContentAdapter.getmModuleQuestionAdapterList();
                if(!CollectionUtils.isEmpty(moduleQuestionAdapterList)){
                    PaopanModuleQuestionAdapter paopanModuleQuestionAdapter=moduleQuestionAdapterList.get(questionIndex);
                    if(paopanModuleQuestionAdapter!=null){
                        List<MultiSelectInputAnswerAdapter> multiSelectInputAnswerAdapterList=paopanModuleQuestionAdapter.getMultiSelectInputAnswerAdapterList();
                        if(!CollectionUtils.isEmpty(multiSelectInputAnswerAdapterList)){
                            if(multiSelectInputAnswerAdapterList.size()>0){
                                MultiSelectInputAnswerAdapter adapter=multiSelectInputAnswerAdapterList.get(0);
                                List<PropertyStyleBean> data=adapter.getData();
                                if(!CollectionUtils.isEmpty(data)){
                                    if(data.size()>0){
                                        // The first item of the answer adapter's current data
                                        // holds the previously chosen company name.
                                        PropertyStyleBean PropertyStyleBean = data.get(0);
                                        String propertyCompany=PropertyStyleBean.getPropertyCompany();
                                        if(!TextUtils.isEmpty(propertyCompany)){
                                            // Marks only the first entry whose name equals the
                                            // saved company.
                                            for(int i=0;i<propertyStyles.size();i++){
                                                if(propertyCompany.equals(propertyStyles.get(i).getPropertyCompany())){
                                                    propertyStyles.get(i).setSelected(true);
                                                    break;
                                                }
                                            }
                                            //查找是否有选中的
                                            for (int i=0;i<propertyStyles.size();i++){
                                                if(propertyStyles.get(i).isSelected()){
                                                    isSelectedProperty=propertyStyles.get(i).isSelected();
                                                    break;
                                                }
                                            }
                                            // The trailing entry added above; it is filled only
                                            // when no POI matched.
                                            PropertyStyleBean propertyStyleBean=propertyStyles.get(propertyStyles.size()-1);
                                            if(!isSelectedProperty){
                                                propertyStyleBean.setPropertyCompany(propertyCompany);
                                                propertyStyleBean.setSelected(true);
                                            }
                                        }
                                    }
                                }
                                // The answer adapter is pointed at the shared propertyStyles list
                                // even when no saved name exists; its choices are then the POIs
                                // plus the blank entry.
                                adapter.setNewInstance(propertyStyles);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        }

    }
    /**
     * 创建Poi Icon
     *
     * @return
     */
    private List<BitmapDescriptor> createPoiIcons(PoiResult poiResult) {
        List<BitmapDescriptor> iconList = new ArrayList<BitmapDescriptor>();
        // Empty or null results give an empty list rather than null.
        if (poiResult == null || poiResult.getAllPoi() == null || poiResult.getAllPoi().size() < 1) {
            return iconList;
        }
        for (PoiInfo poiInfo : poiResult.getAllPoi()) {
            BitmapDescriptor icon;
            // Every POI uses the same marker layout; createPoiMarkerIcon returns null only for a
            // null PoiInfo, and such entries are skipped.
            icon = createPoiMarkerIcon(poiInfo, R.layout.service_poi_marker_commute);
            if (icon != null) {
                iconList.add(icon);
            }
        }
        return iconList;
    }

    private BitmapDescriptor createPoiMarkerIcon(PoiInfo poiInfo, int layoutId) {
        if (poiInfo == null) {
            return null;
        }
        // Inflated once per POI; this local markerView hides the avatar field of the same name.
        View markerView = getLayoutInflater().inflate(layoutId, null);
        markerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tvPoiName = (TextView) markerView.findViewById(R.id.tv_poi_name);
        tvPoiName.setText(poiInfo.name);
        // For example, at density 3 the sides get 30 px of padding and the bottom 15 px.
        int itemMargin = (int) (10 * screenDensity);
        int itemMarginBottom = (int) (5 * screenDensity);
        tvPoiName.setPadding(itemMargin, 0, itemMargin, itemMarginBottom);
        return BitmapDescriptorFactory.fromView(markerView);
    }

    /**
     * 获取当前tab数据
     * @return
     */
    public JSONObject getCurrentTabData() {

        if (moduleAdapter != null) {

            // Serialises the adapter's current module list, including answers edited in place, to
            // a JSON array under "contentList". It returns null until a detail result has built
            // the adapter.
            JSONArray contentListArray = JSONArray.parseArray(JSONObject.toJSONString(moduleAdapter.getData()));
            JSONObject contentObject = new JSONObject();
            contentObject.put("contentList", contentListArray);
            return contentObject;
        }

        return null;
    }
    public String getCategoryCode(){
        return categoryCode;
    }
    public String getTaskCode(){
        return taskCode;
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        int id = view.getId();
        // Confirms the clicked row exists before reading it.
        if (moduleAdapter != null && !CollectionUtils.isEmpty(moduleAdapter.getData()) && moduleAdapter.getData().get(position) != null) {

            PaopanTaskDetailBean.ContentListDTO data = moduleAdapter.getData().get(position);

            if (id == R.id.iv_content_description) {

                String description = data.getDesc();
                // When the module has no description, no dialog is shown and no tracking event is
                // sent.
                if (!TextUtils.isEmpty(description)) {

                    String title = data.getTitle();
                    MessageDialog2 descDialog = new MessageDialog2(getContext(), title, description);
                    descDialog.show();
                    TrackHelper.trackPublicParams("building_running_content_description_ck", taskCode);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 拍照后返回
        if (requestCode == BuildingConstants.maxLength && resultCode == BuildingConstants.noValue) {

            String cameraPath = data.getStringExtra("cameraPath");
            compressCapturedPhoto();
        } else if (requestCode == 1234) {

            if (getActivity() != null) {
                PaoPanTaskDetailActivity activity = (PaoPanTaskDetailActivity) getActivity();

                if (activity != null) {

                    activity.showWindowNum(picNum);
                }


            }
        }
    }

    /**
     * 压缩拍摄照片
     */
    private void compressCapturedPhoto() {

        String imagePath = Environment.getExternalStorageDirectory() + "/temp.jpg";
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the image bounds into options; the sample size for a 600 by 800
        // target is derived from them before the real decode.
        options.inJustDecodeBounds = true;
        Bitmap cameraBitmap = BitmapFactory.decodeFile(imagePath, options);
        int sampleSize = AndroidSystemUtils.calculateInSampleSize(options, 600, 800);
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap smallBitmap = BitmapFactory.decodeFile(imagePath, options);
        // Output goes to a millisecond-timestamped file in the activity's cache directory.
        File file = new File(getActivity().getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {

            file.createNewFile();
            fos = new FileOutputStream(file);
            // JPEG at quality 75. Exceptions in this block end the flow without uploading and
            // show a failure toast.
            smallBitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
            fos.close();
            // The upload starts only after the stream has been written and closed.
            uploadPhoto(0, file.getAbsolutePath());
        } catch (Exception e) {

            ToastUtils2.showToast("图片上传失败，请重新上传");
        } finally {
            // Runs after a failure too; closing a stream that the try block already closed has no
            // effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void uploadPhoto(int position, String path) {

        // Uploads the compressed file as a public upload.
        OkhttpUploadModel.newUploadFile("YOUR_UPLOAD_KEY", OkhttpUploadModel.UploadType.TYPE_PUBLIC, path, new OkhttpUploadModel.UploadCallback() {
            @Override
            public void onFailure(IOException e) {

                e.printStackTrace();
                ToastUtils2.showToast("图片上传失败，请重新上传");
            }

            @Override
            public void onResponse(UploadPictureResponse response) {

                boolean uploadSuccess = false;
                // A response counts as success only if its data list has at least one entry.
                if (response != null && response.data != null && response.data.size() > 0) {
                    uploadSuccess = true;
                }

                if (uploadSuccess && getActivity() != null) {

                    ToastUtils2.showToast("图片上传成功");
                    if (getActivity() != null) {

                        // The nested adapters are changed and notified on the UI thread.
                        getActivity().runOnUiThread(() -> {

                            saveUploadedUrl(response);
                        });
                    }
                } else {

                    ToastUtils2.showToast("图片上传失败，请重新上传");
                }
            }

            // 保存上传后的图片
            private void saveUploadedUrl(UploadPictureResponse response) {

                // Only the first returned URL is stored.
                String imgUrl = response.data.get(0).getUrl();
                addUploadedImage(imgUrl);
            }
        });
    }

    /**
     * 搜索周边相关信息
     */
    private void searchNearbyPois() {

        // lpwy searches "物业" POIs within 1000 m of the building. lpcr and lpnb load door and
        // building coordinates. Any other code loads nothing. For lpwy, empty lat or lng skips the
        // search; otherwise they must parse as doubles, or parseDouble throws.
        if (!TextUtils.isEmpty(taskCode)) {

            if ("lpwy".equals(taskCode)) {

                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                    // The 1000 m search radius matches the circle initMap draws for codes other
                    // than lpzb.
                    mPresenter.searchNearby(Double.parseDouble(lat), Double.parseDouble(lng), 1000, "物业");
                }
            } else if ("lpcr".equals(taskCode) || "lpnb".equals(taskCode)) {

                // For lpcr and lpnb, both the door and the building coordinates are requested.
                mPresenter.getXiaoquDoorLatLng(applyId);
                mPresenter.getBuildingLatLng(applyId);
            }
        }
    }


    private void initMap() {

        // baiduMap is set here; the location listener and the overlay methods do nothing or cannot
        // draw without it.
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);

        // Without coordinates only a toast is shown, and targetLatLng stays null.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {

            double doubleLat = Double.parseDouble(lat);
            double doubleLng = Double.parseDouble(lng);
            targetLatLng = new LatLng(doubleLat, doubleLng);

            // 定位楼盘中心
            LatLng center = new LatLng(doubleLat, doubleLng);
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(center)
                    .zoom(("lpzb".equals(taskCode)) ? 13.3f : 15f)
                    .build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            baiduMap.setMapStatus(mMapStatusUpdate);

            // 地图上画圆
            LatLng circleLatLng = new LatLng(doubleLat, doubleLng);
            CircleOptions circleOptions = new CircleOptions().center(circleLatLng).fillColor(0x1FFF5719);
            if ("lpzb".equals(taskCode)) {

                circleOptions.radius(5000);
            } else {

                circleOptions.radius(1000);
            }
            baiduMap.addOverlay(circleOptions);

            // 楼盘中心点放一个大头针
            LatLng point = new LatLng(doubleLat, doubleLng);
            // The building pin is added after the circle.
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.map_ld_ico);
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
            baiduMap.addOverlay(option);
        } else {

            ToastUtils2.showToast("楼盘经纬度为空");
        }
    }


    private void initLocation() {

        // 定位相关信息
        locationClient = new LocationClient(getContext());
        // The listener is unregistered in onDestroyView.
        locationClient.registerLocationListener(locationListener);// 注册监听函数
        // 设置LocationClientOption
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setOpenGps(true);
        locationOption.setCoorType("bd09ll");// 设置坐标类型
        // Asks for high-accuracy bd09ll fixes every 1000 ms; the listener stops the client after
        // it draws the first one.
        locationOption.setScanSpan(1000);// 定位请求间隔
        locationOption.setIsNeedAddress(true);// 需要地址信息
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); // 高精度定位模式
        locationClient.setLocOption(locationOption);
        locationClient.start();
        locationClient.requestLocation();

        // 构建图标
        markerView = View.inflate(getContext(), R.layout.layout_location_icon, null);
        PictureView avatarBitmap = (PictureView) markerView.findViewById(R.id.iv_location_avatar);

        if (!TextUtils.isEmpty(avatarUrl)) {

            avatarBitmap.setImageUri(avatarUrl).setFailureImage(R.mipmap.zrs_mine_head_icon).setRoundAsCircle(true).display();
        }
    }

    /**
     * Appends a URL to the picture list chosen by setAdapterPosition. The question's image-group
     * map is looked up by imageGroupKey. For an ImageGroupAdapter the list is picked by
     * picGroupIndex alone; for a RadioOtherAdapter it is picked by picGroupIndex, then picIndex.
     * Any other adapter type, or a missing adapter or list, drops the URL.
     */
    private void addUploadedImage(String imgUrl) {

        if (moduleAdapter != null && !CollectionUtils.isEmpty(moduleAdapter.getmSubContentAdapterList())) {

            SubContentAdapter subContentAdapter = moduleAdapter.getmSubContentAdapterList().get(groupIndex);

            if (subContentAdapter != null) {

                List<PaopanModuleQuestionAdapter> adapterList = subContentAdapter.getmModuleQuestionAdapterList();
                if (!CollectionUtils.isEmpty(adapterList)) {

                    PaopanModuleQuestionAdapter questionAdapter = adapterList.get(questionIndex);
                    if (questionAdapter != null) {

                        BaseQuickAdapter imageAdapter = questionAdapter.getImageGroupMap().get(imageGroupKey);

                        if (imageAdapter instanceof ImageGroupAdapter) {

                            List<SelectPicAdapter> selectPicAdapterList = ((ImageGroupAdapter) imageAdapter).getmSelectPicAdapter();

                            if (!CollectionUtils.isEmpty(selectPicAdapterList)) {

                                SelectPicAdapter selectPicAdapter = selectPicAdapterList.get(picGroupIndex);
                                List<String> dataList = selectPicAdapter.getdata();
                                dataList.add(imgUrl);
                                // Rebinds every item from 0 so that the new picture shows.
                                selectPicAdapter.notifyItemRangeChanged(0, dataList.size());
                            }
                        } else if (imageAdapter instanceof RadioOtherAdapter) {

                            List<ImageGroup2Adapter> imageGroup2AdapterList = ((RadioOtherAdapter) imageAdapter).getImageGroupAdapterList();

                            if (!CollectionUtils.isEmpty(imageGroup2AdapterList)) {

                                // Both picGroupIndex and picIndex must be in range for the radio
                                // group's nested lists, or get throws.
                                SelectPicAdapter selectPicAdapter = imageGroup2AdapterList.get(picGroupIndex).getSelectPicAdapterList().get(picIndex);
                                List<String> dataList = selectPicAdapter.getdata();
                                dataList.add(imgUrl);
                                selectPicAdapter.notifyItemRangeChanged(0, dataList.size());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置问题adapter的postion
     *
     * @param groupIndex
     * @param questionIndex
     * @param imageGroupKey
     * @param picGroupIndex
     * @param picIndex
     */
    public void setAdapterPosition(int groupIndex, int questionIndex, int imageGroupKey, int picGroupIndex, int picIndex) {
        // Must be called before a photo result arrives, because addUploadedImage and
        // syncSelectedProperty read these indices when they run.
        this.groupIndex = groupIndex;
        this.questionIndex = questionIndex;
        this.imageGroupKey = imageGroupKey;
        this.picGroupIndex = picGroupIndex;
        this.picIndex = picIndex;
    }

    /**
     * 返回pic拍摄的张数
     *
     * @return
     */
    public String getPicNum() {
        return picNum;
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Recentres on the building with the same zoom rule as initMap. Nothing happens when
        // coordinates are missing or the map is not set up.
        if (v.getId() == R.id.tv_location && targetLatLng != null && baiduMap != null) {

            // 定位楼盘中心
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(targetLatLng)
                    .zoom(("lpzb".equals(taskCode)) ? 13.3f : 15f)
                    .build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            baiduMap.setMapStatus(mMapStatusUpdate);
        }
        // The click is reported for tracking whatever view was clicked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        // Unregisters the listener and stops location so that no late fix draws on a destroyed
        // map.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paopan_task_detail_layout;
    }

}
