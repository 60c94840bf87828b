package com.zaldevex.android.manager.mine;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.RequestParamUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.PrefsUtil;
import com.gallera.main.api2.HomepageApi;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CommonAppVersion;
import com.zaldevex.android.manager.bean.ExToolBoxModel;
import com.zaldevex.android.manager.bean.MbsLoginBean;
import com.zaldevex.android.manager.bean.PersonalMedalBean;
import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;
import com.zaldevex.android.manager.bean.RP_PersonalPageTop;
import com.zaldevex.android.manager.net.ManagerRequest;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.android.manager.view.videopicker.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

public class PersonalCenterPresenter implements PersonalCenterContract.Presenter {
    private Activity activity;
    private PersonalCenterContract.PersonalCenterView view;

    /**
     * @param view PersonalCenterContract.PersonalCenterView
     */
    public PersonalCenterPresenter(Activity mActivity, PersonalCenterContract.PersonalCenterView view) {
        this.activity = StringUtils.checkNotNull(mActivity);
        this.view = StringUtils.checkNotNull(view, "MyFragment cannot null");
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        loadPersonalMedal();
    }

    /**
     * 加载获奖列表
     */
    private void loadPersonalMedal() {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "crmapi/medal/getTopThreeMedal", params, new ToastCallback<PersonalMedalBean>(new ResponseParser2<>(PersonalMedalBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int state, PersonalMedalBean entity) {
                super.onSuccess(state, entity);
                if (activity != null && view.isActive()) {
                    view.setPersonalMedal(entity.getDataList());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    /**
     * 获取个人中心平台相关内容
     */
    @Override
    public void getPersonalPageTop() {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "crmapi/personal/personalPageTop", params, new ToastCallback<RP_PersonalPageTop>(new ResponseParser2<>(RP_PersonalPageTop.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int state, RP_PersonalPageTop entity) {
                super.onSuccess(state, entity);
                if (activity != null && view.isActive()) {
                    String placeHolder = activity.getResources().getString(R.string.empty_holder);
                    if (StringUtils.isEmpty(entity.getKeeperType())) {
                        entity.setKeeperType(placeHolder);
                    }
                    if (StringUtils.isEmpty(entity.getGroupName())) {
                        entity.setGroupName(placeHolder);
                    }
                    if (StringUtils.isEmpty(entity.getLevelName())) {
                        entity.setLevelName(placeHolder);
                    }
                    if (StringUtils.isEmpty(entity.getAchievementValue())) {
                        entity.setAchievementValue(placeHolder);
                    }
                    if (StringUtils.isEmpty(entity.getHighOpinionCount())) {
                        entity.setHighOpinionCount(placeHolder);
                    }

                    view.respPersonalPageTop(entity);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if (!StringUtils.isEmpty(throwable.getMessage()) && throwable.getMessage().contains("失效")) {
                    ViewUtils.exitLoginState(activity, throwable.getMessage());
                }
            }
        });
    }

    /**
     * 获取管家信息
     */
    @Override
    public void getOwnerUserCenter() {
        String parentId = view.getParentId();
        JSONObject params = new JSONObject();
        params.put("appCode", "zo-app");
        params.put("userCode", UserPreferences.getUser_account());
        params.put("jobCode", UserPreferences.getJobCode());
        params.put("cityCode", UserPreferences.getCityCode());
        if ("3".equals(UserPreferences.getUserType())) {
            params.put("userType", UserPreferences.getUserType());
            params.put("roleCode", UserPreferences.getRoleCode());

            params.put("parentId", parentId);
        }
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "mbs/api/owner/userCenter", params, new ToastCallback<RP_OwnerUserCenter>(new ResponseParser2<>(RP_OwnerUserCenter.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int state, RP_OwnerUserCenter ownerUserCenter) {
                super.onSuccess(state, ownerUserCenter);
                if (ownerUserCenter == null) {
                    return;
                }
                if (activity != null && view.isActive()) {
                    List<RP_OwnerUserCenter.RPOUC_Item> headData = ownerUserCenter.getHead();
                    processHeadLiveItem(headData);
                    view.ownerUserCenter(ownerUserCenter);
                    if (ownerUserCenter.getHead() != null) {
                        for (RP_OwnerUserCenter.RPOUC_Item item : ownerUserCenter.getHead()) {
                            if ("TOOLBOX".equals(item.getCode())) {
                                getOwnerToolsUserCenter(item.getCode(), item.getParentId());
                                break;

                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if (!StringUtils.isEmpty(throwable.getMessage()) && throwable.getMessage().contains("失效")) {
                    ViewUtils.exitLoginState(activity, throwable.getMessage());
                }
            }
        });
    }

    /**
     * 获取直播间
     * 1、如果有房间号没有对象，全部remove
     * 2、如果没有房间号，全部remove
     */
    private void processHeadLiveItem(final List<RP_OwnerUserCenter.RPOUC_Item> head) {
        if (head == null) {
            return;
        }
        RP_OwnerUserCenter.RPOUC_Item liveItem = null;
        for (int i = 0; i < head.size(); i++) {
            RP_OwnerUserCenter.RPOUC_Item item = head.get(i);
            //查询自如直播
            if (item != null && "LC".equals(item.getCode())) {
                liveItem = item;

                break;
            }
        }
        if (liveItem != null) {
            List<RP_OwnerUserCenter.ZaldevexLive> zaldevexLive = liveItem.getZaldevexLive();
            if (zaldevexLive == null || zaldevexLive.size() == 0) {
                head.remove(liveItem);
            } else {
                ArrayList<RP_OwnerUserCenter.ZaldevexLive> liveList = new ArrayList<>(zaldevexLive.size());
                for (RP_OwnerUserCenter.ZaldevexLive live : zaldevexLive) {
                    if (live != null && !StringUtils.isEmpty(live.getRoomId())) {
                        liveList.add(live);
                    }
                }
                if (liveList.size() == 0) {
                    head.remove(liveItem);
                } else {
                    liveItem.setZaldevexLive(liveList);
                }
            }
        }
    }


    public void getOwnerToolsUserCenter(String code, String parentId) {
        JSONObject params = new JSONObject();
        params.put("appCode", "zo-app");
        params.put("userCode", UserPreferences.getUser_account());
        params.put("jobCode", UserPreferences.getJobCode());
        params.put("cityCode", UserPreferences.getCityCode());
        params.put("code", code);
        params.put("parentId", parentId);

        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "mbs/api/owner/userCenterDetail", params, new ToastCallback<ExToolBoxModel>(new ResponseParser2<>(ExToolBoxModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int state, ExToolBoxModel exToolBoxModel) {
                super.onSuccess(state, exToolBoxModel);
                if (activity != null && view.isActive() && exToolBoxModel != null
                        && exToolBoxModel.getToolBox() != null) {
                    view.ownerToolsUserCenter(exToolBoxModel.getToolBox());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if (!StringUtils.isEmpty(throwable.getMessage()) && throwable.getMessage().contains("失效")) {
                    ViewUtils.exitLoginState(activity, throwable.getMessage());
                }
            }
        });
    }

    @Override
    public void checkAppVersion(final boolean showDialog) {
        ManagerRequest.checkAppVersion(activity, false, new ToastCallback<CommonAppVersion>(new ResponseParser2<>(CommonAppVersion.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int state, CommonAppVersion commonAppVersion) {
                super.onSuccess(state, commonAppVersion);
                if (commonAppVersion != null) {
                    if (view.isActive()) {
                        if (showDialog) {
                            if (commonAppVersion.getCanUpgrade() == 0) {
                                view.showToast("当前已是最新版本");
                            } else {
                                if (commonAppVersion.getVersionInfo() != null) {
                                    view.showUpdateDialog(commonAppVersion.getVersionInfo());
                                }
                                UserPreferences.loginSystime = commonAppVersion.getSysTimeL();
                            }
                        } else {
                            view.showNewVersionTag(commonAppVersion.getCanUpgrade());
                        }
                    }
                }
            }

        });
    }


    @Override
    public void initViewShow() {
        ViewTreeObserver vto = view.getllTopOperation().getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getllTopOperation().getViewTreeObserver().removeOnPreDrawListener(this);
                int opearHeith = view.getllTopOperation().getMeasuredHeight();
                int liveHeith = (int) (((ScreenUtils2.getScreenWidth(activity) - (ScreenUtils2.dp2px(activity, 10.0f) * 2)) / 4.0f) / 3.7f);

                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, activity.getResources().getDimensionPixelOffset(R.dimen.space_140) + activity.getResources().getDimensionPixelOffset(R.dimen.space_240) + activity.getResources().getDimensionPixelOffset(R.dimen.space_143) + opearHeith + activity.getResources().getDimensionPixelOffset(R.dimen.space_131) + liveHeith);
                view.getvBgTop().setLayoutParams(linearParams);
                return true;
            }
        });
    }

    @Override
    public void superAdminChangeRole(String targetUsername, String smsCode) {
        JSONObject params = new JSONObject();
        params.put("token", UserPreferences.getSuperToken());
        params.put("sourceUsername", UserPreferences.getSuperAccount());
        params.put("mobile", UserPreferences.getSuperPhone());
        params.put("targetUsername", targetUsername);
        params.put("smsCode", smsCode);
        params.put("imei", RequestParamUtils.getIMEI(activity));
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "mbs/api/login/changeRole", params, new ContextCallback<MbsLoginBean>(activity, new ResponseParser2<>(MbsLoginBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int state, MbsLoginBean mbsLoginBean) {
                super.onSuccess(state, mbsLoginBean);
                if (mbsLoginBean != null && !StringUtils.isEmpty(mbsLoginBean.token) && mbsLoginBean.menuList != null && !mbsLoginBean.menuList.isEmpty()) {
                    UserPreferences.setUser_account(mbsLoginBean.emplid);

                    UserPreferences.putAgentInfo(mbsLoginBean.userName, mbsLoginBean.phone, mbsLoginBean.photoUrl, mbsLoginBean.deptName, mbsLoginBean.deptCode, mbsLoginBean.jobCode, mbsLoginBean.setId, mbsLoginBean.contrastJobCode, mbsLoginBean.regionName, mbsLoginBean.regionCode);
                    UserPreferences.putMenuList(mbsLoginBean.menuList);
                    AppConfig.MathRole(UserPreferences.getContrastJobCode());
                    if (mbsLoginBean.roles != null && !mbsLoginBean.roles.isEmpty()) {
                        for (int i = 0; i < mbsLoginBean.roles.size(); i++) {
                            if ("superAdmin".equals(mbsLoginBean.roles.get(i).roleCode)) {
                                UserPreferences.putSuperAdmin(mbsLoginBean.roles.get(i).roleCode);
                                break;
                            }
                        }
                    }
                    UserPreferences.putAppToken(mbsLoginBean.token);
                    UserPreferences.stewardType = mbsLoginBean.jobDesc;
                    String userAccount = mbsLoginBean.emplid;
                    String password = "superAdmin";
                    String stewardType = mbsLoginBean.jobDesc;
                    String cityCode = mbsLoginBean.cityCode;
                    PrefsUtil.saveAppToken(mContext, mbsLoginBean.token);

                    putLoginState(userAccount, password, 6, stewardType, cityCode);
                    view.respSuperAdminChangeRoleFaile();
                    view.restartMainActivity();
                    ToastUtils2.showToast("切换成功");
                    return;
                }
                ToastUtils2.showToast("切换失败!");
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if (!StringUtils.isEmpty(throwable.getMessage()) && throwable.getMessage().contains("失效")) {
                    ViewUtils.exitLoginState(mContext, throwable.getMessage());
                }
            }
        });
    }

    private void putLoginState(String userAccount, String password, int type, String stewardType, String cityCode) {
        SharedPreferences prefs = activity.getSharedPreferences("zaldevex", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("userAccount", userAccount);
        editor.putString("password", password);
        editor.putInt("type", type);
        editor.putString("stewardType", stewardType);
        UserPreferences.cityCode = cityCode;
        editor.putString("cityCode", cityCode);
        editor.apply();
    }

    @Override
    public void detachView() {
    }

    @Override
    public void initWexiaoData() {
    }

    @Override
    public void getUnReadMsgCount() {
        HomepageApi.getUnreadMessageCount(activity, new LocalCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject object) {
                super.onResult(object);

                getPushUnReadMsgCount(object.getIntValue("count"));

            }

        });
    }

    /**
     * 获取推送未读消息
     */
    private void getPushUnReadMsgCount(final int count) {
        HomepageApi.getPushUnreadMessageCount(activity, new LocalCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject object) {
                super.onResult(object);
                if (view != null && view.isActive()) {
                    view.setMsgCount(count + object.getIntValue("unread"));

                }
            }

        });

    }


}
