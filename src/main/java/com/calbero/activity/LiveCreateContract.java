package com.calbero.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.calbero.model.AreaInfoBean;
import com.calbero.model.BroadDetailInfoBean;
import com.calbero.model.CityInfoBean;
import com.calbero.model.HouseInfoBean;
import com.calbero.model.VillageInfoBean;

import java.util.List;

/**
 * 创建/编辑直播
 */
class LiveCreateContract {

    interface LiveCreatePresenter extends Presenter {
        /** 编辑时读取直播详情 */
        void getData();

        /** 城市列表 */
        void getCity();

        /** 当前城市的商圈 */
        void getVillage();

        /** 按编码添加房源 */
        void addHouseInfo(String code, int h);

        /** 按编码添加小区 */
        void AddVillageInfo(String code, int h);

        /** 提交创建/修改 */
        void createAnchor(int type);

        void setTime(String showtime, String s);

        /** 按员工号取主播头像 */
        void getEHRimage(String EmpNo);

        void clearRegen();

        String getCityName();

        boolean IsEdit();

        void uploadpic(boolean ishead, String url);

        CityInfoBean getCityInfoBean();

        void setCityCode(int index);

        List<AreaInfoBean> getAreaInfoList();

        void setBusArea(String code, String name);

        void setRegion(String areaCode, String districtName);

        void clearVillage();
    }

    interface LiveCreateView extends MvpView {
        void showCityPicker();

        void setAnchorHeadImage();

        void setHeadImage(String imgurl);

        void finshActivity();

        void setbuttonText(String txt);

        void showLoadDialog(boolean isShow);

        void setTitle(String title);

        void RefreshTeamData(BroadDetailInfoBean broadDetailInfoBean);

        Intent getIntentData();

        void setRecycleData(List<HouseInfoBean> houseList, List<VillageInfoBean> villageList);

        EditText getReplayEdit();

        EditText getAnchorNickEdit();

        EditText getAnchorEdit();

        EditText getTitleEdit();

        EditText getLiveDestEdit();

        EditText getAnchorDescEdit();

        EditText getSecurityCodeEdit();

        TextView getCouponTextView();

        String getHoseInfoCode();

        String getVillageInfoCode();

        /** 当前页签：0 房源，1 小区 */
        int getCurrentPosition();
    }
}
