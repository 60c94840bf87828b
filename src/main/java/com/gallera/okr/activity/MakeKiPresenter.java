/*
 * Loads the KI list for the current organisation, month, kn and role type, shows it in a
 * MakeKiAdapter, validates the entered text and saves it. initAdapter must run first, because
 * getKiList, completeKi and initData all use kiAdapter without a null check. getKiList stores the
 * okrCode from the response, and completeKi later sends that code with the edited entries. A save
 * before any successful load therefore sends a null okrCode.
 */
package com.gallera.okr.activity;

import android.text.TextUtils;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.okr.R;
import com.gallera.okr.adapter.MakeKiAdapter;
import com.gallera.okr.api.OkrApi;
import com.gallera.okr.bean.GetKiListParam;
import com.gallera.okr.bean.KiListBean;
import com.gallera.okr.bean.MakeKiBean;
import com.gallera.okr.bean.SaveKiBean;
import com.gallera.okr.bean.SaveKiParam;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class MakeKiPresenter extends BasePresenter2<MakeKiContract.View2> implements MakeKiContract.Presenter {

    /**
     * Created once and reused, so calling initAdapter again rebinds the same adapter and keeps its
     * data.
     */
    private MakeKiAdapter kiAdapter;
    /**
     * Set by each successful getKiList and read by completeKi.
     */
    private String okrCode;

    public MakeKiPresenter(MakeKiContract.View2 mView) {
        super(mView);
    }

    public void initAdapter() {
        if (kiAdapter == null) {
            kiAdapter = new MakeKiAdapter(R.layout.item_make_ki);
        }
        mView.bindAdapter(kiAdapter);
    }

    public void getKiList() {
        GetKiListParam getKiListParam = new GetKiListParam();
        getKiListParam.setOrgCode(UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        getKiListParam.setMonth(UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        getKiListParam.setKn(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        getKiListParam.setRoleType(UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        getResponse(getService(OkrApi.class).getKiListBean(getKiListParam), new ApiResultCallback<MakeKiBean>() {
            @Override
            public void onNext(MakeKiBean makeKiListBean) {
                // A null body leaves both the adapter and okrCode unchanged and calls no view
                // method.
                if (makeKiListBean != null) {
                    String orgCode = makeKiListBean.getOkrCode();
                    okrCode = orgCode;
                    mView.getKiSuccess(makeKiListBean);
                    List<KiListBean> kiListBeanList = makeKiListBean.getKiInitList();
                    // Replaces the adapter's list with the server's list rather than appending to
                    // it.
                    kiAdapter.setNewInstance(kiListBeanList);
                }
            }

            @Override
            public void onError(ApiException e) {
                // The base error handling runs first, then the view gets the failed callback.
                super.onError(e);
                mView.getKiListFailed();
            }
        }, true);
    }

    /**
     * Builds the save request from the adapter's current entries, in adapter order. It stops at
     * the first entry that fails validation, so nothing is sent unless every entry passes.
     */
    public void completeKi() {
        SaveKiParam saveKiParam = new SaveKiParam();
        List<SaveKiParam.KisBean> kisBeans = new ArrayList<>();
        List<KiListBean> kiListBeans = kiAdapter.getData();
        for (int i = 0; i < kiListBeans.size(); i++) {
            SaveKiParam.KisBean kiBean = new SaveKiParam.KisBean();
            KiListBean bean = kiListBeans.get(i);
            int min = bean.getMin();
            String content = bean.getContent();
            // An empty or null content stops the whole save with a toast asking for every entry to
            // be filled in.
            if (TextUtils.isEmpty(content) || content.length() == 0) {
                ToastHelper.showToast("请先填写完所有举措");
                return;
            } else {
                // Length is counted in Java chars against the entry's own min. With min 5, a
                // 4-character text is rejected and a 5-character text passes.
                if (content.length() < min) {
                    ToastHelper.showToast("举措字数需大于" + min + "字！");
                    return;
                }
            }
            LogUtil2.e(MakeKIActivity.class.getSimpleName(), bean.getTitleName() + "-----" + bean.getContent());
            kiBean.setContent(content);
            kiBean.setTitleName(bean.getTitleName());
            kiBean.setTitleCode(bean.getTitleCode());
            kiBean.setOkrKiCode(bean.getOkrKiCode());
            kisBeans.add(kiBean);
        }
        // The context fields come from UserPreferences at save time, while okrCode comes from the
        // last successful load.
        saveKiParam.setKis(kisBeans);
        saveKiParam.setOkrCode(okrCode);
        saveKiParam.setMonth(UserPreferences.HouseKeeperOkrPreferences.getCurrentOkrDate());
        saveKiParam.setKn(UserPreferences.HouseKeeperOkrPreferences.getCurrentKLine());
        saveKiParam.setRoleType(UserPreferences.HouseKeeperOkrPreferences.getCurrentRoleType());
        saveKiParam.setOrgCode(UserPreferences.HouseKeeperOkrPreferences.getCurrentOrgCode());
        saveKiList(saveKiParam);
    }

    /**
     * The view only learns success or failure; the returned SaveKiBean is not passed on.
     */
    public void saveKiList(SaveKiParam saveKiBean) {
        getResponse(getService(OkrApi.class).saveKi(saveKiBean), new ApiResultCallback<SaveKiBean>() {
            @Override
            public void onNext(SaveKiBean saveKiBean) {
                mView.saveKiListSuccess();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mView.saveKiListFailed();
            }
        }, true);
    }

    /**
     * Replaces the adapter's list with three locally built entries and makes no request.
     */
    public void initData() {
        List<KiListBean> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            KiListBean bean = new KiListBean();
            bean.setContent(String.valueOf(i + 1));
            bean.setTitleName("目标" + (i + 1));
            bean.setMin(5);
            bean.setMax(10);
            list.add(bean);
        }
        kiAdapter.setNewInstance(list);
    }
}
