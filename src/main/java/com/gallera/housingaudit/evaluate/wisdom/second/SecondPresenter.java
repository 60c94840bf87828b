/*
 * Holds the module list for the second step and makes the server calls that load, save, refresh
 * and mark its entries. Each request is built from the base parameter JSON plus fields for that
 * call. The list object is never replaced, only cleared and refilled or edited in place, so the
 * view's adapter can keep the reference it got from getList. setBaseParamString, setFieldList and
 * setAcousticsId must run before getDateNet, since each request reads those values when it is
 * built. Load and refresh results reach the view through the contract callbacks.
 */
package com.gallera.housingaudit.evaluate.wisdom.second;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housingaudit.api.AuditApi;
import com.gallera.housingaudit.evaluate.bean.SmartScriptBean;
import com.gallera.housingaudit.evaluate.bean.SmartVideoBean;

import java.util.ArrayList;
import java.util.List;

public class SecondPresenter extends BasePresenter2<SecondContract.View> implements SecondContract.Presenter {
    private List<SmartVideoBean> list = new ArrayList<>();
    private String baseParamString;
    private List<SmartScriptBean> fieldList;
    private long acousticsId;

    public SecondPresenter(SecondContract.View view) {
        super(view);
    }

    public List<SmartVideoBean> getList() {
        return list;
    }

    public void setBaseParamString(String baseParamString) {
        this.baseParamString = baseParamString;
    }

    /**
     * 查询模块视频和文案
     */
    public void getDateNet() {
        // The base string is parsed again for every request, so fields added here never carry over
        // into other requests.
        JSONObject jsonObject = JSONObject.parseObject(baseParamString);
        jsonObject.put("fieldList", fieldList);
        jsonObject.put("acousticsId", acousticsId);
        getResponse((getService(AuditApi.class)).getSmartVideoList(jsonObject), new ApiResultCallback<List<SmartVideoBean>>() {
            @Override
            public void onNext(List<SmartVideoBean> data) {
                // A null result keeps the old rows, but the view is notified either way.
                if (data != null) {
                    list.clear();
                    list.addAll(data);
                }
                mView.getDateNetOk();
            }
        }, true);
    }

    public void setAcousticsId(long acousticsId) {
        this.acousticsId = acousticsId;
    }

    public void setFieldList(List<SmartScriptBean> fieldList) {
        this.fieldList = fieldList;
    }

    /*
     * 保存视频和文案
     * */
    public void saveVideo() {
        JSONObject jsonObject = JSONObject.parseObject(baseParamString);
        // The whole list is sent, deleted rows included with their flag, and the response is not
        // used.
        jsonObject.put("fragmentList", list);
        jsonObject.put("acousticsId", acousticsId);
        getResponse((getService(AuditApi.class)).saveSmartVideoList(jsonObject), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object data) {

            }
        }, true);
    }

    /*
     * 刷新文案
     * */
    public void refreshVideoContent(SmartVideoBean bean, int index) {
        JSONObject jsonObject = JSONObject.parseObject(baseParamString);
        //注意要放模块的当前内容
        jsonObject.put("content", bean.getContent());
        // The signed-in account from user preferences is sent as empCode.
        String empCode = UserPreferences.getUser_account();
        jsonObject.put("empCode", empCode);
        jsonObject.put("fragmentId", bean.getFragmentId());
        jsonObject.put("funcRoomCode", bean.getRoomCode());
        jsonObject.put("sort", bean.getSort());
        jsonObject.put("version", bean.getVersion());

        getResponse((getService(AuditApi.class)).refreshVideoContent(jsonObject), new ApiResultCallback<SmartVideoBean>() {
            @Override
            public void onNext(SmartVideoBean data) {
                // Only the row at index gets the new content and URL; an out-of-range index
                // changes nothing, yet the view is still notified.
                for (int i = 0; i < list.size(); i++) {
                    if (index == i) {
                        if (list.get(i) != null) {
                            list.get(i).setContent(data.getContent());
                            //刷新文案完成后更新视频地址
                            list.get(i).setUrl(data.getUrl());
                        }
                        break;
                    }
                }
                mView.refreshVideoContentOk(bean, data);
            }
        }, true);
    }

    /*
     * 删除或者恢复子模块
     * */
    public void markFragment(SmartVideoBean bean, int type) {
        JSONObject jsonObject = JSONObject.parseObject(baseParamString);
        jsonObject.put("fragmentId", bean.getFragmentId());
        jsonObject.put("funcRoomCode", bean.getRoomCode());
        jsonObject.put("actionType", type);//1删除，2恢复
        // The response is ignored; the fragment has already flipped the row's deleted flag before
        // this call.
        getResponse((getService(AuditApi.class)).markFragment(jsonObject), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object data) {

            }
        }, true);
    }
}
