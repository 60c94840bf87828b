/*
 * Drives a group-settings screen: each public method asks the IM group manager, the group
 * repository or the HTTP gateway for data or an action, then reports the outcome to the
 * GroupInfoView given at construction. Most calls are asynchronous, so view methods run from
 * callbacks; only the member list is read directly from the repository. Failures usually surface
 * as a toast with the server message, falling back to the throwable's message, and getGroupInfo
 * also hands the view an empty GroupInfo. The Context is kept only for the gateway request in
 * getOrderState.
 */
package com.gallera.im.groupinfo;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.model.GjIMMember_2019;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.callback.GroupRepositoryImpl;

import java.util.ArrayList;
import java.util.List;

public class GroupInfoPresenter {
    private GroupInfoView view;

    /**
     * Rebuilt from scratch on every reqGetMembersList call, and that same list instance is handed
     * to the view.
     */
    List<GjIMMember_2019> members = new ArrayList<>();

    public GroupInfoPresenter(GroupInfoView view, Context context) {
        this.view = view;
        this.context=context;
    }
    /**
     * Used only as the request context for the gateway call in getOrderState.
     */
    private Context context;
    // 查询群成员
    public void reqGetMembersList(String userAccount, String groupId, String imSessionId) {
        // The repository returns the list directly, so the view is updated before this method
        // returns.
        List<MemberInfo> allMember = GroupRepositoryImpl.instance().getAllMember(groupId, imSessionId);
        members = new ArrayList<>();
        if (allMember != null) {
            for (int i = 0; i < allMember.size(); i++) {
                MemberInfo member = allMember.get(i);
                if (member != null) {
                    // Robot members are dropped only when they have no sub-role; a robot with a
                    // sub-role stays in the list.
                    if ("ROLE_ROBOT".equals(member.getUserRoleType()) && TextUtils.isEmpty(member.getSubRoleType())) {
                        continue;
                    } else {
                        GjIMMember_2019 gjIMMember = new GjIMMember_2019();
                        gjIMMember.setAvatar(member.getAvatar());
                        gjIMMember.setMemberId(member.getMemberId());
                        gjIMMember.setMemberRole(member.getMemberRole());
                        gjIMMember.setMemberStatus(member.getMemberStatus());
                        gjIMMember.setNickname(member.getNickname());
                        gjIMMember.setPlatformMemberId(member.getPlatformMemberId());
                        gjIMMember.setRemarkName(member.getRemarkName());
                        gjIMMember.setUserRoleType(member.getUserRoleType());
                        gjIMMember.setSubRoleType(member.getSubRoleType());
                        // The signed-in user is inserted at index 0 and everyone else is appended
                        // in repository order: for repository order [B, robot without sub-role, A]
                        // and userAccount A, the view gets [A, B].
                        if (!TextUtils.isEmpty(userAccount) && userAccount.equals(member.getMemberId())) {
                            members.add(0, gjIMMember);
                        } else {
                            members.add(gjIMMember);
                        }
                    }
                }
            }

            view.getMembersList(members);
        } else {
            // A null repository result still reaches the view, as an empty list.
            view.getMembersList(members);
        }
    }


    public void getGroupInfo(String imSessionId, List<String> groupIds) {
        IM.getInstance().groupManager_2019().mix().getGroups(imSessionId, groupIds, new GenericResultCallback<List<GroupInfo>>() {
            @Override
            public void onSuccess(List<GroupInfo> groupInfos) {
                // Only the first GroupInfo is used, even when several ids were requested.
                if (groupInfos != null && groupInfos.size() > 0) {
                    GroupInfo updateGroupInfo = groupInfos.get(0);
                    LogUtils2.e("updateGroupInfo: ", updateGroupInfo);
                    view.getGroupInfo(updateGroupInfo);
                } else {
                    // An empty or null result gives the view a blank GroupInfo rather than null.
                    view.getGroupInfo(new GroupInfo());
                }
            }

            @Override
            public void onFail(int i, String s, Throwable throwable) {
                // The view still receives a blank GroupInfo on failure, and then the message is
                // toasted.
                view.getGroupInfo(new GroupInfo());
                if (!TextUtils.isEmpty(s)) {
                    ToastHelper.showToast(s);
                } else {
                    ToastHelper.showToast(throwable.getMessage());
                }
            }
        });
    }


