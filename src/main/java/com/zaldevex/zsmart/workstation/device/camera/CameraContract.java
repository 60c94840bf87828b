/*
 * Declares the view and presenter pair for the camera detail screen. The presenter loads the
 * device detail and sends control commands. It reports results back through the View2 setters:
 * on/off status codes, clarity options with the selected index, and night-vision mode options. The
 * view also receives the SDK login values through loadSDK and supplies the Context that the
 * presenter uses for network calls and for starting screens.
 */
package com.zaldevex.zsmart.workstation.device.camera;

import android.content.Context;

import com.qihoo.jiasdk.entity.Camera;
import com.zaldevex.zsmart.workstation.base.BaseView2;
import com.zaldevex.zsmart.workstation.model.device.responsebody.ClarityBean;
import com.zaldevex.zsmart.workstation.model.device.responsebody.DevElementListBean;

import java.util.List;

public class CameraContract {

    interface View2 extends BaseView2<Presenter> {
        void setDeviceStatus(int status);
        void setDeviceOfflineStatus(int status);
        void loadSDK(String uid, String usid, String pushKey, String sn, String appSnToken);
        void setDeviceMicrophoneStatus(int status);
        void setDeviceTrackStatus(int status);
        void setCarmeraClarityData(List<ClarityBean> beans);
        void setCarmeraClaritySelectIndex(int index);
        void setModeData(List<DevElementListBean> beans, int selectIndex);
        void changeModeData(int selectIndex);
        void setModeStatus(int elementType);

        @Override
        Context getViewContext();

    }

    interface Presenter extends com.zaldevex.zsmart.workstation.base.Presenter {
        void getData();

        void reLoadSDK();

        void operSleepStatic();

        void operMicrophoneStatic();

        void operTrackStatic();

        void operResetStatic();

        void operCarmeraClarity(String prodOperCode);

        void operNightMode(DevElementListBean bean);

        void gotoFullScreen(Camera camera);
    }
}
