/*
 * Adapts GroupRequester's network calls for groups, members, admins, mutes and user lookups to the
 * GenericResultCallback style of GroupManagerApi.RemoteApi. Each method forwards its arguments to
 * the matching GroupRequester call. With them it passes a ServerCallBack whose
 * GateWayResponseParser is built for the expected result type, and that anonymous callback relays
 * the outcome to the caller. Every transport failure reaches the caller as onFail with code -1, an
 * empty message and the original throwable. Methods with a typed result report a null body, or a
 * null inner list, as a failure carrying a new NullPointerException; Object-typed operations pass
 * any body, null included, to onSuccess.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.alibaba.fastjson.TypeReference;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.datacenter.remote.responsebody.GateWayResponseBody;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManagerApi;
import com.zaldevex.ziroomcustomer.im.group_2019.request.GroupRequester;
import com.zaldevex.ziroomcustomer.im.group_2019.remote.request.CreateGroupRequest;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupListResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMemberPage;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMembersResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupPageResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.MemberTimestampPage;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.UserProfile;

/**
 * Remote repository for IM group operations.
 */
class IMGroupRemoteRepository implements GroupManagerApi.RemoteApi {

    // Holds the lazily created singleton.
    static class GroupRepositoryHolder {
        /**
         * Built when the holder class is first initialized, which happens on the first call to
         * instance(). The JVM initializes a class once, so concurrent first callers all receive
         * this same object without explicit locking.
         */
        private static IMGroupRemoteRepository instance = new IMGroupRemoteRepository();

        /**
         * The holder is never instantiated; only its static field is read.
         */
        private GroupRepositoryHolder() {
        }
    }

    /**
     * With the constructor private, this is the only way other classes obtain a repository, so
     * every caller shares one object; it has no mutable fields.
     */
    public static IMGroupRemoteRepository instance() {
        return GroupRepositoryHolder.instance;
    }

    /**
     * Only the holder calls this, so init runs once for the whole process.
     */
    private IMGroupRemoteRepository() {
        init();
    }

    private void init() {

    }

