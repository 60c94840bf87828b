/*
 * Sends the IM module's group-chat and user-lookup requests to the gateway as JSON POSTs, and
 * routes each public static method through TraceAspect first. A public method boxes its primitive
 * arguments and builds an AspectJ JoinPoint from the matching static part prepared when the class
 * loads. It then hands TraceAspect.around a closure whose argument array holds those arguments
 * followed by the join point, in the same order as the parameters of the matching send method.
 * Each send method puts its arguments into a JSON body, copies the shared headers from RequestUtil
 * into a new map and posts the gateway-wrapped body to a fixed path under ApiConfig.GATEWAY_URL;
 * results reach the caller only through its ServerCallBack. The only shared state is the static
 * parts, written once at class initialisation and only read afterwards, and any Throwable from the
 * advice leaves unchecked through rethrow.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.datacenter.util.RequestUtil;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.group_2019.remote.request.CreateGroupRequest;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupListResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMemberPage;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMembersResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupPageResult;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.MemberTimestampPage;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.UserProfile;

import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Has only static members and no instance state, so every call stands alone. For the same reason
 * each JoinPoint factory call passes null for both this and target.
 */
public class GroupRequester {
    /**
     * Holds one static part per public request method, each describing that method's execution
     * signature to the aspect. Each field is written exactly once, in initStaticParts, and only
     * read afterwards.
     */
    private static JoinPoint.StaticPart createGroupStaticPart;
    private static JoinPoint.StaticPart deleteGroupStaticPart;
    /**
     * Belongs to the ten-argument updateGroup overload that carries groupNotes.
     * updateGroupStaticPart belongs to the nine-argument one, so the two overloads report
     * different signatures even though they share a name.
     */
    private static JoinPoint.StaticPart updateGroupWithNotesStaticPart;
    private static JoinPoint.StaticPart updateGroupStaticPart;
    private static JoinPoint.StaticPart getGroupInfoStaticPart;
    private static JoinPoint.StaticPart addMembersStaticPart;
    private static JoinPoint.StaticPart addToGroupsStaticPart;
    private static JoinPoint.StaticPart removeMembersStaticPart;
    private static JoinPoint.StaticPart updateMemberStaticPart;
    private static JoinPoint.StaticPart topStaticPart;
    private static JoinPoint.StaticPart shieldStaticPart;
    private static JoinPoint.StaticPart addAdminStaticPart;
    private static JoinPoint.StaticPart deleteAdminStaticPart;
    private static JoinPoint.StaticPart changeOwnerStaticPart;
    private static JoinPoint.StaticPart getGroupsStaticPart;
    private static JoinPoint.StaticPart getMembersStaticPart;
    private static JoinPoint.StaticPart addMuteMembersStaticPart;
    private static JoinPoint.StaticPart deleteMuteMembersStaticPart;
    private static JoinPoint.StaticPart getMemberInfoStaticPart;
    private static JoinPoint.StaticPart getMembersMoreStaticPart;
    private static JoinPoint.StaticPart getUserInfoStaticPart;

    static {
        // Runs during class initialisation, so every static part is set before any public method
        // can read it.
        initStaticParts();
    }

