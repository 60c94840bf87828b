package com.calbero.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.calbero.model.CityInfoBean;
import com.calbero.model.MiniBroadDetailInfoBean;

/**
 * 创建/编辑小程序直播
 */
class LiveEditContract {

    interface LiveEditPresenter extends Presenter {
        /** 城市列表，取到后打开城市选择 */
        void getCity();

        /** 编辑时读取直播详情 */
        void getLiveDetail(String boutCode);

        /** 提交创建/修改，boutCode 为空时为创建 */
        void createEditLive(String boutCode, String title, String coverUrl, String startTime,
                            String platformId, String anchorId, String cityCode);

        /** 上传封面图 */
        void uploadpic(String path);
    }

    interface LiveEditView extends MvpView {
        void showLoadDialog(boolean isShow);

        void setCoverPic(String path);

        void showCityPicker(CityInfoBean cityInfo);

        void getLiveDetailSuccess(MiniBroadDetailInfoBean miniBroadDetailInfoBean);

        void createEditSuccess(boolean b);
    }
}
