/*
 * Shows a full-screen dimmed popup offering navigation in whichever of the Baidu, Gaode and
 * Tencent map apps MapAppUtils reports as installed, then hands the route to the chosen app
 * through an ACTION_VIEW deep-link intent. A show overload stores the destination (and, in the
 * longer form, an origin and travelMode) in fields, sets each app button's visibility and displays
 * the popup. onClick later reads those same fields to build the app's URI. travelMode values 2, 3
 * and 4 select driving, cycling and walking, and any other value falls back to public transit.
 * Tencent and Gaode routes pass the coordinates through CoordinateConverter.bd09_To_Gcj02 first,
 * while the Baidu route uses them unchanged.
 */
package com.zaldevex.housekeeperstock.checkempty.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.housekeeperstock.R;

/**
 * The popup is its own click listener for the four buttons, so all their taps funnel into onClick
 * and are told apart by view id.
 */
public class MapNavigationPopCommute extends PopupWindow implements View.OnClickListener{

    private TextView cancelButton, baiduButton, gaodeButton, tencentButton;
    private View rootView;
    private Context context;

    /**
     * Origin stays 0/0/null unless the eight-argument show sets it; a zero latitude or longitude
     * makes the Tencent and Gaode URIs leave out the start coordinates.
     */
    private double originLat;
    private double originLng;
    private String originName;
    private double destLat;
    private double destLng;
    private String destName;
    /**
     * Route kind shared by all three apps: 4 walk, 3 bike, 2 drive, anything else transit, so the
     * default 0 means transit.
     */
    private int travelMode;

    public MapNavigationPopCommute(Context context) {
        this(context, null);
    }

