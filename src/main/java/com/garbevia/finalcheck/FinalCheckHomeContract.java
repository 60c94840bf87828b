/*
 * Declares the two interfaces of a final-check home screen. The presenter fetches network data and
 * reacts to a location permission result. The view reports whether it is active, gives its launch
 * Intent, opens app settings, and takes the order, contact, officer, reason and result fields to
 * display.
 */
package com.garbevia.finalcheck;

import android.content.Intent;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;
import com.garbevia.bean.FinalCheckHomeBeanV2;

public class FinalCheckHomeContract {

    public interface Presenter extends BasePresenter2{
        void getNetData();
        void checkLocationPermissionResult(boolean isGrants);
    }

    public interface View2 extends BaseView2<Presenter> {
        boolean isActive();
        Intent getExtraData();
        void startAppSettings();
        void setZEInfo(String zEName,String tel);
        void setOrderAddress(String orderAddress);
        void setOrderGoodsAndType(String goodsName,String typeName);
        void setOrderTime(String estimateEndTime);
        void setCheckReason(String reason);
        void setSighOrYSTG(FinalCheckHomeBeanV2 data, String orderStatus);
        void setHouseCode(String houseCode);
        void setConfigOfficer(String name, String tel);
        void setResult(FinalCheckHomeBeanV2 data);
    }

}
