/*
 * Declares the presenter and view interfaces for the Wi-Fi name and password edit screen. The
 * presenter fills the two fields and sends the change, and the view switches to its success layout
 * when the change succeeds.
 */
package com.zaldevex.zsmart.workstation.device.gateway;

import com.zaldevex.zsmart.workstation.base.BaseView2;
import com.zaldevex.zsmart.workstation.common.view.ZsworkCommonTitle;

public class WifiPasswordContract {

    interface Presenter extends com.zaldevex.zsmart.workstation.base.Presenter {

        /**
         * Receives the name and password as typed by the user, not the stored values.
         */
        void save(String wifiName,String wifiPassword);

    }

    interface View2 extends BaseView2<Presenter>{

        ZsworkCommonTitle getTitleView();

        /**
         * 设置title
         * @param txt
         */
        void setTitleTxt(String txt);

        void setWifiName(String wifiName);

        void setWifiPassword(String wifiPassword);

        void setChangeSuccess();
    }
}
