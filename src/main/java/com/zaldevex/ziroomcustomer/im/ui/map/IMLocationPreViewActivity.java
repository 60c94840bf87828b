package com.zaldevex.ziroomcustomer.im.ui.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog;
import com.zaldevex.ziroomcustomer.permission.PermissionRequest;

import butterknife.ButterKnife;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Shows the place of a location message on the map: a marker on the sent point with its name and
 * address below; the locate button adds the user's own position. Each body runs through
 * TraceAspect's around advice, through the closure of the matching name in this package.
 */
public class IMLocationPreViewActivity extends BaseActivity {
    private static final String EXTRA_NAME = "name";
    private static final String EXTRA_ADDRESS = "address";
    private static final String EXTRA_LATITUDE = "latitude";
    private static final String EXTRA_LONGITUDE = "longitude";
    /** Request code of the system location settings screen. */
    private static final int REQUEST_LOCATION_SETTINGS = 106;

    private static JoinPoint.StaticPart startJoinPoint;
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart onSaveInstanceStateJoinPoint;
    private static JoinPoint.StaticPart onActivityResultJoinPoint;
    private static JoinPoint.StaticPart onResumeJoinPoint;
    private static JoinPoint.StaticPart onPauseJoinPoint;
    private static JoinPoint.StaticPart onDestroyJoinPoint;
    private static JoinPoint.StaticPart initAddressInfoJoinPoint;
    private static JoinPoint.StaticPart configMapUIJoinPoint;
    private static JoinPoint.StaticPart initMarkerJoinPoint;
    private static JoinPoint.StaticPart initListenerJoinPoint;
    private static JoinPoint.StaticPart onBackClickJoinPoint;
    private static JoinPoint.StaticPart onLocationClickJoinPoint;
    private static JoinPoint.StaticPart checkLocServiceJoinPoint;
    private static JoinPoint.StaticPart openSettingsJoinPoint;
    private static JoinPoint.StaticPart checkStartLocationJoinPoint;
    private static JoinPoint.StaticPart getLocateRequestedJoinPoint;
    private static JoinPoint.StaticPart setLocateRequestedJoinPoint;
    private static JoinPoint.StaticPart setLocationClientJoinPoint;
    private static JoinPoint.StaticPart getLocationListenerJoinPoint;

    MapView mapView;
    ImageView mBackIv;
    ImageView mStartLocationIv;
    TextView mAddressNameTv;
    TextView mAddressDetailTv;

    private LatLng latLng;
    private LocationClient locationClient;
    /** Set by the locate button, so the next fix moves the map to the user. */
    private boolean locateRequested;