    // Builds the join point descriptions passed to TraceAspect for each public request method.
    private static void initStaticParts() {
        // The factory is bound to this class and a source file name. Each makeSJP call below pairs
        // the method-execution kind with a signature of modifiers, name, declaring type,
        // colon-separated parameter types and names, exceptions and return type.
        Factory factory = new Factory("GroupRequester.java", GroupRequester.class);
        // The order of these assignments does not matter: all twenty-one fields are assigned, and
        // each only once, so reordering them changes nothing.
        createGroupStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createGroup", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "com.zaldevex.ziroomcustomer.im.group_2019.remote.request.CreateGroupRequest:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "group:callback", "", "void"), 34);
        deleteGroupStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "deleteGroup", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:callback", "", "void"), 41);
        shieldStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "shield", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:boolean:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:shieldStatus:callback", "", "void"), 160);
        addAdminStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "addAdmin", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:java.util.List:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:memberIds:callback", "", "void"), 174);
        deleteAdminStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "deleteAdmin", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:java.util.List:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:memberIds:callback", "", "void"), 187);
        changeOwnerStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "changeOwner", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:java.lang.String:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:owner:callback", "", "void"), 200);
        getGroupsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getGroups", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:int:java.util.List:int:int:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:opType:groupIds:pageNum:pageSize:callback", "", "void"), 213);
        getMembersStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getMembers", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:int:int:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:pageNum:pageSize:callback", "", "void"), 227);
        addMuteMembersStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "addMuteMembers", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:java.util.List:long:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:memberIds:muteDuration:callback", "", "void"), 241);
        deleteMuteMembersStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "deleteMuteMembers",
                "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:java.util.List:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:memberIds:callback", "", "void"), 255);
        getMemberInfoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getMemberInfo", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:java.util.List:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:memberIds:callback", "", "void"), 268);
        getMembersMoreStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getMembersMore", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:long:int:int:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:lastTimestamp:pageNum:pageSize:callback", "", "void"), 281);
        // Both updateGroup signatures share the method name. Only the parameter-type and
        // parameter-name lists, which here end with groupNotes before the callback, tell them
        // apart.
        updateGroupWithNotesStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "updateGroup", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:java.lang.String:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:name:description:groupAvatar:announcement:maxusers:groupNotes:callback", "",
                "void"), 53);
        getUserInfoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getUserInfo", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "phone:name:uId:companyCode:callback", "", "void"), 296);
        // Describes the overload without groupNotes; its parameter lists stop at maxusers and the
        // callback.
        updateGroupStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "updateGroup", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:name:description:groupAvatar:announcement:maxusers:callback", "", "void"), 70);
        getGroupInfoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "getGroupInfo", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:int:java.util.List:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:opType:groupIds:callback", "", "void"), 76);
        addMembersStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "addMembers", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:java.util.List:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:members:callback", "", "void"), 88);
        addToGroupsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "addToGroups", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:int:com.zaldevex.ziroomcustomer.im.group_2019.remote.request.MemberRequest:java.util.List:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:opType:member:groupIds:callback", "", "void"), 101);
        removeMembersStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "removeMembers", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:java.util.List:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:memberIds:callback", "", "void"), 114);
        updateMemberStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "updateMember", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:com.zaldevex.ziroomcustomer.im.group_2019.remote.request.MemberRequest:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:member:callback", "", "void"), 127);
        topStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "top", "com.zaldevex.ziroomcustomer.im.group_2019.remote.GroupRequester",
                "java.lang.String:java.lang.String:int:boolean:com.zaldevex.datacenter.remote.callback.ServerCallBack",
                "userId:groupId:opType:topStatus:callback", "", "void"), 146);
    }

    /**
     * Unlike the other send methods, the whole CreateGroupRequest is handed to getGateWayParam instead of a
     * JSONObject built field by field. Its serialised properties are the request body. The
     * joinPoint parameter is not read in the body.
     */
    static final void sendCreateGroup(CreateGroupRequest groupInfo, ServerCallBack callback, JoinPoint joinPoint) {
        // A fresh map receives every entry from RequestUtil.getHeader for the app, so the builder
        // is handed a map created for this one request.
        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        // Uses the same post pattern as the other send methods, with the create path. The builder
        // is tagged with the application object and the callback goes to enqueue, so this void
        // method returns no result and the response reaches the caller only through that callback.
        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/create")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(groupInfo))
                .enqueue(callback);
    }

    /**
     * Starts the create flow. The join point records the group and callback as its two arguments,
     * and the closure's array adds the join point as a third element, matching the parameter list
     * of sendCreateGroup.
     */
    public static void createGroup(CreateGroupRequest group, ServerCallBack<GroupDetail> callback) {
        try {
            // This and target are null because the method is static; the two-argument form of
            // makeJP is used since only two values are recorded.
            JoinPoint joinPoint = Factory.makeJP(createGroupStaticPart, null, null, group, callback);
            // The aspect is fetched through aspectOf on every call; this class caches nothing
            // about it.
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {group, callback, joinPoint};
            // Links the closure to its join point before the advice runs. Every public method here
            // passes the same flags value.
            aspect.around(new CreateGroupClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // rethrow never returns normally, so this throw only satisfies Java's rule that the
            // catch block must complete abruptly. The original Throwable, checked or not, is what
            // actually propagates.
            throw rethrow(throwable);
        }
    }

    /**
     * Names the caller as operator next to the group id and opType. opType passes through as
     * given, with no range check here, and the joinPoint parameter is not read.
     */
    static final void sendDeleteGroup(String userId, String groupId, int opType, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        // This request differs from the other send methods only in path and body; headers, tag,
        // content type and gateway wrapping are the same.
        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/delete")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * Conversions.intObject boxes opType so it can sit in an Object[]. The join point's array and
     * the closure's array hold the same values, and the closure's adds the join point as its last
     * element.
     */
    public static void deleteGroup(String userId, String groupId, int opType, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteGroupStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), callback, joinPoint};
            aspect.around(new DeleteGroupClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Puts all nine values into the body, each under its own key, whether or not it is null. The
     * joinPoint parameter is not read.
     */
    static final void sendUpdateGroup(String userId, String groupId, int opType, String name, String description, String groupAvatar, String announcement, int maxusers, String groupNotes, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);
        jsonObj.put("name", name);
        jsonObj.put("description", description);
        jsonObj.put("groupAvatar", groupAvatar);
        jsonObj.put("announcement", announcement);
        // maxusers goes in as an int, with no bound checked here.
        jsonObj.put("maxusers", maxusers);
        jsonObj.put("groupNotes", groupNotes);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/update")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * Ten-argument overload. Its join point uses updateGroupWithNotesStaticPart, so the aspect
     * sees the signature that includes groupNotes.
     */
    public static void updateGroup(String userId, String groupId, int opType, String name, String description, String groupAvatar, String announcement, int maxusers, String groupNotes, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateGroupWithNotesStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), name, description, groupAvatar,
                    announcement, Conversions.intObject(maxusers), groupNotes, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), name, description, groupAvatar,
                    announcement, Conversions.intObject(maxusers), groupNotes, callback, joinPoint};
            aspect.around(new UpdateGroupWithNotesClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds no request itself. It calls the public ten-argument updateGroup with groupNotes set
     * to null, so that call is routed through TraceAspect under the ten-argument static part. Its
     * own joinPoint parameter is not read.
     */
    static final void sendUpdateGroup(String userId, String groupId, int opType, String name, String description, String groupAvatar, String announcement, int maxusers, ServerCallBack callback, JoinPoint joinPoint) {
        updateGroup(userId, groupId, opType, name, description, groupAvatar, announcement, maxusers, null, callback);
    }

    /**
     * Nine-argument overload without groupNotes. It uses its own static part and
     * UpdateGroupClosure, and its argument array ends with maxusers, the callback and the join
     * point.
     */
    public static void updateGroup(String userId, String groupId, int opType, String name, String description, String groupAvatar, String announcement, int maxusers, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateGroupStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), name, description, groupAvatar,
                    announcement, Conversions.intObject(maxusers), callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), name, description, groupAvatar,
                    announcement, Conversions.intObject(maxusers), callback, joinPoint};
            aspect.around(new UpdateGroupClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Asks for the details of the listed groups. The list goes into the body as is, so a null or
     * empty list is sent unchanged rather than rejected here.
     */
    static final void sendGetGroupInfo(String userId, int opType, List groupIds, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("opType", opType);
        jsonObj.put("groupIds", groupIds);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/list")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * The generic callback type states that the caller expects a GroupListResult. The join point
     * and the closure carry the callback only as a plain Object.
     */
    public static void getGroupInfo(String userId, int opType, List<String> groupIds, ServerCallBack<GroupListResult> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getGroupInfoStaticPart, null, null,
                    new Object[]{userId, Conversions.intObject(opType), groupIds, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, Conversions.intObject(opType), groupIds, callback, joinPoint};
            aspect.around(new GetGroupInfoClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Puts the GroupMember list into the body whole under members, rather than flattening it into
     * ids as the removal request does.
     */
    static final void sendAddMembers(String userId, String groupId, int opType, List members, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);
        jsonObj.put("members", members);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/add/group/members")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * Adds several members to one group; the closure's array mirrors sendAddMembers' parameters,
     * ending with the join point.
     */
    public static void addMembers(String userId, String groupId, int opType, List<GroupMember> members, ServerCallBack<GroupMembersResult> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addMembersStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), members, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), members, callback, joinPoint};
            aspect.around(new AddMembersClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Does the reverse of sendAddMembers: one member joins several groups. The body therefore
     * carries a single member object and a list of group ids instead of a group id and a member
     * list.
     */
    static final void sendAddToGroups(String userId, int opType, GroupMember member, List groupIds, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("opType", opType);
        jsonObj.put("member", member);
        jsonObj.put("groupIds", groupIds);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/add/member/groups")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * opType is the only primitive here, so it is the only argument boxed before the arrays are
     * built.
     */
    public static void addToGroups(String userId, int opType, GroupMember member, List<String> groupIds, ServerCallBack<GroupMember> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addToGroupsStaticPart, null, null,
                    new Object[]{userId, Conversions.intObject(opType), member, groupIds, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, Conversions.intObject(opType), member, groupIds, callback, joinPoint};
            aspect.around(new AddToGroupsClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Removal sends only member ids, under the key memberIds, not full member objects.
     */
    static final void sendRemoveMembers(String userId, String groupId, int opType, List memberIds, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);
        jsonObj.put("memberIds", memberIds);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/remove/group/members")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * The callback is a raw ServerCallBack, so no result type is fixed at this call site.
     */
    public static void removeMembers(String userId, String groupId, int opType, List<String> memberIds, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(removeMembersStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), memberIds, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), memberIds, callback, joinPoint};
            aspect.around(new RemoveMembersClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Flattens the member into seven top-level body fields instead of nesting it. member must not
     * be null, because each getter is called on it directly and would throw a NullPointerException
     * before any request is built.
     */
    static final void sendUpdateMember(String userId, String groupId, int opType, GroupMember member, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);
        // The member id comes from the member object, not from userId, so the member being updated
        // can differ from the operator.
        jsonObj.put("memberId", member.getMemberId());
        jsonObj.put("avatar", member.getAvatar());
        jsonObj.put("nickname", member.getNickname());
        jsonObj.put("remarkName", member.getRemarkName());
        jsonObj.put("memberRole", member.getMemberRole());
        jsonObj.put("userRoleType", member.getUserRoleType());
        jsonObj.put("groupNotes", member.getGroupNotes());

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/update/group/member")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * Wraps the member object itself, not its flattened fields, in the join point; the flattening
     * happens only in sendUpdateMember.
     */
    public static void updateMember(String userId, String groupId, int opType, GroupMember member, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateMemberStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), member, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), member, callback, joinPoint};
            aspect.around(new UpdateMemberClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The operator is also the member whose setting changes: userId fills both operator and
     * memberId, and no separate member id is accepted.
     */
    static final void sendTop(String userId, String groupId, int opType, boolean topStatus, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);
        jsonObj.put("memberId", userId);
        // The flag is sent as an integer. For example, top with topStatus true puts 1 under
        // topStatus, and false puts 0.
        jsonObj.put("topStatus", topStatus ? 1 : 0);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/top")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * Conversions.booleanObject boxes topStatus for the argument arrays, just as opType is boxed
     * with intObject.
     */
    public static void top(String userId, String groupId, int opType, boolean topStatus, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(topStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), Conversions.booleanObject(topStatus), callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), Conversions.booleanObject(topStatus), callback, joinPoint};
            aspect.around(new TopClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Follows sendTop with the shield path and flag: userId again fills both operator and
     * memberId.
     */
    static final void sendShield(String userId, String groupId, int opType, boolean shieldStatus, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);
        jsonObj.put("memberId", userId);
        // The boolean becomes 1 or 0 in the same way as topStatus, so shieldStatus false is sent
        // as 0.
        jsonObj.put("shieldStatus", shieldStatus ? 1 : 0);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/shield")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * The closure's array lists userId, groupId, opType, shieldStatus and the callback, then the
     * join point, in sendShield's parameter order.
     */
    public static void shield(String userId, String groupId, int opType, boolean shieldStatus, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(shieldStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), Conversions.booleanObject(shieldStatus), callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), Conversions.booleanObject(shieldStatus), callback, joinPoint};
            aspect.around(new ShieldClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sends the ids of the members to promote under memberIds. Duplicates or an empty list are
     * passed on unchanged.
     */
    static final void sendAddAdmin(String userId, String groupId, int opType, List memberIds, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);
        jsonObj.put("memberIds", memberIds);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/add/admin")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * Has the same shape as deleteAdmin, with a different static part and closure class.
     */
    public static void addAdmin(String userId, String groupId, int opType, List<String> memberIds, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addAdminStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), memberIds, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), memberIds, callback, joinPoint};
            aspect.around(new AddAdminClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds exactly the same body as sendAddAdmin; only the path tells the two requests apart.
     */
    static final void sendDeleteAdmin(String userId, String groupId, int opType, List memberIds, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);
        jsonObj.put("memberIds", memberIds);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/delete/admin")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * The argument order is userId, groupId, opType, memberIds, callback, with the join point
     * appended for the closure.
     */
    public static void deleteAdmin(String userId, String groupId, int opType, List<String> memberIds, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteAdminStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), memberIds, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), memberIds, callback, joinPoint};
            aspect.around(new DeleteAdminClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * owner is a single id string placed under owner, next to the operator and group id.
     */
    static final void sendChangeOwner(String userId, String groupId, int opType, String owner, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);
        jsonObj.put("owner", owner);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/changeOwner")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * Takes one owner id rather than a list, so only one member can be named per call.
     */
    public static void changeOwner(String userId, String groupId, int opType, String owner, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(changeOwnerStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), owner, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), owner, callback, joinPoint};
            aspect.around(new ChangeOwnerClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The caller's id goes under memberId here rather than operator as in the other group
     * requests. The paging values go through unchecked: pageNum 2 with pageSize 20 puts exactly
     * those two numbers into the body.
     */
    static final void sendGetGroups(String userId, int opType, List groupIds, int pageNum, int pageSize, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("memberId", userId);
        jsonObj.put("opType", opType);
        jsonObj.put("groupIds", groupIds);
        jsonObj.put("pageNum", pageNum);
        jsonObj.put("pageSize", pageSize);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/my/groups")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * All three ints, opType, pageNum and pageSize, are boxed with intObject, in the same
     * positions in both arrays.
     */
    public static void getGroups(String userId, int opType, List<String> groupIds, int pageNum, int pageSize, ServerCallBack<GroupPageResult> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getGroupsStaticPart, null, null,
                    new Object[]{userId, Conversions.intObject(opType), groupIds, Conversions.intObject(pageNum),
                    Conversions.intObject(pageSize), callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, Conversions.intObject(opType), groupIds, Conversions.intObject(pageNum),
                    Conversions.intObject(pageSize), callback, joinPoint};
            aspect.around(new GetGroupsClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Pages through one group's members; pageNum and pageSize are not validated, so zero or
     * negative values reach the body as given.
     */
    static final void sendGetMembers(String userId, String groupId, int opType, int pageNum, int pageSize, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);
        jsonObj.put("pageNum", pageNum);
        jsonObj.put("pageSize", pageSize);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/group/members")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * The typed callback expects a GroupMemberPage; the closure's array ends with the callback and
     * then the join point.
     */
    public static void getMembers(String userId, String groupId, int opType, int pageNum, int pageSize, ServerCallBack<GroupMemberPage> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getMembersStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), Conversions.intObject(pageNum),
                    Conversions.intObject(pageSize), callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), Conversions.intObject(pageNum),
                    Conversions.intObject(pageSize), callback, joinPoint};
            aspect.around(new GetMembersClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The id list goes under members here, while sendDeleteMuteMembers sends its ids under
     * memberIds. muteDuration is a long passed as given, and its unit is not set in this class.
     */
    static final void sendAddMuteMembers(String userId, String groupId, int opType, List memberIds, long muteDuration, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);
        jsonObj.put("members", memberIds);
        jsonObj.put("muteDuration", muteDuration);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/add/mutes")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * muteDuration is boxed with longObject to keep its long type, so a value above the int range
     * survives into the argument arrays unchanged.
     */
    public static void addMuteMembers(String userId, String groupId, int opType, List<String> memberIds, long muteDuration, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addMuteMembersStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), memberIds, Conversions.longObject(muteDuration),
                    callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), memberIds, Conversions.longObject(muteDuration), callback,
                    joinPoint};
            aspect.around(new AddMuteMembersClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Lifts the mute for the listed ids, using the same field set as the admin requests but a
     * different path.
     */
    static final void sendDeleteMuteMembers(String userId, String groupId, int opType, List memberIds, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);
        jsonObj.put("memberIds", memberIds);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/delete/mutes")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * Takes no duration, unlike addMuteMembers, so the argument arrays are one element shorter.
     */
    public static void deleteMuteMembers(String userId, String groupId, int opType, List<String> memberIds, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteMuteMembersStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), memberIds, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), memberIds, callback, joinPoint};
            aspect.around(new DeleteMuteMembersClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Looks up the listed members of one group. A null or empty id list is sent as is.
     */
    static final void sendGetMemberInfo(String userId, String groupId, int opType, List memberIds, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);
        jsonObj.put("memberIds", memberIds);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/member/info")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * The result type GroupMembersResult is shared with addMembers; only the static part, closure
     * and path differ.
     */
    public static void getMemberInfo(String userId, String groupId, int opType, List<String> memberIds, ServerCallBack<GroupMembersResult> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getMemberInfoStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), memberIds, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), memberIds, callback, joinPoint};
            aspect.around(new GetMemberInfoClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Pages by lastTimestamp as well as by pageNum and pageSize, all sent unchanged. This class
     * keeps no paging state, so every call must carry the timestamp the caller wants to continue
     * from.
     */
    static final void sendGetMembersMore(String userId, String groupId, int opType, long lastTimestamp, int pageNum, int pageSize, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("operator", userId);
        jsonObj.put("groupId", groupId);
        jsonObj.put("opType", opType);
        jsonObj.put("lastTimestamp", lastTimestamp);
        jsonObj.put("pageNum", pageNum);
        jsonObj.put("pageSize", pageSize);

        HashMap headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(ApiConfig.GATEWAY_URL + "imApi/api/group/members/more")
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * lastTimestamp is boxed as a long and the two paging ints as ints, so the arrays hold seven
     * arguments plus the join point for the closure.
     */
    public static void getMembersMore(String userId, String groupId, int opType, long lastTimestamp, int pageNum, int pageSize, ServerCallBack<MemberTimestampPage> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getMembersMoreStaticPart, null, null,
                    new Object[]{userId, groupId, Conversions.intObject(opType), Conversions.longObject(lastTimestamp),
                    Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {userId, groupId, Conversions.intObject(opType), Conversions.longObject(lastTimestamp),
                    Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback, joinPoint};
            aspect.around(new GetMembersMoreClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Picks the search path from the first non-empty value in the order phone, name, uid;
     * TextUtils.isEmpty treats null and empty alike. With phone null and userName abc, the phone
     * test fails and searchByName is chosen. If both phone and name are empty, searchByUid is used
     * even when userId is empty too.
     */
    static final void sendGetUserInfo(String phone, String userName, String userId, String companyCode, ServerCallBack callback, JoinPoint joinPoint) {
        // The user search lives under its own prefix below GATEWAY_URL, not under the imApi group
        // paths.
        String baseUrl = ApiConfig.GATEWAY_URL + "ziroomus";
        String path;
        if (!TextUtils.isEmpty(phone)) {
            path = baseUrl + "/users/searchByPhone";
        } else if (!TextUtils.isEmpty(userName)) {
            path = baseUrl + "/users/searchByName";
        } else {
            path = baseUrl + "/users/searchByUid";
        }

        // All four fields are sent whichever path was chosen, including the empty ones that played
        // no part in the choice.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("phone", phone);
        jsonObj.put("name", userName);
        jsonObj.put("uid", userId);
        jsonObj.put("companyCode", companyCode);

        // Unlike the other send methods, this header map is typed String to String.
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));

        HttpUtil.post(path)
                .tag(IMModuleLifecycle.getApp())
                .headers(headerMap)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(jsonObj))
                .enqueue(callback);
    }

    /**
     * The callback expects a list of profiles, since a phone, name or uid search can match more
     * than one user.
     */
    public static void getUserInfo(String phone, String userName, String userId, String companyCode, ServerCallBack<List<UserProfile>> callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getUserInfoStaticPart, null, null, new Object[]{phone, userName, userId, companyCode, callback});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {phone, userName, userId, companyCode, callback, joinPoint};
            // Phone, name, id and company code are all strings, so no boxing is needed before the
            // arrays are built.
            aspect.around(new GetUserInfoClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows whatever the advice throws without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged.
        // Because the call sites bind T to RuntimeException, a checked exception passes through
        // without being declared or wrapped.
        throw (T) thrown;
    }
}
