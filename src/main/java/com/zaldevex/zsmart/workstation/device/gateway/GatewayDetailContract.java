/*
 * Declares the presenter and view interfaces for the gateway detail screen.
 * ZsworkDeviceGateWayDetailActivity implements View2 and forwards tab taps, edit taps and device
 * events to the Presenter. The presenter fills the screen back through the View2 setters, such as
 * title, online state, account, password and the HTML help content.
 */
package com.zaldevex.zsmart.workstation.device.gateway;

import com.zaldevex.zsmart.workstation.base.BaseView2;
import com.zaldevex.zsmart.workstation.common.util.DeviceEvent;
import com.zaldevex.zsmart.workstation.common.view.ZsworkCommonTitle;

public class GatewayDetailContract {

    interface Presenter extends com.zaldevex.zsmart.workstation.base.Presenter {

        /**
         * The flag picks which Wi-Fi band to show: the detail activity passes true from its second
         * (5G) tab and false from its first (2.4G) tab.
         */
        void changeWifiInfo(boolean is5gWiFi);

        void toEditWifiINfo();

        void upDateMessage(DeviceEvent event);

        void toDeviceHelp();
    }

    interface View2 extends BaseView2<Presenter> {

        ZsworkCommonTitle getTitleView();

        /**
         * 设置title
         *
         * @param txt
         */
        void setTitleTxt(String txt);

        void setRid(String rid);

        /**
         * 设置密码
         *
         * @param pwd
         */
        void setPassword(String pwd);

        /**
         * 加载网页内容
         *
         * @param content
         */
        void webViewInitialByContent(String content);

        void setRname(String rname);

        /**
         * The detail activities store this value in their pageMode field.
         */
        void setAllowDel(int i);

        /**
         * 状态
         *
         * @param rStatusTxt
         */
        void setWifiStatusTxt(String rStatusTxt);

        /**
         * 是否在线
         *
         * @param onLineFlag true 在线 false 不在线
         */
        void setDeviceIsOnLine(boolean onLineFlag);

        /**
         * 设备名称
         *
         * @param deviceName
         */
        void setDeviceName(String deviceName);

        /**
         * 设置用户名
         *
         * @param userName
         */
        void setUserName(String userName);
    }


}
