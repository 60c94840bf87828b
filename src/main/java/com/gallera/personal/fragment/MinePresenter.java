package com.gallera.personal.fragment;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.bean.ToolsAppMallBean;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.personal.api.MineApiService;
import com.gallera.personal.bean.AchieveBean;
import com.gallera.personal.bean.HaloToolBean;
import com.gallera.personal.bean.MineDataBean;
import com.gallera.personal.bean.MineManageBean;
import com.gallera.personal.bean.RolesBean;
import com.gallera.personal.bean.WelfareBean;
import com.gallera.personal.constants.EntryConstants;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.callback.UnreadCountCallback;
import com.zaldevex.ziroomcustomer.im.message.ConversationListener;

import java.util.List;

public class MinePresenter extends BasePresenter2<MineContract.View2> implements MineContract.Presenter{
    public MinePresenter(MineContract.View2 view) {
        super(view);
    }

    @Override
    public void getMineManageData() {
        JSONObject jsonObject = new JSONObject();
        getResponse(getService(MineApiService.class).getMineManageData(jsonObject), new ApiResultCallback<MineManageBean>() {
            @Override
            public void onNext(MineManageBean mineManageBean) {
                if (mineManageBean != null) {
                    mView.getMineManageData(mineManageBean);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void getMineData() {
        JSONObject jsonObject = new JSONObject();
        getResponse(getService(MineApiService.class).getMineData(jsonObject), new ApiResultCallback<MineDataBean>() {
            @Override
            public void onNext(MineDataBean mineDataBean) {
                if (mineDataBean != null) {
                    List<MineDataBean.AmountDTO> amountDTOS = mineDataBean.getAmount();
                    mView.refreshMineData(amountDTOS);
                    mView.refreshMineInfo(mineDataBean);
                } else {
                    mView.refreshMineFail();
                }
            }

            @Override
            public void onError(ApiException e) {
                mView.refreshMineFail();
            }
        });
    }

    @Override
    public void getAchieve() {
        JSONObject jsonObject = new JSONObject();
        getResponse(getService(MineApiService.class).getAchieveData(jsonObject), new ApiResultCallback<List<AchieveBean>>() {
            @Override
            public void onNext(List<AchieveBean> achieveBeans) {
                if (achieveBeans != null) {
                    mView.refreshAchieve(achieveBeans);
                } else {
                    mView.refreshAchieveFail();
                }
            }

            @Override
            public void onError(ApiException e) {
                mView.refreshAchieveFail();
            }
        });
    }

    @Override
    public void getToolsMall() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appCode", "zo-app");
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("jobCode", UserPreferences.getJobCode());
        jsonObject.put("cityCode", UserPreferences.getCityCode());

        getResponse(getService(MineApiService.class).getToolAppMall(jsonObject), new ApiResultCallback<ToolsAppMallBean>() {
            @Override
            public void onNext(ToolsAppMallBean toolsAppMallBean) {
                if(toolsAppMallBean == null)return;
                List<ToolsAppMallBean.RPOUC_Item> mAppItems = toolsAppMallBean.getHead();

                    if (mAppItems != null && mAppItems.size() > 0) {
                        for (ToolsAppMallBean.RPOUC_Item app : mAppItems) {
                            String code = app.getCode();
                            if (EntryConstants.SOURCE_ZM.equals(code)) {
                                //获取商城
                                mView.refreshZaldevexMall(app);
                            }
                        }
                    }


            }
        });
    }

    @Override
    public void getWelfareCenter() {
        JSONObject jsonObject = new JSONObject();
        getResponse(getService(MineApiService.class).getWelfareCenter(jsonObject), new ApiResultCallback<WelfareBean>() {
            @Override
            public void onNext(WelfareBean welfareBean) {
                mView.refreshWelfareCenter(welfareBean);
            }

        });
    }

    @Override
    public void getHaloTool(int toolType ,String parentId,String appCode,String userCode,String cityCode,String jobCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appCode", appCode);
        jsonObject.put("userCode", userCode);
        jsonObject.put("jobCode", jobCode);
        jsonObject.put("cityCode", cityCode);
        jsonObject.put("parentId", parentId);
        jsonObject.put("expandAll", true);
        jsonObject.put("isDept", true);
        getResponse(getService(MineApiService.class).getHaloTool(jsonObject), new ApiResultCallback<List<HaloToolBean>>() {
            @Override
            public void onNext(List<HaloToolBean> haloToolBeans) {
                mView.refreshHaloTool(toolType,haloToolBeans);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
    @Override
    public void getAllRole() {
        JSONObject jsonObject = new JSONObject();
        getResponse(getService(MineApiService.class).getUserAllRoles(jsonObject), new ApiResultCallback<List<RolesBean>>() {
            @Override
            public void onNext(List<RolesBean> haloToolBeans) {
                mView.refreshAllRole(haloToolBeans);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }
    private UnreadCountCallback imUnreadListener = new UnreadCountCallback() {

        @Override
        public void onUnRead(int unreadCount) {
            mView.refreshImUnreadCount(unreadCount);
        }
    };

    @Override
    public void getImUnreadCount() {
        //添加未读消息监听
        ChatManager2.getInstance().addConversationListener(new ConversationListener() {
            @Override
            public void onUpdate() {
                IMConversationServer.getUnReadCount("ROLE_KEEPER", imUnreadListener);
            }

            @Override
            public void onDelete() {

            }
        });

        IMConversationServer.getUnReadCount("ROLE_KEEPER",imUnreadListener);

    }
}
