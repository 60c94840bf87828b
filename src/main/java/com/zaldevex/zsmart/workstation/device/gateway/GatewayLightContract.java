/*
 * Declares the view and presenter interfaces of the gateway light page. The view receives the room
 * name, delete permission, on/off and online state, the title and the offline web content. The
 * presenter toggles the light and receives device push messages.
 */
package com.zaldevex.zsmart.workstation.device.gateway;

import com.zaldevex.zsmart.workstation.base.BasePresenter;
import com.zaldevex.zsmart.workstation.base.BaseView2;
import com.zaldevex.zsmart.workstation.common.util.DeviceEvent;
import com.zaldevex.zsmart.workstation.common.view.ZsworkCommonTitle;

/**
 * 网关灯 页面contract
 */
public class GatewayLightContract {

    interface View2 extends BaseView2<Presenter> {
        void setRname(String rname);

        void setAllowDel(int allowDel);

        void setDevicesIsOpen(boolean isOpen);

        /**
         * True means online; GatewayLightPresenter passes isOnline == 1.
         */
        void setDevicesSate(boolean sateIsOnLine);

        /**
         * Get title view zswork common title.
         *
         * @return the zswork common title
         */
        ZsworkCommonTitle getTitleView();

        void setTitleTxt(String title);

        void webViewInitialByContent(String data);
    }

    interface Presenter extends BasePresenter {
        void editState(boolean editIsCharge);

        /**
         * GatewayLightPresenter implements this with an empty body.
         */
        void upDateMessage(DeviceEvent message);
    }
}
