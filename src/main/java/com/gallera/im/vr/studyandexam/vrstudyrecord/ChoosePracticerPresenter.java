/*
 * Loads the practicer list for the logged-in user and hands it to the view. getPracticers builds a
 * JSON body whose "keeperId" is the stored user account and sends it through
 * VrService.getPracticerList via getResponse.
 */
package com.gallera.im.vr.studyandexam.vrstudyrecord;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.im.vr.VrService;
import com.gallera.im.vr.bean.PracticerBean;

import java.util.List;

/**
 * 描述：选择练习对象P
 */
public class ChoosePracticerPresenter extends BasePresenter2<ChoosePracticerContract.IView> implements ChoosePracticerContract.IPresenter {
    public ChoosePracticerPresenter(ChoosePracticerContract.IView v) {
        super(v);
    }

    @Override
    public void getPracticers() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        getResponse(getService(VrService.class).getPracticerList(jsonObject), new ApiResultCallback<List<PracticerBean>>() {
            @Override
            public void onNext(List<PracticerBean> practiceList) {
                // On success, the parsed list goes straight to the view, which replaces the
                // adapter data with it.
                mView.refreshPracticers(practiceList);
            }
        }, true);
    }

    @Override
    public void choosePracticer(String keeperId) {

    }


}