    public MapNavigationPopCommute(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here. Width and height MATCH_PARENT make the popup cover
     * the parent window, so the dimmed background and the backdrop tap reach everywhere. The
     * layout is inflated without a parent and becomes the content in initViews.
     */
    public MapNavigationPopCommute(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        rootView = LayoutInflater.from(context).inflate(R.layout.map_navigation_pop_commute, null);
        this.context = context;
        initViews();
    }

    private void initViews(){
        baiduButton = rootView.findViewById(R.id.navigate_baidu_button);
        gaodeButton = rootView.findViewById(R.id.navigate_gaode_button);
        tencentButton = rootView.findViewById(R.id.navigate_tencent_button);
        cancelButton = rootView.findViewById(R.id.cancel_popup_button);

        cancelButton.setOnClickListener(this);
        gaodeButton.setOnClickListener(this);
        tencentButton.setOnClickListener(this);
        baiduButton.setOnClickListener(this);
        // Taps that land on the root view rather than a button close the popup, so touching the
        // dimmed area dismisses it; the VdsAgent and SensorsData calls only report the click to
        // analytics.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setContentView(rootView);
    }

    /**
     * Short form: it updates only the destination, leaving the origin fields and travelMode at
     * their defaults or at whatever an earlier eight-argument call stored.
     */
    public void show(View parent, double destLat, double destLng, String destName){
        this.destLng = destLng;
        this.destLat = destLat;
        this.destName = destName;
        // Buttons are re-checked on every show, so an app installed or removed since the last
        // display is reflected.
        if (MapAppUtils.isGaode(context)){
            gaodeButton.setVisibility(View.VISIBLE);
        }else {
            gaodeButton.setVisibility(View.GONE);
        }

        if (MapAppUtils.isBaidu(context)){
            baiduButton.setVisibility(View.VISIBLE);
        }else {
            baiduButton.setVisibility(View.GONE);
        }

        if (MapAppUtils.isTencent(context)){
            tencentButton.setVisibility(View.VISIBLE);
        }else {
            tencentButton.setVisibility(View.GONE);
        }
        // 0xB0000000 is ARGB black with alpha 0xB0 (176 of 255, about 69% opaque), which dims the
        // screen behind the buttons since the popup fills it.
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        // NO_GRAVITY with offset 0,0 places the full-size popup at the window's top-left, covering
        // it.
        super.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    /**
     * Full form: also records origin and travelMode, which the three URI builders in onClick and
     * startNavi read.
     */
    public void show(View parent, double destLat, double destLng, String destName,double originLat,double originLng,String originName,int travelMode){
        this.travelMode = travelMode;
        this.destLng = destLng;
        this.destLat = destLat;
        this.destName = destName;

        this.originLng = originLng;
        this.originLat = originLat;
        this.originName = originName;

        if (MapAppUtils.isGaode(context)){
            gaodeButton.setVisibility(View.VISIBLE);
        }else {
            gaodeButton.setVisibility(View.GONE);
        }

        if (MapAppUtils.isBaidu(context)){
            baiduButton.setVisibility(View.VISIBLE);
        }else {
            baiduButton.setVisibility(View.GONE);
        }

        if (MapAppUtils.isTencent(context)){
            tencentButton.setVisibility(View.VISIBLE);
        }else {
            tencentButton.setVisibility(View.GONE);
        }
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        super.showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before the id is examined, so every button, a map choice
        // included, closes it.
        dismiss();
        int id = v.getId();
        if (id == R.id.cancel_popup_button) {
            //取消
            dismiss();
        } else if (id == R.id.navigate_baidu_button) {
            //百度地图
            if (MapAppUtils.isBaidu(context)) {
                // The Baidu route uses the stored coordinates unconverted; startNavi builds and
                // launches its URI.
                startNavi();
            } else {
                ToastHelper.showToast("您没有安装百度地图");
            }
        } else if (id == R.id.navigate_tencent_button) {
            //腾讯地图
            if (MapAppUtils.isTencent(context)) {
                // Tencent route type: travelMode 4 gives walk, 3 bike, 2 drive, anything else bus;
                // e.g. travelMode 3 yields type=bike.
                String mode = "bus";
                switch (travelMode){
                    case 4:
                        mode = "walk";
                        break;
                    case 3:
                        mode = "bike";
                        break;
                    case 2:
                        mode = "drive";
                        break;
                    default:
                        mode = "bus";
                        break;
                }
                try {
                    // Each point is converted, and the original values stay as the fallback when
                    // the converter returns fewer than two numbers; index 0 is used as latitude
                    // and 1 as longitude, matching the argument order.
                    double[] origin = CoordinateConverter.bd09_To_Gcj02(originLat, originLng);
                    double originLatNew = originLat;
                    double originLngNew = originLng;
                    if (origin.length > 1){
                        originLatNew = origin[0];
                        originLngNew = origin[1];
                    }
                    double[] dest = CoordinateConverter.bd09_To_Gcj02(destLat, destLng);
                    double destLatNew = destLat;
                    double destLngNew = destLng;
                    if (dest.length > 1){
                        destLatNew = dest[0];
                        destLngNew = dest[1];
                    }
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // The from name is added only when originName is non-empty, and fromcoord only
                    // when both converted origin values are non-zero; e.g. an origin of 0,0 with a
                    // name gives from=name but no fromcoord. Destination name and coordinates are
                    // always included.
                    i.setData(Uri.parse("qqmap://map/routeplan?type=" + mode + "&referer=exampleapp&policy=0&to="
                            + destName+"&tocoord="+destLatNew + "," + destLngNew
                            + (TextUtils.isEmpty(originName)?"":"&from="+originName)
                            + (originLngNew != 0 && originLatNew != 0 ? ("&fromcoord="+originLatNew + "," + originLngNew) : "")));
                    // resolveActivity returns null when no installed activity handles the qqmap
                    // scheme; then nothing is launched and no message is shown.
                    if (i.resolveActivity(context.getPackageManager()) != null){
                        context.startActivity(i);
                    }
                } catch (Exception e) {
                    // Any failure in conversion, URI parsing or startActivity is only logged, and
                    // the popup is already dismissed.
                    e.printStackTrace();
                }
            } else {
                ToastHelper.showToast("您没有安装腾讯地图");
            }
        } else if (id == R.id.navigate_gaode_button) {
            //高德地图
            if (MapAppUtils.isGaode(context)) {
                // Gaode t parameter: travelMode 4 gives 2, 3 gives 3, 2 gives 0, anything else 1;
                // e.g. the default travelMode 0 gives t=1.
                String t = "1";
                try {
                    switch (travelMode){
                        case 4:
                            t = "2";
                            break;
                        case 3:
                            t = "3";
                            break;
                        case 2:
                            t = "0";
                            break;
                        default:
                            t = "1";
                            break;
                    }
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setAction("android.intent.action.VIEW");
                    i.addCategory("android.intent.category.DEFAULT");
                    double[] origin = CoordinateConverter.bd09_To_Gcj02(originLat, originLng);
                    double originLatNew = originLat;
                    double originLngNew = originLng;
                    if (origin.length > 1){
                        originLatNew = origin[0];
                        originLngNew = origin[1];
                    }
                    double[] dest = CoordinateConverter.bd09_To_Gcj02(destLat, destLng);
                    double destLatNew = destLat;
                    double destLngNew = destLng;
                    if (dest.length > 1){
                        destLatNew = dest[0];
                        destLngNew = dest[1];
                    }
                    // Names go through Uri.encode so characters such as & or spaces cannot break
                    // the query; sname needs a non-empty originName, and slat/slon need both
                    // converted origin values non-zero.
                    i.setData(Uri
                            .parse("amapuri://route?sourceApplication=exampleapp&dname="+Uri.encode(destName)+"&dlat="+destLatNew+"&dlon="+destLngNew
                                    + (TextUtils.isEmpty(originName)?"":"&sname="+Uri.encode(originName))
                                    + (originLngNew != 0 && originLatNew != 0 ? ("&slon="+originLngNew+"&slat="+originLatNew) : "")
                                    + "&dev=0&t="+t));
                    // The amapuri scheme is tried first; if nothing resolves it, the same query is
                    // rebuilt under the androidamap scheme, and if that also fails to resolve,
                    // nothing happens.
                    if (i.resolveActivity(context.getPackageManager()) != null){
                        context.startActivity(i);
                    }else {

                        i = new Intent(Intent.ACTION_VIEW);
                        i.setAction("android.intent.action.VIEW");
                        i.addCategory("android.intent.category.DEFAULT");
                        i.setData(Uri
                                .parse("androidamap://route?sourceApplication=exampleapp&dname="+Uri.encode(destName)+"&dlat="+destLatNew+"&dlon="+destLngNew
                                        + (TextUtils.isEmpty(originName)?"":"&sname="+Uri.encode(originName))
                                        + (originLngNew != 0 && originLatNew != 0 ? ("&slon="+originLngNew+"&slat="+originLatNew) : "")
                                        + "&dev=0&t="+t));
                        if (i.resolveActivity(context.getPackageManager()) != null){
                            context.startActivity(i);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastHelper.showToast("您没有安装高德地图");
            }
        }
        // Runs after whichever branch was taken, reporting the tapped view to analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds a baidumap direction URI from the stored fields and starts it if an app resolves it;
     * it reads only fields set by show, so it must run after a show call has stored the
     * destination.
     */
    public void startNavi() {

        // Baidu mode names: 4 walking, 3 riding, 2 driving, anything else transit.
        String mode = "transit";
        try {
            switch (travelMode){
                case 4:
                    mode = "walking";
                    break;
                case 3:
                    mode = "riding";
                    break;
                case 2:
                    mode = "driving";
                    break;
                default:
                    mode = "transit";
                    break;
            }
            Intent i = new Intent(Intent.ACTION_VIEW);
            // Coordinates go in unconverted. The origin segment is left out when originName is
            // null or made only of digits; when present, its latlng part is added only if neither
            // origin coordinate is 0, e.g. originName "Home" with 0,0 gives origin=name:Home with
            // no latlng.
            String encodeUrl="baidumap://map/direction?destination=name:" + Uri.encode(destName) + "|latlng:" + destLat + ","
                    + destLng
                    +
                    (originName == null || TextUtils.isDigitsOnly(originName)?"":"&origin=name:"+ Uri.encode(originName) + (originLat == 0 || originLng ==0 ?"":"|latlng:"+originLat+","+originLng))
                    +"&mode="+mode+"&sy=0&index=0&target=1&src=com.example.exampleapp";
            i.setData(Uri.parse(
                    encodeUrl));
            // No matching activity means no launch and no message.
            if (i.resolveActivity(context.getPackageManager()) != null){
                context.startActivity(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