    private BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // One fix is enough: the client stops before the result is read.
            if (locationClient != null) {
                locationClient.stop();
            }
            if (bdLocation == null || mapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(100)
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            mapView.getMap().setMyLocationData(locData);
            if (isLocateRequested(IMLocationPreViewActivity.this)) {
                setLocateRequested(IMLocationPreViewActivity.this, false);
                MapUtil.animatorMapCenter(mapView, 18f, new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()));
            }
        }
    };

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IMLocationPreViewActivity.java", IMLocationPreViewActivity.class);
        String cls = "com.zaldevex.ziroomcustomer.im.ui.map.IMLocationPreViewActivity";
        startJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "start", cls, "android.content.Context:java.lang.String:java.lang.String:double:double", "context:name:address:latitude:longitude", "", "void"), 60);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", cls, "android.os.Bundle", "savedInstanceState", "", "void"), 70);
        onSaveInstanceStateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveInstanceState", cls, "android.os.Bundle:android.os.PersistableBundle", "outState:outPersistentState", "", "void"), 82);
        onActivityResultJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onActivityResult", cls, "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 88);
        onResumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", cls, "", "", "", "void"), 100);
        onPauseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", cls, "", "", "", "void"), 106);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", cls, "", "", "", "void"), 112);
        initAddressInfoJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initAddressInfo", cls, "", "", "", "void"), 125);
        configMapUIJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "configMapUI", cls, "", "", "", "void"), 135);
        initMarkerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initMarker", cls, "", "", "", "void"), 148);
        initListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initListener", cls, "", "", "", "void"), 156);
        onBackClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initListener$0", cls, "android.view.View", "view", "", "void"), 157);
        onLocationClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initListener$1", cls, "android.view.View", "view", "", "void"), 158);
        checkLocServiceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkLocService", cls, "", "", "", "boolean"), 166);
        openSettingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$checkLocService$2", cls, "android.view.View", "view", "", "void"), 175);
        checkStartLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkStartLocation", cls, "", "", "", "void"), 185);
        getLocateRequestedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", cls, cls, "x0", "", "boolean"), 40);
        setLocateRequestedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$002", cls, cls + ":boolean", "x0:x1", "", "boolean"), 40);
        setLocationClientJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$102", cls, cls + ":com.baidu.location.LocationClient", "x0:x1", "", "com.baidu.location.LocationClient"), 40);
        getLocationListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", cls, cls, "x0", "", "com.baidu.location.BDLocationListener"), 40);
    }

    /**
     * Opens the preview of a sent place.
     *
     * @param name      the place's name
     * @param address   its address
     * @param latitude  bd09ll latitude
     * @param longitude bd09ll longitude
     */
    public static void start(Context context, String name, String address, double latitude, double longitude) {
        JoinPoint jp = Factory.makeJP(startJoinPoint, null, null, new Object[]{context, name, address, Conversions.doubleObject(latitude), Conversions.doubleObject(longitude)});
        proceed(new IMLocationPreViewActivityContextStringVoidCall(new Object[]{context, name, address, Conversions.doubleObject(latitude), Conversions.doubleObject(longitude), jp}), 65536);
    }

    static final void startPreviewIntent(Context context, String name, String address, double latitude, double longitude, JoinPoint jp) {
        Intent intent = new Intent(context, IMLocationPreViewActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_ADDRESS, address);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JoinPoint jp = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
        proceed(new IMLocationPreViewActivityBundleVoidCall(new Object[]{this, savedInstanceState, jp}), 69648);
    }

    static final void performCreate(IMLocationPreViewActivity activity, Bundle savedInstanceState, JoinPoint jp) {
        activity.superOnCreate(savedInstanceState);
        activity.setContentView(R.layout.zm_activity_location_preview);
        ButterKnife.bind(activity);
        activity.mapView.onCreate(activity, savedInstanceState);
        activity.initAddressInfo();
        activity.configMapUI();
        activity.initMarker();
        activity.initListener();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        JoinPoint jp = Factory.makeJP(onSaveInstanceStateJoinPoint, this, this, outState, outPersistentState);
        proceed(new IMLocationPreViewActivityBundlePersistableVoidCall(new Object[]{this, outState, outPersistentState, jp}), 69648);
    }

    static final void performSaveInstanceState(IMLocationPreViewActivity activity, Bundle outState, PersistableBundle outPersistentState, JoinPoint jp) {
        activity.superOnSaveInstanceState(outState, outPersistentState);
        activity.mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        JoinPoint jp = Factory.makeJP(onActivityResultJoinPoint, this, this, new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
        proceed(new IMLocationPreViewActivityIntentVoidCall(new Object[]{this, Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, jp}), 69648);
    }

    static final void handleActivityResult(IMLocationPreViewActivity activity, int requestCode, int resultCode, Intent data, JoinPoint jp) {
        // Back from the location settings: the service state itself tells whether to go on.
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            if (MapUtil.isLocServiceEnable(activity)) {
                activity.checkStartLocation();
            } else {
                Toast.makeText(activity, "位置服务开启失败", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        activity.superOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        JoinPoint jp = Factory.makeJP(onResumeJoinPoint, this, this);
        proceed(new IMLocationPreViewActivityVoidCallAltSeven(new Object[]{this, jp}), 69648);
    }

    static final void resumeMapView(IMLocationPreViewActivity activity, JoinPoint jp) {
        activity.mapView.onResume();
        activity.superOnResume();
    }

    @Override
    protected void onPause() {
        JoinPoint jp = Factory.makeJP(onPauseJoinPoint, this, this);
        proceed(new IMLocationPreViewActivityVoidCall(new Object[]{this, jp}), 69648);
    }

    static final void pauseMapView(IMLocationPreViewActivity activity, JoinPoint jp) {
        activity.mapView.onPause();
        activity.superOnPause();
    }

    @Override
    protected void onDestroy() {
        JoinPoint jp = Factory.makeJP(onDestroyJoinPoint, this, this);
        proceed(new IMLocationPreViewActivityVoidCallAlt(new Object[]{this, jp}), 69648);
    }

    static final void destroyMapView(IMLocationPreViewActivity activity, JoinPoint jp) {
        activity.superOnDestroy();
        if (activity.locationClient != null) {
            activity.locationClient.unRegisterLocationListener(activity.locationListener);
            activity.locationClient.stop();
        }
        activity.mapView.getMap().setMyLocationEnabled(false);
        activity.mapView.onDestroy();
    }

    private void initAddressInfo() {
        JoinPoint jp = Factory.makeJP(initAddressInfoJoinPoint, this, this);
        proceed(new IMLocationPreViewActivityVoidCallAltFour(new Object[]{this, jp}), 69648);
    }

    static final void initAddressInfo(IMLocationPreViewActivity activity, JoinPoint jp) {
        Intent intent = activity.getIntent();
        activity.mAddressNameTv.setText(intent.getStringExtra(EXTRA_NAME));
        activity.mAddressDetailTv.setText(intent.getStringExtra(EXTRA_ADDRESS));
        activity.latLng = new LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0));
    }

    private void configMapUI() {
        JoinPoint jp = Factory.makeJP(configMapUIJoinPoint, this, this);
        proceed(new IMLocationPreViewActivityVoidCallAltFive(new Object[]{this, jp}), 69648);
    }

    static final void configMapUi(IMLocationPreViewActivity activity, JoinPoint jp) {
        BaiduMap baiduMap = activity.mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        activity.mapView.showZoomControls(false);
        activity.mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
    }

    private void initMarker() {
        JoinPoint jp = Factory.makeJP(initMarkerJoinPoint, this, this);
        proceed(new IMLocationPreViewActivityVoidCallAltSix(new Object[]{this, jp}), 69648);
    }

    static final void initMarker(IMLocationPreViewActivity activity, JoinPoint jp) {
        MapUtil.addMarker(activity.mapView, activity.latLng, R.drawable.ic_im_location);
        MapUtil.animatorMapCenter(activity.mapView, 18f, activity.latLng);
    }

    private void initListener() {
        JoinPoint jp = Factory.makeJP(initListenerJoinPoint, this, this);
        proceed(new IMLocationPreViewActivityVoidCallAltTwo(new Object[]{this, jp}), 69648);
    }

    static final void bindClickListeners(IMLocationPreViewActivity activity, JoinPoint jp) {
        activity.mBackIv.setOnClickListener(activity::onBackClick);
        activity.mStartLocationIv.setOnClickListener(activity::onStartLocationClick);
    }

    private void onBackClick(View view) {
        JoinPoint jp = Factory.makeJP(onBackClickJoinPoint, this, this, view);
        proceed(new IMLocationPreViewActivityViewVoidCallAltTwo(new Object[]{this, view, jp}), 69648);
    }

    static final void onBackClick(IMLocationPreViewActivity activity, View view, JoinPoint jp) {
        activity.finish();
    }

    private void onStartLocationClick(View view) {
        JoinPoint jp = Factory.makeJP(onLocationClickJoinPoint, this, this, view);
        proceed(new IMLocationPreViewActivityViewVoidCallAlt(new Object[]{this, view, jp}), 69648);
    }

    static final void onStartLocationClick(IMLocationPreViewActivity activity, View view, JoinPoint jp) {
        activity.locateRequested = true;
        if (activity.checkLocService()) {
            activity.checkStartLocation();
        }
    }

    /**
     * Whether the location service is on; when it is off a dialog offers the system settings.
     */
    private boolean checkLocService() {
        JoinPoint jp = Factory.makeJP(checkLocServiceJoinPoint, this, this);
        return Conversions.booleanValue(proceed(new IMLocationPreViewActivityBooleanObjectCall(new Object[]{this, jp}), 69648));
    }

    static final boolean ensureLocationServiceEnabled(IMLocationPreViewActivity activity, JoinPoint jp) {
        boolean locServiceEnable = MapUtil.isLocServiceEnable(activity);
        if (!locServiceEnable) {
            CommonExplainDialog.newBuilder(activity).setContent("您未开启定位服务，是否开启?")
                    .setButtonText("取消")
                    .setSecondButtonText("开启")
                    .setOnSecondClickListener(activity::openLocationSettings)
                    .build()
                    .show();
        }
        return locServiceEnable;
    }

    private void openLocationSettings(View view) {
        JoinPoint jp = Factory.makeJP(openSettingsJoinPoint, this, this, view);
        proceed(new IMLocationPreViewActivityViewVoidCall(new Object[]{this, view, jp}), 69648);
    }

    static final void openLocationSettings(IMLocationPreViewActivity activity, View view, JoinPoint jp) {
        activity.startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS);
    }

    /**
     * 请求定位权限，授权后开启定位
     */
    private void checkStartLocation() {
        JoinPoint jp = Factory.makeJP(checkStartLocationJoinPoint, this, this);
        proceed(new IMLocationPreViewActivityVoidCallAltThree(new Object[]{this, jp}), 69648);
    }

    static final void requestLocationPermission(IMLocationPreViewActivity activity, JoinPoint jp) {
        new PermissionRequest.Builder(activity).addPermission(Manifest.permission.ACCESS_FINE_LOCATION).
                addPermission(Manifest.permission.ACCESS_COARSE_LOCATION).
                setSecondTipEnable(true).
                addPurposeTips("将无法显示您的位置").
                setCallback(new IMLocationPreViewActivity$1(activity)).
                build().
                request();
    }

    static boolean isLocateRequested(IMLocationPreViewActivity activity) {
        JoinPoint jp = Factory.makeJP(getLocateRequestedJoinPoint, null, null, activity);
        return Conversions.booleanValue(proceed(new IMLocationPreViewActivityBooleanObjectCallAlt(new Object[]{activity, jp}), 65536));
    }

    static final boolean isLocateRequested(IMLocationPreViewActivity activity, JoinPoint jp) {
        return activity.locateRequested;
    }

    static boolean setLocateRequested(IMLocationPreViewActivity activity, boolean requested) {
        JoinPoint jp = Factory.makeJP(setLocateRequestedJoinPoint, null, null, activity, Conversions.booleanObject(requested));
        return Conversions.booleanValue(proceed(new IMLocationPreViewActivityBooleanFlagQuery(new Object[]{activity, Conversions.booleanObject(requested), jp}), 65536));
    }

    static final boolean setLocateRequested(IMLocationPreViewActivity activity, boolean requested, JoinPoint jp) {
        activity.locateRequested = requested;
        return requested;
    }

    static LocationClient setLocationClient(IMLocationPreViewActivity activity, LocationClient client) {
        JoinPoint jp = Factory.makeJP(setLocationClientJoinPoint, null, null, activity, client);
        return (LocationClient) proceed(new IMLocationPreViewActivityLocationClientObjectCall(new Object[]{activity, client, jp}), 65536);
    }

    static final LocationClient setLocationClient(IMLocationPreViewActivity activity, LocationClient client, JoinPoint jp) {
        if (activity.locationClient != null && activity.locationClient != client) {
            activity.locationClient.unRegisterLocationListener(activity.locationListener);
            activity.locationClient.stop();
        }
        activity.locationClient = client;
        return client;
    }

    static BDLocationListener getLocationListener(IMLocationPreViewActivity activity) {
        JoinPoint jp = Factory.makeJP(getLocationListenerJoinPoint, null, null, activity);
        return (BDLocationListener) proceed(new IMLocationPreViewActivityObjectCall(new Object[]{activity, jp}), 65536);
    }

    static final BDLocationListener getLocationListener(IMLocationPreViewActivity activity, JoinPoint jp) {
        return activity.locationListener;
    }

    // Let the static bodies call the superclass implementations.
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnPause() {
        super.onPause();
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    // Runs a body's closure through TraceAspect's around advice.
    private static Object proceed(AroundClosure closure, int flags) {
        try {
            return TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(flags));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked Throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