    public void topGroup(String groupId, String imSessionId, final boolean needTop) {
        IM.getInstance().groupManager_2019().remote().top(groupId, imSessionId, needTop, new GenericResultCallback() {
            @Override
            public void onSuccess(Object o) {
                // The callback's result is not read; the view is told the flag that was requested,
                // and on failure it is not told anything.
                view.getTopInfo(needTop);
            }

            @Override
            public void onFail(int i, String s, Throwable throwable) {
                if (!TextUtils.isEmpty(s)) {
                    ToastHelper.showToast(s);
                } else {
                    ToastHelper.showToast(throwable.getMessage());
                }
            }
        });


    }

    public void groupIdShield(String groupId, String imSessionId, final boolean needShield) {
        IM.getInstance().groupManager_2019().remote().shield(groupId, imSessionId, needShield, new GenericResultCallback() {
            @Override
            public void onSuccess(Object o) {
                // As in topGroup, the requested shield flag is echoed back to the view only on
                // success.
                view.getShieldInfo(needShield);
            }

            @Override
            public void onFail(int i, String s, Throwable throwable) {
                if (!TextUtils.isEmpty(s)) {
                    ToastHelper.showToast(s);
                } else {
                    ToastHelper.showToast(throwable.getMessage());
                }
            }
        });

    }

    // 解散群
    public void deleteGroup(String imSessionId, String groupId) {
        // The argument order here is session id first, then group id, unlike topGroup and
        // groupIdShield.
        IM.getInstance().groupManager_2019().remote().deleteGroup(imSessionId, groupId, new GenericResultCallback() {
            @Override
            public void onSuccess(Object o) {
                view.deleteGroup();
            }

            @Override
            public void onFail(int i, String s, Throwable throwable) {
                if (!TextUtils.isEmpty(s)) {
                    ToastHelper.showToast(s);
                } else {
                    ToastHelper.showToast(throwable.getMessage());
                }
            }
        });
    }

    public void reqremoveMembers(String imSessionId, String groupId, String imMemberId) {
        List<String> ids = new ArrayList<>();
        // The remote API takes a list, so the single member id is wrapped in one.
        ids.add(imMemberId);

        IM.getInstance().groupManager_2019().remote().removeMembers(imSessionId, groupId, ids, new GenericResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Success is reported through the same view.deleteGroup() callback that dissolving
                // the group uses.
                view.deleteGroup();
            }

            @Override
            public void onFail(int i, String s, Throwable throwable) {
                if (!TextUtils.isEmpty(s)) {
                    ToastHelper.showToast(s);
                } else {
                    ToastHelper.showToast(throwable.getMessage());
                }
            }
        });
    }


    public  void getOrderState(String userCode,String id){
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("userCode",userCode);
        jsonObject.put("groupId",id);
        GateWayService.requestGateWayService(context, UrlConfig.webUrlNoVersion + "zrsp/api/im/imGroupMemberManagement/getOrderState", jsonObject, new LocalCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                super.onResult(result);
                if(result!=null){
                    try{
                        // If either field cannot be read, the exception is swallowed and the view
                        // is not called; a null result also skips the view.
                        boolean orderStateFlag = result.getBoolean("orderStateFlag");
                       String    desc=result.getString("desc");
                        view.showDeleteGroup(orderStateFlag,desc);
                    }catch (Exception e){}

                }
            }
            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // A gateway failure only shows a toast; showDeleteGroup is not called.
                ToastHelper.showToast(msg);
            }
        });
    }
}