    /**
     * The CreateGroupRequest is handed to GroupRequester as is, and the gateway body is decoded
     * into a GroupDetail by the parser built from GroupDetail.class.
     */
    @Override
    public void createGroup(String uId, CreateGroupRequest group, final GenericResultCallback<GroupDetail> callback) {
        GroupRequester.createGroup(group, new ServerCallBack<GroupDetail>(new GateWayResponseParser<GroupDetail>(GroupDetail.class)) {
            @Override
            public void onSuccess(int statusCode, GroupDetail groupDetail) {
                // The base ServerCallBack handling runs before the caller is notified, so it has
                // already happened even if the caller's callback throws.
                super.onSuccess(statusCode, groupDetail);
                // A missing GroupDetail becomes onFail(-1, "", NullPointerException) instead of
                // onSuccess(null), so success handlers can rely on a non-null argument.
                if (null == groupDetail) {
                    callback.onFail(-1, "", new NullPointerException());
                } else {
                    callback.onSuccess(groupDetail);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Whatever throwable ServerCallBack reports is forwarded unchanged; the code is
                // always -1 and the message empty, so callers must inspect the throwable to tell
                // causes apart.
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void deleteGroup(String uId, String groupId, final GenericResultCallback<Object> callback) {
        // Decoding to Object maps the body to no model type, and there is no null check, so
        // onSuccess may receive null or whatever raw value the parser yields.
        GroupRequester.deleteGroup(uId, groupId,2, new ServerCallBack<Object>(new GateWayResponseParser<Object>(Object.class)) {
            @Override
            public void onSuccess(int statusCode, Object body) {
                super.onSuccess(statusCode, body);
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void updateGroup(String uId, String groupId, String name, String description, String groupAvatar, String announcement, int maxusers, String groupNotes, final GenericResultCallback<Object> callback) {
        // Every field, including a null groupNotes passed by the shorter overload, is forwarded to
        // GroupRequester as given, with no filtering here.
        GroupRequester.updateGroup(uId, groupId,2, name, description, groupAvatar, announcement,  maxusers, groupNotes,new ServerCallBack<Object>(new GateWayResponseParser<Object>(Object.class)) {
            @Override
            public void onSuccess(int statusCode, Object body) {
                super.onSuccess(statusCode, body);
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void getGroupInfo(String uId, List<String> groupIds, final GenericResultCallback<GroupListResult> callback) {
        // Both the wrapper and its group list must be present. A result whose getGroups() returns
        // an empty list still counts as success, while a null list is reported as a failure.
        GroupRequester.getGroupInfo(uId,2, groupIds, new ServerCallBack<GroupListResult>(new GateWayResponseParser<GroupListResult>(GroupListResult.class)) {
            @Override
            public void onSuccess(int statusCode, GroupListResult groups) {
                super.onSuccess(statusCode, groups);
                // For example, a body that decodes to a GroupListResult with no groups field gives
                // getGroups() == null and ends in onFail, not an empty success.
                if (null == groups  || null == groups.getGroups()) {
                    callback.onFail(-1, "", new NullPointerException());
                } else {
                    callback.onSuccess(groups);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void addMembers(String uId, String groupId, List<GroupMember> members, final GenericResultCallback<GroupMembersResult> callback) {
        // The member list is sent in one request, and the result is accepted only if its
        // getMembers() list is non-null.
        GroupRequester.addMembers(uId, groupId,2, members, new ServerCallBack<GroupMembersResult>(new GateWayResponseParser<GroupMembersResult>(GroupMembersResult.class)) {
            @Override
            public void onSuccess(int statusCode, GroupMembersResult result) {
                super.onSuccess(statusCode, result);
                if (null == result || null == result.getMembers()) {
                    callback.onFail(-1, "", new NullPointerException());
                } else {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void addToGroups(String uId, GroupMember member, List<String> groupIds, final GenericResultCallback<GroupMember> callback) {
        // A single member is added to several groups in one request, and the response is decoded
        // into one GroupMember rather than a result per group.
        GroupRequester.addToGroups(uId,2, member, groupIds, new ServerCallBack<GroupMember>(new GateWayResponseParser<GroupMember>(GroupMember.class)) {
            @Override
            public void onSuccess(int statusCode, GroupMember member) {
                super.onSuccess(statusCode, member);
                // Null is the only response treated as a failure. Any non-null GroupMember is
                // passed through as the result of adding to the groups.
                if (null == member) {
                    callback.onFail(-1, "", new NullPointerException());
                } else {
                    callback.onSuccess(member);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void removeMembers(String uId, String groupId, List<String> memberIds, final GenericResultCallback<Object> callback) {
        // Only member ids are sent; the response body is relayed without inspection.
        GroupRequester.removeMembers(uId, groupId,2, memberIds, new ServerCallBack<Object>(new GateWayResponseParser<Object>(Object.class)) {
            @Override
            public void onSuccess(int statusCode, Object body) {
                super.onSuccess(statusCode, body);
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void updateMember(String uId, String groupId, GroupMember member, final GenericResultCallback<Object> callback) {
        // The whole GroupMember object is sent, and the reply is passed through as an untyped
        // body.
        GroupRequester.updateMember(uId, groupId,2, member, new ServerCallBack<Object>(new GateWayResponseParser<Object>(Object.class)) {
            @Override
            public void onSuccess(int statusCode, Object body) {
                super.onSuccess(statusCode, body);
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void top(String uId, String groupId, boolean topStatus, final GenericResultCallback<Object> callback) {
        // The boolean status is forwarded unchanged, so the same method both sets and clears the
        // state.
        GroupRequester.top(uId, groupId,2, topStatus, new ServerCallBack<Object>(new GateWayResponseParser<Object>(Object.class)) {
            @Override
            public void onSuccess(int statusCode, Object body) {
                super.onSuccess(statusCode, body);
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void shield(String uId, String groupId, boolean shieldStatus, final GenericResultCallback<Object> callback) {
        // Works like top: the flag is forwarded as given and any body, null included, reaches
        // onSuccess.
        GroupRequester.shield(uId, groupId,2, shieldStatus, new ServerCallBack<Object>(new GateWayResponseParser<Object>(Object.class)) {
            @Override
            public void onSuccess(int statusCode, Object body) {
                super.onSuccess(statusCode, body);
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void addAdmin(String uId, String groupId, List<String> memberIds, final GenericResultCallback<Object> callback) {
        // The ids are forwarded in a single request; nothing here checks for duplicates or an
        // empty list.
        GroupRequester.addAdmin(uId, groupId,2, memberIds, new ServerCallBack<Object>(new GateWayResponseParser<Object>(Object.class)) {
            @Override
            public void onSuccess(int statusCode, Object body) {
                super.onSuccess(statusCode, body);
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void deleteAdmin(String uId, String groupId, List<String> memberIds, final GenericResultCallback<Object> callback) {
        // Mirrors addAdmin with the same argument order and pass-through result handling.
        GroupRequester.deleteAdmin(uId, groupId,2, memberIds, new ServerCallBack<Object>(new GateWayResponseParser<Object>(Object.class)) {
            @Override
            public void onSuccess(int statusCode, Object body) {
                super.onSuccess(statusCode, body);
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void changeOwner(String uId, String groupId, String owner, final GenericResultCallback<Object> callback) {
        // The new owner's id is passed as a plain string; the response body is not examined.
        GroupRequester.changeOwner(uId, groupId, 2, owner, new ServerCallBack<Object>(new GateWayResponseParser<Object>(Object.class)) {
            @Override
            public void onSuccess(int statusCode, Object body) {
                super.onSuccess(statusCode, body);
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void getGroups(String uId, List<String> groupIds, int pageNum, int pageSize, final GenericResultCallback<GroupPageResult> callback) {
        // pageNum and pageSize are forwarded without range checks, so their meaning and bounds are
        // set by the server.
        GroupRequester.getGroups(uId, 2, groupIds, pageNum, pageSize, new ServerCallBack<GroupPageResult>(new GateWayResponseParser<GroupPageResult>(GroupPageResult.class)) {
            @Override
            public void onSuccess(int statusCode, GroupPageResult groups) {
                super.onSuccess(statusCode, groups);
                // A page whose list is null is treated as a failure, while an empty list reaches
                // onSuccess; callers can therefore detect the last page without a null check.
                if (null == groups  || null == groups.getList()) {
                    callback.onFail(-1, "", new NullPointerException());
                } else {
                    callback.onSuccess(groups);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void getMembers(String uId, String groupId, int pageNum, int pageSize, final GenericResultCallback<GroupMemberPage> callback) {
        // Paging values pass through unchanged, and the page must carry a non-null list to count
        // as success.
        GroupRequester.getMembers(uId, groupId, 2, pageNum, pageSize, new ServerCallBack<GroupMemberPage>(new GateWayResponseParser<GroupMemberPage>(GroupMemberPage.class)) {
            @Override
            public void onSuccess(int statusCode, GroupMemberPage result) {
                super.onSuccess(statusCode, result);
                if (null == result  || null == result.getList()) {
                    callback.onFail(-1, "", new NullPointerException());
                } else {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void addMuteMembers(String uId, String groupId, List<String> memberIds, long muteDuration, final GenericResultCallback<Object> callback) {
        // muteDuration is forwarded as a raw long; its unit is whatever GroupRequester and the
        // server expect, as nothing here converts it.
        GroupRequester.addMuteMembers(uId, groupId, 2, memberIds, muteDuration, new ServerCallBack<Object>(new GateWayResponseParser<Object>(Object.class)) {
            @Override
            public void onSuccess(int statusCode, Object body) {
                super.onSuccess(statusCode, body);
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void deleteMuteMembers(String uId, String groupId, List<String> memberIds, final GenericResultCallback<Object> callback) {
        // Unmutes the given ids in one request and relays any response body as is.
        GroupRequester.deleteMuteMembers(uId, groupId, 2, memberIds, new ServerCallBack<Object>(new GateWayResponseParser<Object>(Object.class)) {
            @Override
            public void onSuccess(int statusCode, Object body) {
                super.onSuccess(statusCode, body);
                callback.onSuccess(body);
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    @Override
    public void getMemberInfo(String uId, String groupId, List<String> memberIds, final GenericResultCallback<GroupMembersResult> callback) {
        // Looks up the given members of one group; success requires a non-null members list, which
        // may still be shorter than memberIds.
        GroupRequester.getMemberInfo(uId, groupId, 2, memberIds, new ServerCallBack<GroupMembersResult>(new GateWayResponseParser<GroupMembersResult>(GroupMembersResult.class)) {
            @Override
            public void onSuccess(int statusCode, GroupMembersResult result) {
                super.onSuccess(statusCode, result);
                if (null == result  || null == result.getMembers()) {
                    callback.onFail(-1, "", new NullPointerException());
                } else {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    /**
     * The three user lookups share GroupRequester.getUserInfo and differ only in which of the
     * first three arguments is non-null; here the phone fills the first slot and the name and user
     * id are null.
     */
    @Override
    public void getUserInfoByPhone(final String phone, String companyCode, final GenericResultCallback<List<UserProfile>> callback) {
        // A Class literal cannot name List<UserProfile> because of type erasure. The anonymous
        // TypeReference subclass captures the full generic type, so fastjson can build UserProfile
        // elements rather than generic maps.
        GroupRequester.getUserInfo(phone, null, null, companyCode, new ServerCallBack<List<UserProfile>>(new GateWayResponseParser<List<UserProfile>>(new TypeReference<GateWayResponseBody<List<UserProfile>>>(){})) {
            @Override
            public void onSuccess(int code, List<UserProfile> message) {
                super.onSuccess(code, message);
                // Only a null list counts as failure; an empty list, meaning no matching user, is
                // delivered to onSuccess.
                if (null == message) {
                    callback.onFail(-1, "", new NullPointerException());
                } else {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFail(-1, "", error);
            }
        });
    }

    /**
     * Same request as the phone lookup, but the name goes in the second slot and phone and user id
     * are null.
     */
    public void getUserInfoByName(final String name, String companyCode,final GenericResultCallback<List<UserProfile>> callback) {
        GroupRequester.getUserInfo(null, name, null, companyCode, new ServerCallBack<List<UserProfile>>(new GateWayResponseParser<List<UserProfile>>(new TypeReference<GateWayResponseBody<List<UserProfile>>>(){})) {
            @Override
            public void onSuccess(int code, List<UserProfile> message) {
                super.onSuccess(code, message);
                if (null == message) {
                    callback.onFail(-1, "", new NullPointerException());
                } else {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFail(-1, "", error);
            }
        });
    }

    @Override
    public void getUserInfoByUId(String uId, String companyCode,final GenericResultCallback<List<UserProfile>> callback) {
        // Here only the user id, in the third slot, is non-null, so the query is by id.
        GroupRequester.getUserInfo(null, null, uId, companyCode, new ServerCallBack<List<UserProfile>>(new GateWayResponseParser<List<UserProfile>>(new TypeReference<GateWayResponseBody<List<UserProfile>>>(){})) {
            @Override
            public void onSuccess(int code, List<UserProfile> message) {
                super.onSuccess(code, message);
                if (null == message) {
                    callback.onFail(-1, "", new NullPointerException());
                } else {
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onFail(-1, "", error);
            }
        });
    }

    /**
     * Passes lastTimestamp together with the page values, so a caller can resume after the last
     * member already loaded; a null list in the reply is a failure.
     */
    public void getMembersMore(String uId, String groupId, long lastTimestamp, int pageNum, int pageSize, final GenericResultCallback<MemberTimestampPage> callback) {
        GroupRequester.getMembersMore(uId, groupId, 2, lastTimestamp, pageNum, pageSize, new ServerCallBack<MemberTimestampPage>(new GateWayResponseParser<MemberTimestampPage>(MemberTimestampPage.class)) {
            @Override
            public void onSuccess(int statusCode, MemberTimestampPage result) {
                super.onSuccess(statusCode, result);
                if (null == result  || null == result.getList()) {
                    callback.onFail(-1, "", new NullPointerException());
                } else {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFail(-1, "", throwable);
            }
        });
    }

    /**
     * Variant without group notes; it delegates with groupNotes set to null, so both overloads
     * send the same request and share one result path.
     */
    @Override
    public void updateGroup(String uId, String groupId, String name, String description, String groupAvatar, String announcement, int maxusers, GenericResultCallback<Object> callback) {
        updateGroup(uId, groupId, name, description, groupAvatar, announcement, maxusers, null, callback);
    }
}
