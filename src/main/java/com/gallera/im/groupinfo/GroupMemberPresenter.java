/*
 * Loads, filters and changes the members of a group chat for a screen that implements
 * GroupMemberView. Phone lookups and the add, remove and owner-change requests go to remote group
 * services through GenericResultCallback. Their results arrive on the view's callback methods, and
 * failures show a toast. reqMembersList instead reads members synchronously from
 * GroupRepositoryImpl, caches them in members and sends them to the view. reqSearchMembersList
 * filters that cache, so it finds nothing until reqMembersList has run. Server and repository
 * records are copied into GjIMMember_2019 objects on the way in and turned into GroupMember
 * objects before an add.
 */
package com.gallera.im.groupinfo;

import android.content.Context;
import android.text.TextUtils;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.im.base.ImSettings;
import com.gallera.im.imgroup.utils.RoleChecker;
import com.gallera.im.model.GjIMMember_2019;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMembersResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.UserProfile;
import com.zaldevex.ziroomcustomer.im.group_2019.callback.GroupRepositoryImpl;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManager;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberPresenter {
    private GroupMemberView view;
    private Context context;
    /**
     * Filled by reqMembersList and searched by reqSearchMembersList. The view receives this same
     * list object, which the next reqMembersList clears and refills.
     */
    List<GjIMMember_2019> members = new ArrayList<>();
    private int type;


    public GroupMemberPresenter(GroupMemberView contextView, Context c, int type) {
        this.view = contextView;
        this.context = c;
        this.type = type;
    }

    /**
     * Looks up users by phone within the company code from ImSettings and passes the converted
     * list, with the phone, to getGetADDMembersList. The view is called on success, on a null
     * server list and on failure, and gets an empty list in the last two cases.
     */
    public void reqGetADDMembersList(final String phone) {
        final List<GjIMMember_2019> result = new ArrayList<>();
        GroupManager.instance().remote().getUserInfoByPhone(phone, ImSettings.getCompanyCode(), new GenericResultCallback<List<UserProfile>>() {
            @Override
            public void onSuccess(List<UserProfile> list) {
                if (list == null) {
                    view.getGetADDMembersList(result, phone);
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    // A profile that throws while being copied is left out, and the rest of the
                    // list is still converted.
                    try {
                        UserProfile m = list.get(i);
                        GjIMMember_2019 mIMMember = new GjIMMember_2019();
                        mIMMember.setAvatar(m.getAvatar());
                        mIMMember.setMemberId(m.getUid());
                        // Falls back to the real name when the nickname is empty or is the text
                        // "null" in any letter case; a nickname of "NULL" yields the profile name
                        // instead.
                        if (!TextUtils.isEmpty(m.getNickName()) && !m.getNickName().equalsIgnoreCase("null")) {
                            mIMMember.setNickname(m.getNickName());
                        } else {
                            mIMMember.setNickname(m.getName());
                        }
                        // Under app code "APP_SP" the job name is whatever RoleChecker.isSpZhiWu
                        // returns for the job code's string form. Otherwise the profile's own job
                        // name is kept.
                        if ("APP_SP".equals(IM.getInstance().getAppCode())) {
                            mIMMember.setJobName(RoleChecker.isSpZhiWu(m.getJobCode() + ""));
                        } else {
                            mIMMember.setJobName(m.getJobName());
                        }
                        mIMMember.setJobCode(m.getJobCode() + "");
                        mIMMember.setCompanyName(m.getCompanyName());
                        mIMMember.setSrcSystem(m.getSrcSystem());
                        result.add(mIMMember);
                    } catch (Exception e) {

                    }
                }

                view.getGetADDMembersList(result, phone);
            }

            @Override
            public void onFail(int errorCode, String errMsg, Throwable error) {
                // The view still receives the empty result before the toast. The toast shows
                // errMsg, or the throwable's message when errMsg is empty.
                view.getGetADDMembersList(result, phone);
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastHelper.showToast(errMsg);
                } else {
                    ToastHelper.showToast(error.getMessage());
                }
            }
        });


    }

    /**
     * Rebuilds the members cache from locally stored group members and shows it. With type 2 or 4
     * the member whose id equals memberId is dropped, so memberId must not be null there. Nothing
     * reaches the view when the repository returns null.
     */
    public void reqMembersList(final String memberId, final String treeId, final int type) {
        // Clearing first means a null repository result leaves the cache empty.
        members.clear();
        List<MemberInfo> memberInfoList = GroupRepositoryImpl.instance().getAllMember(memberId, treeId);
        if (memberInfoList != null) {
            for (int i = 0; i < memberInfoList.size(); i++) {
                MemberInfo memberInfo = memberInfoList.get(i);
                if (memberInfo != null) {
                    if (type == 2 || type == 4) {
                        if (memberId.equals(memberInfo.getMemberId())) {
                            continue;
                        }
                    }
                    // Robots without a sub role type are skipped for every type.
                    if ("ROLE_ROBOT".equals(memberInfo.getUserRoleType()) && TextUtils.isEmpty(memberInfo.getSubRoleType())) {
                        continue;
                    }
                    // Only type 3 keeps the remaining robots. For example, a "ROLE_ROBOT" member
                    // with sub role "x" is listed for type 3 but dropped for type 1.
                    if (type == 3 || (type != 3 && !"ROLE_ROBOT".equals(memberInfo.getUserRoleType()))) {
                        GjIMMember_2019 mIMMember = new GjIMMember_2019();
                        mIMMember.setAvatar(memberInfo.getAvatar());
                        mIMMember.setMemberId(memberInfo.getMemberId());
                        mIMMember.setMemberRole(memberInfo.getMemberRole());
                        mIMMember.setMemberStatus(memberInfo.getMemberStatus());
                        mIMMember.setNickname(memberInfo.getNickname());
                        mIMMember.setPlatformMemberId(memberInfo.getPlatformMemberId());
                        mIMMember.setRemarkName(memberInfo.getRemarkName());
                        mIMMember.setUserRoleType(memberInfo.getUserRoleType());
                        members.add(mIMMember);
                    }
                }

            }
            view.getGetADDMembersList(members, "");
        }



    }

    /**
     * Filters the cached members by case-sensitive substring match on nickname or remark name and
     * sends the matches, with the search text, to the view. An empty name matches every member
     * with a non-null nickname. For type 2 or 4 the memberId member is excluded again.
     */
    public void reqSearchMembersList(final String memberId, String name, final int type) {
        final List<GjIMMember_2019> mims = new ArrayList<>();
        for (int j = 0; j < members.size(); j++) {
            // A member whose nickname is null, or whose nickname misses and remark name is null,
            // throws here and is skipped without ending the search.
            try {
                if (members.get(j).getNickname().contains(name) || members.get(j).getRemarkName().contains(name)) {
                    if (type == 2 || type == 4) {
                        if (!memberId.equals(members.get(j).getMemberId())) {
                            mims.add(members.get(j));
                        }
                    } else {
                        mims.add(members.get(j));
                    }
                }
            } catch (Exception e) {
            }
        }
        view.getGetADDMembersList(mims, name);


    }

    /**
     * Converts the chosen members to GroupMember objects, deriving each role type and platform
     * member id, and asks the server to add them under treeId and ownerId. A null memberList sends
     * an empty list. Success goes to getAddMembers; failure only shows a toast.
     */
    public void reqaddMembers(String treeId, String ownerId, List<GjIMMember_2019> memberList) {

        List<GroupMember> mims = new ArrayList<>();
        if (memberList != null) {
            for (int i = 0; i < memberList.size(); i++) {
                GjIMMember_2019 gjIMMember = memberList.get(i);
                GroupMember mim = new GroupMember();
                mim.setAvatar(gjIMMember.getAvatar());
                mim.setMemberId(gjIMMember.getMemberId());
                mim.setMemberRole(gjIMMember.getMemberRole());
                mim.setMemberStatus(gjIMMember.getMemberStatus());
                mim.setNickname(gjIMMember.getNickname());

                // The first matching case wins. "APP_SP" gives "ROLE_BUSINESS" and prefix "sp_";
                // RoleChecker.isZhuanYuan on the job code gives "ROLE_ZE" and "ze_"; anything else
                // gives a keeper role and "zo_". For example, id "1001" with no match and user
                // type "3" yields "ROLE_ZRYU_KEEPER" and "zo_1001".
                if ("APP_SP".equals(IM.getInstance().getAppCode())) {
                    mim.setUserRoleType("ROLE_BUSINESS");
                    mim.setPlatformMemberId("sp_" + gjIMMember.getMemberId());
                } else if (RoleChecker.isZhuanYuan(gjIMMember.getJobCode())) {
                    mim.setUserRoleType("ROLE_ZE");
                    mim.setPlatformMemberId("ze_" + gjIMMember.getMemberId());
                } else {
                    if ("3".equals(UserPreferences.getUserType())) {
                        mim.setUserRoleType("ROLE_ZRYU_KEEPER");
                    } else {
                        mim.setUserRoleType("ROLE_KEEPER");
                    }
                    mim.setPlatformMemberId("zo_" + gjIMMember.getMemberId());
                }
                mim.setRemarkName(gjIMMember.getRemarkName());
                mims.add(mim);
            }
        }

        IM.getInstance().groupManager_2019().remote().addMembers(treeId, ownerId, mims, new GenericResultCallback<GroupMembersResult>() {

            @Override
            public void onSuccess(GroupMembersResult groupMembersResult) {
                view.getAddMembers(groupMembersResult);
            }

            @Override
            public void onFail(int errorCode, String errMsg, Throwable error) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastHelper.showToast(errMsg);
                } else {
                    ToastHelper.showToast(error.getMessage());
                }
            }
        });


    }

    /**
     * 踢出人 请求
     *
     * @param treeId
     * @param ownerId
     * @param memberList
     */
    public void reqremoveMembers(String treeId, String ownerId, List<GjIMMember_2019> memberList) {

        // Only member ids are sent. A null memberList still issues the request, with an empty
        // list.
        List<String> mims = new ArrayList<>();
        if (memberList != null) {
            for (int i = 0; i < memberList.size(); i++) {
                GjIMMember_2019 gjIMMember = memberList.get(i);
                mims.add(gjIMMember.getMemberId());
            }
        }

        IM.getInstance().groupManager_2019().remote().removeMembers(treeId, ownerId, mims, new GenericResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.getDelMembers(data);
            }

            @Override
            public void onFail(int errorCode, String errMsg, Throwable error) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastHelper.showToast(errMsg);
                } else {
                    ToastHelper.showToast(error.getMessage());
                }
            }
        });


    }

    /**
     * 变更群主
     *
     * @param treeId
     * @param ownerId
     * @param newOwner
     */
    public void changeGroupOwner(String treeId, String ownerId, final GjIMMember_2019 newOwner) {
        // A null new owner returns without a request or any view callback.
        if (newOwner == null) {
            return;
        }
        final String newName = newOwner.getNickname();
        IM.getInstance().groupManager_2019().remote().changeOwner(treeId, ownerId, newOwner.getMemberId(), new GenericResultCallback<Object>() {
            @Override
            public void onSuccess(Object groupOwnerResult) {
                // Unlike the other callbacks here, this one skips the view when it is null or
                // isViewActive is false, for example after the screen has closed.
                if (view != null && view.isViewActive()) {
                    view.afterOwnerChanged(newName);
                }
            }

            @Override
            public void onFail(int errorCode, String errMsg, Throwable error) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastHelper.showToast(errMsg);
                } else {
                    ToastHelper.showToast(error.getMessage());
                }
            }
        });

    }
}
