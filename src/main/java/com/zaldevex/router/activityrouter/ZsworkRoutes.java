package com.zaldevex.router.activityrouter;

import android.content.Context;
import android.os.Bundle;

import com.zaldevex.zsmart.workstation.common.util.ZsworkDetailTools;
import com.zaldevex.zsmart.workstation.device.camera.ZsworkCameraActivity;
import com.zaldevex.zsmart.workstation.device.gateway.ZsworkDeviceGateWayDetailActivity;
import com.zaldevex.zsmart.workstation.device.gateway.ZsworkDeviceGateWayPlusDetailActivity;
import com.zaldevex.zsmart.workstation.device.lock.ZsworkDeviceLockDetailActivity;
import com.zaldevex.zsmart.workstation.security.main.ZsworkSecurityDetailActivity;
import com.zaldevex.zsmart.workstation.security.main.ZsworkSecurityLogActivity;

import java.util.Map;

/**
 * The smart workstation's device routes under the zrWorkStationModule host. No file gives these
 * pairings: the paths are their callers' (ZsworkDetailTools, LockDetailPresenter and the home
 * device list), each screen is the one its name and the extras it reads match, and toDeviceTool
 * hands the home list's bundle to ZsworkDetailTools, which opens the detail by its "modeType".
 */
public final class ZsworkRoutes {
    public final static void map() {
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrWorkStationModule/toDeviceTool";
            Class<?> clazz = null;
            RouteInvoker invoker = new RouteInvoker() {
                @Override
                public void invoke(Context context, Bundle bundle) {
                    ZsworkDetailTools.Companion.gotoDeviceDetailActivity(context, bundle);
                }
            };
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrWorkStationModule/lockView";
            Class<?> clazz = ZsworkDeviceLockDetailActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrWorkStationModule/cameraView";
            Class<?> clazz = ZsworkCameraActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrWorkStationModule/gateWayView";
            Class<?> clazz = ZsworkDeviceGateWayDetailActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrWorkStationModule/gateWayPlusView";
            Class<?> clazz = ZsworkDeviceGateWayPlusDetailActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrWorkStationModule/securityDetailView";
            Class<?> clazz = ZsworkSecurityDetailActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            ActivityRouter.register(url, clazz, invoker, extras);
        }
        {
            Map<String, String> transfer = null;
            String url = "zaldevexCustomer://zrWorkStationModule/securityLogView";
            Class<?> clazz = ZsworkSecurityLogActivity.class;
            RouteInvoker invoker = null;
            RouteExtras extras = new RouteExtras();
            extras.setTransfer(transfer);
            extras.setIntExtra("lockRecord".split(","));
            ActivityRouter.register(url, clazz, invoker, extras);
        }
    }
}
