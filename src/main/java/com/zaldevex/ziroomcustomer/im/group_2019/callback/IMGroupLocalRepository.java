/*
 * Keeps a per-user local store of chat groups and their members, reading and writing rows through
 * the group and member DAOs that IMDBManager returns for a user id, and converting between rows
 * and beans with IMGroupBeanConverter. Every public method is a thin wrapper: it builds an AspectJ
 * JoinPoint from a static part prepared once in the static initializer, packs the receiver, its
 * arguments and that point into an array, and lets ExecutionAspect's around advice run a closure
 * over them. The static package-private methods further down hold the database steps and take the
 * same arguments plus a JoinPoint. Several of those bodies call back into public wrappers such as
 * updateGroupCount, changeOwner, saveGroup, saveGroupsBySyncMsg and getGroupMemberCount, so nested
 * work passes through the advice again. Adding, saving and removing members end with a recount
 * stored on the group row, and the single instance is built inside GroupRepositoryHolder and
 * reached through instance().
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.ExecutionAspect;
import com.zaldevex.ziroomcustomer.im.db.IMDBManager;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManagerApi;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntityDaoImpl;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberDaoImpl;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupSummary;
import com.zaldevex.ziroomcustomer.im.group_2019.chat.IMGroupBeanConverter;
import com.zaldevex.ziroomcustomer.im.send.entity.ContactInfo;
import com.zaldevex.ziroomcustomer.im.send.entity.FriendDetail;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements GroupManagerApi.LocalApi with a private constructor, so GroupRepositoryHolder makes
 * the only instance. No instance state is kept: every read and write goes to a DAO picked by the
 * uId argument, and the class fields are only static join point parts.
 */
class IMGroupLocalRepository implements GroupManagerApi.LocalApi {
    /**
     * Static join point parts, one per advised method. Each starts as null and is filled once by
     * initStaticParts during class initialization, before any wrapper can run.
     * saveGroupBySyncMsgJoinPoint (singular) describes the saveGroupsBySyncMsg overload that takes
     * one GroupSummary, while saveGroupsBySyncMsgJoinPoint describes the overload that takes a
     * list.
     */
    private static JoinPoint.StaticPart saveGroupsBySyncMsgJoinPoint = null;
    private static JoinPoint.StaticPart saveGroupsByQueryFriendsJoinPoint = null;
    private static JoinPoint.StaticPart markGroupDeleteJoinPoint = null;
    private static JoinPoint.StaticPart updateGroupUpdateMemberTimeJoinPoint = null;
    private static JoinPoint.StaticPart updateGroupAtJoinPoint = null;
    private static JoinPoint.StaticPart updateGroupAtByPlatformIdJoinPoint = null;
    private static JoinPoint.StaticPart updateGroupByUpdateSessionJoinPoint = null;
    private static JoinPoint.StaticPart updateGroupCountJoinPoint = null;
    private static JoinPoint.StaticPart instanceJoinPoint = null;
    private static JoinPoint.StaticPart initJoinPoint = null;
    private static JoinPoint.StaticPart getAllGroupJoinPoint = null;
    private static JoinPoint.StaticPart getGroupJoinPoint = null;
    private static JoinPoint.StaticPart getGroupByPlatformIdJoinPoint = null;
    private static JoinPoint.StaticPart getAllMemberJoinPoint = null;
    private static JoinPoint.StaticPart getGroupMemberCountJoinPoint = null;
    private static JoinPoint.StaticPart getMemberJoinPoint = null;
    private static JoinPoint.StaticPart getMemberByPlatformIdJoinPoint = null;
    private static JoinPoint.StaticPart deleteGroupJoinPoint = null;
    /**
     * The three updateGroup overloads share one name, so each has its own static part. The
     * signatures built in initStaticParts tell them apart by their parameter type strings.
     */
    private static JoinPoint.StaticPart updateGroupJoinPoint = null;
    private static JoinPoint.StaticPart updateGroupByResponseJoinPoint = null;
    private static JoinPoint.StaticPart updateGroupByBeanJoinPoint = null;
    private static JoinPoint.StaticPart addMembersJoinPoint = null;
    private static JoinPoint.StaticPart addToGroupsJoinPoint = null;
    private static JoinPoint.StaticPart saveMembersJoinPoint = null;
    private static JoinPoint.StaticPart removeMembersJoinPoint = null;
    private static JoinPoint.StaticPart updateMemberJoinPoint = null;
    private static JoinPoint.StaticPart topJoinPoint = null;
    private static JoinPoint.StaticPart shieldJoinPoint = null;
    private static JoinPoint.StaticPart addAdminJoinPoint = null;
    private static JoinPoint.StaticPart deleteAdminJoinPoint = null;
    private static JoinPoint.StaticPart changeOwnerJoinPoint = null;
    private static JoinPoint.StaticPart saveGroupJoinPoint = null;
    private static JoinPoint.StaticPart saveGroupsJoinPoint = null;
    private static JoinPoint.StaticPart saveGroupBySyncMsgJoinPoint = null;

    static {
        // Runs before any static method or the constructor of this class, so every static part
        // exists when a wrapper first builds a JoinPoint from it.
        initStaticParts();
    }

    // 创建各方法执行时的切点信息
    private static void initStaticParts() {
        // One Factory serves the whole class. makeMethodSig takes modifiers, method name,
        // declaring type, parameter types, parameter names, exception types and return type as
        // strings. makeSJP wraps each signature as a method-execution static part.
        Factory factory = new Factory("IMGroupLocalRepository.java", IMGroupLocalRepository.class);
        // instance has no parameters, so the parameter type, parameter name and exception strings
        // are empty, and its return type is the repository class itself.
        instanceJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "instance",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository", "", "", "",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository"), 34);
        initJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository", "", "", "", "void"), 44);
        // Parameter types and parameter names are colon-separated strings in declaration order,
        // with primitives written as int, boolean or long. Both strings must change together with
        // the Java parameter list, because the join point reports its arguments against them.
        updateGroupJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateGroup",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int",
                "uId:groupId:name:description:groupAvatar:announcement:maxusers", "", "void"), 128);
        updateGroupByResponseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateGroup",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:com.zaldevex.ziroomcustomer.im.group_2019.remote.response.GroupResponse", "uId:group",
                "", "void"), 139);
        updateGroupByBeanJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateGroup",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:com.zaldevex.ziroomcustomer.im.group_2019.bean.IMGroup_2019", "uid:imGroup_2019", "",
                "void"), 152);
        addMembersJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addMembers",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:java.util.List", "uId:groupId:members", "", "void"), 164);
        addToGroupsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addToGroups",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:com.zaldevex.ziroomcustomer.im.group_2019.remote.request.MemberRequest:java.util.List",
                "uId:member:groupIds", "", "void"), 176);
        saveMembersJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveMembers",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:java.util.List", "uId:groupId:list", "", "void"), 188);
        removeMembersJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeMembers",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:java.util.List", "uId:groupId:memberIds", "", "void"), 212);
        updateMemberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateMember",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:com.zaldevex.ziroomcustomer.im.group_2019.remote.request.MemberRequest",
                "uId:groupId:member", "", "void"), 223);
        topJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "top",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:boolean", "uId:groupId:top", "", "void"), 232);
        shieldJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shield",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:boolean", "uId:groupId:shield", "", "void"), 241);
        getAllGroupJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAllGroup",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository", "java.lang.String", "uId",
                "", "java.util.List"), 47);
        addAdminJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addAdmin",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:java.util.List", "uId:groupId:memberIds", "", "void"), 250);
        deleteAdminJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteAdmin",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:java.util.List", "uId:groupId:memberIds", "", "void"), 261);
        changeOwnerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "changeOwner",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:java.lang.String", "uId:groupId:owner", "", "void"), 272);
        saveGroupJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveGroup",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:com.zaldevex.ziroomcustomer.im.group_2019.remote.response.GroupResponse",
                "uId:response", "", "void"), 293);
        saveGroupsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveGroups",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.util.List", "uId:list", "", "void"), 308);
        // This entry and the next share the method name saveGroupsBySyncMsg. They differ only in
        // the second parameter type: one GroupSummary-like response here, a java.util.List in the
        // next.
        saveGroupBySyncMsgJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveGroupsBySyncMsg",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:com.zaldevex.ziroomcustomer.im.group_2019.remote.response.GroupInSyncMsgResponse",
                "uId:response", "", "void"), 314);
        saveGroupsBySyncMsgJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveGroupsBySyncMsg",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.util.List", "uId:list", "", "void"), 329);
        saveGroupsByQueryFriendsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "saveGroupsByQueryFriends",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:com.zaldevex.ziroomcustomer.im.remote.response.QueryFriendsResponse", "uId:response",
                "", "void"), 335);
        markGroupDeleteJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "markGroupDelete",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String", "uId:groupId", "", "void"), 350);
        updateGroupUpdateMemberTimeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateGroupUpdateMemberTime",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:long", "uId:groupId:updateMemberTime", "", "void"), 359);
        getGroupJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getGroup",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String", "uId:groupId", "",
                "com.zaldevex.ziroomcustomer.im.group_2019.bean.IMGroup_2019"), 59);
        updateGroupAtJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateGroupAt",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:java.lang.String", "uId:groupId:at", "", "void"), 366);
        updateGroupAtByPlatformIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateGroupAtByPlatformId",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:java.lang.String", "uId:platformId:at", "", "void"), 373);
        updateGroupByUpdateSessionJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateGroupByUpdateSession",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:com.alibaba.fastjson.JSONObject", "uId:json", "", "void"), 382);
        updateGroupCountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateGroupCount",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String", "uId:groupId", "", "void"), 398);
        getGroupByPlatformIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getGroupByPlatformId",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String", "uId:platformId", "",
                "com.zaldevex.ziroomcustomer.im.group_2019.bean.IMGroup_2019"), 69);
        getAllMemberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAllMember",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String", "uId:groupId", "", "java.util.List"), 80);
        getGroupMemberCountJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getGroupMemberCount",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String", "uId:groupId", "", "int"), 94);
        getMemberJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMember",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:java.lang.String", "uId:groupId:memberId", "",
                "com.zaldevex.ziroomcustomer.im.group_2019.bean.IMMember_2019"), 101);
        getMemberByPlatformIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMemberByPlatformId",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String:java.lang.String", "uId:groupId:platformId", "",
                "com.zaldevex.ziroomcustomer.im.group_2019.bean.IMMember_2019"), 111);
        deleteGroupJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteGroup",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository",
                "java.lang.String:java.lang.String", "uId:groupId", "", "void"), 121);
    }

    /**
     * Private, so only GroupRepositoryHolder's static initializer creates an instance. Calling
     * init is the last step of construction, so it runs on a fully built object.
     */
    private IMGroupLocalRepository() {
        init();
    }

    /**
     * The advised execution of init carries just the receiver and its join point. noop further
     * down has exactly that shape: this_ plus a JoinPoint.
     */
    private void init() {
        try {
            // For an instance method, Factory.makeJP gets the object as both the executing this
            // and the target. Arguments follow when a method has any.
            JoinPoint point = Factory.makeJP(initJoinPoint, this, this);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, point};
            // The around advice gets a closure holding the args array built just above. Element
            // order matters to that closure: receiver first, point last.
            aspect.around(new InitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Whatever the advice or closure throws, checked exceptions included, leaves init as
            // the same Throwable. The throw keyword only tells the compiler this path ends, since
            // sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Hands back the holder's singleton by calling GroupRepositoryHolder.getRepository, which
     * itself runs through the advice. The JoinPoint parameter is not read here.
     */
    static final IMGroupLocalRepository instanceBody(JoinPoint jp) {
        return GroupRepositoryHolder.getRepository();
    }

    /**
     * Static accessor: the join point has null this and target because there is no receiver, and
     * the args array holds only the point. The advice's Object result is cast to the repository
     * type.
     */
    public static IMGroupLocalRepository instance() {
        try {
            JoinPoint point = Factory.makeJP(instanceJoinPoint, null, null);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {point};
            return (IMGroupLocalRepository) aspect.around(new ResolveRootCall(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shape shared by every wrapper below. The JoinPoint records this and the arguments, the args
     * array repeats them with this first and the point last, and aspect.around runs the closure. A
     * list result comes back as a raw Object and is cast unchecked to List<GroupInfo>, so a wrong
     * element type would surface only when an element is read.
     */
    public List<GroupInfo> getAllGroup(final String uId) {
        try {
            JoinPoint point = Factory.makeJP(getAllGroupJoinPoint, this, this, uId);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, point};
            return (List) aspect.around(new QueryGroupClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns whatever the advice yields, cast to GroupInfo. A null result passes through the cast
     * unchanged, so callers must expect null.
     */
    public GroupInfo getGroup(final String uId, final String groupId) {
        try {
            JoinPoint point = Factory.makeJP(getGroupJoinPoint, this, this, uId, groupId);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, point};
            return (GroupInfo) aspect.around(new ResolveCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The second recorded argument is a platformId rather than a group id. The wrapper itself does
     * the same as getGroup.
     */
    public GroupInfo getGroupByPlatformId(final String uId, String platformId) {
        try {
            JoinPoint point = Factory.makeJP(getGroupByPlatformIdJoinPoint, this, this, uId, platformId);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, platformId, point};
            return (GroupInfo) aspect.around(new LookupCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The result is cast from Object to a raw List and then treated as List<MemberInfo>, with no
     * element check at this point.
     */
    @Override
    public List<MemberInfo> getAllMember(final String uId, final String groupId) {
        try {
            JoinPoint point = Factory.makeJP(getAllMemberJoinPoint, this, this, uId, groupId);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, point};
            return (List) aspect.around(new MembersSaveClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The advice returns an Object, so the count is unboxed with Conversions.intValue. For
     * example, a boxed Integer 12 becomes the int 12.
     */
    @Override
    public int getGroupMemberCount(final String uId, final String groupId) {
        try {
            JoinPoint point = Factory.makeJP(getGroupMemberCountJoinPoint, this, this, uId, groupId);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, point};
            return Conversions.intValue(aspect.around(new GroupChatCountClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public MemberInfo getMember(final String uId, final String groupId, final String memberId) {
        try {
            // Wrappers with three or more arguments pass them to Factory.makeJP as an explicit
            // Object[]. The one- and two-argument wrappers use the overloads that take separate
            // parameters.
            JoinPoint point = Factory.makeJP(getMemberJoinPoint, this, this, new Object[]{uId, groupId, memberId});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, memberId, point};
            return (MemberInfo) aspect.around(new AStrTripleResultClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same shape as getMember, with the third argument being a platformId scoped to groupId.
     */
    public MemberInfo getMemberByPlatformId(final String uId, final String groupId, final String platformId) {
        try {
            JoinPoint point = Factory.makeJP(getMemberByPlatformIdJoinPoint, this, this, new Object[]{uId, groupId, platformId});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, platformId, point};
            return (MemberInfo) aspect.around(new AStrTripleBResultClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A void wrapper: the advice's return value is ignored and only exceptions propagate.
     */
    public void deleteGroup(final String uId, final String groupId) {
        try {
            JoinPoint point = Factory.makeJP(deleteGroupJoinPoint, this, this, uId, groupId);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, point};
            aspect.around(new AStrPairVoidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * maxUsers is boxed twice with Conversions.intObject, once for the JoinPoint array and once
     * for the closure arguments. Both carry the same value, so 500 appears as Integer 500 in each.
     */
    public void updateGroup(final String uId, final String groupId, final String name, final String description, final String groupAvatar, final String announcement, final int maxUsers) {
        try {
            JoinPoint point = Factory.makeJP(updateGroupJoinPoint, this, this,
                    new Object[]{uId, groupId, name, description, groupAvatar, announcement, Conversions.intObject(maxUsers)});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, name, description, groupAvatar, announcement, Conversions.intObject(maxUsers), point};
            aspect.around(new AStrSevenIntVoidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This overload takes a GroupDetail. The overload is chosen by the static type at the call
     * site, not at run time.
     */
    public void updateGroup(final String uId, final GroupDetail group) {
        try {
            JoinPoint point = Factory.makeJP(updateGroupByResponseJoinPoint, this, this, uId, group);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, group, point};
            aspect.around(new AStrGVoidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This overload takes a GroupInfo bean. A caller holding a GroupDetail reaches the previous
     * overload instead.
     */
    public void updateGroup(final String uid, final GroupInfo imGroup_2019) {
        try {
            JoinPoint point = Factory.makeJP(updateGroupByBeanJoinPoint, this, this, uid, imGroup_2019);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uid, imGroup_2019, point};
            aspect.around(new AStrBVoidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Both the JoinPoint and the args array hold the caller's list reference as given.
     */
    public void addMembers(final String uId, final String groupId, final List<GroupMember> members) {
        try {
            JoinPoint point = Factory.makeJP(addMembersJoinPoint, this, this, new Object[]{uId, groupId, members});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, members, point};
            aspect.around(new AStrStrListVoidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The argument order differs from addMembers: one member comes first, then the list of group
     * ids it joins.
     */
    public void addToGroups(final String uId, final GroupMember member, final List<String> groupIds) {
        try {
            JoinPoint point = Factory.makeJP(addToGroupsJoinPoint, this, this, new Object[]{uId, member, groupIds});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, member, groupIds, point};
            aspect.around(new AStrListLVoidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void saveMembers(final String uId, final String groupId, final List<GroupMember> list) {
        try {
            JoinPoint point = Factory.makeJP(saveMembersJoinPoint, this, this, new Object[]{uId, groupId, list});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, list, point};
            aspect.around(new AStrPairListVoidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * memberIds are plain id strings, unlike the GroupMember objects taken by addMembers and
     * saveMembers.
     */
    public void removeMembers(final String uId, final String groupId, final List<String> memberIds) {
        try {
            JoinPoint point = Factory.makeJP(removeMembersJoinPoint, this, this, new Object[]{uId, groupId, memberIds});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, memberIds, point};
            aspect.around(new AStrPairCListVoidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void updateMember(final String uId, final String groupId, final GroupMember member) {
        try {
            JoinPoint point = Factory.makeJP(updateMemberJoinPoint, this, this, new Object[]{uId, groupId, member});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, member, point};
            aspect.around(new AStrStrLVoidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The boolean flag is boxed with Conversions.booleanObject so it fits into the Object arrays.
     * It is boxed separately for the JoinPoint and for the closure.
     */
    public void top(final String uId, final String groupId, final boolean top) {
        try {
            JoinPoint point = Factory.makeJP(topJoinPoint, this, this,
                    new Object[]{uId, groupId, Conversions.booleanObject(top)});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, Conversions.booleanObject(top), point};
            aspect.around(new AStrStrBoolVoidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same boxing as top, with the flag as the third recorded argument.
     */
    public void shield(final String uId, final String groupId, final boolean shield) {
        try {
            JoinPoint point = Factory.makeJP(shieldJoinPoint, this, this,
                    new Object[]{uId, groupId, Conversions.booleanObject(shield)});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, Conversions.booleanObject(shield), point};
            aspect.around(new AStrStrBoolResultClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * addAdmin and deleteAdmin take identical parameters. Only their static parts and closures
     * differ.
     */
    public void addAdmin(final String uId, final String groupId, final List<String> memberIds) {
        try {
            JoinPoint point = Factory.makeJP(addAdminJoinPoint, this, this, new Object[]{uId, groupId, memberIds});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, memberIds, point};
            aspect.around(new AStrStrListDVoidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void deleteAdmin(final String uId, final String groupId, final List<String> memberIds) {
        try {
            JoinPoint point = Factory.makeJP(deleteAdminJoinPoint, this, this, new Object[]{uId, groupId, memberIds});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, memberIds, point};
            aspect.around(new AStrStrListEResultClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * owner is a member id string that becomes the group's new owner.
     */
    public void changeOwner(final String uId, final String groupId, final String owner) {
        try {
            JoinPoint point = Factory.makeJP(changeOwnerJoinPoint, this, this, new Object[]{uId, groupId, owner});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, owner, point};
            aspect.around(new AStrTripleCVoidClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The response is recorded as is. Validation and conversion, if any, happen after the advice
     * hands control to the closure.
     */
    public void saveGroup(final String uId, final GroupDetail response) {
        try {
            JoinPoint point = Factory.makeJP(saveGroupJoinPoint, this, this, uId, response);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, response, point};
            aspect.around(new ApplyGroupClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void saveGroups(final String uId, final List<GroupDetail> list) {
        try {
            JoinPoint point = Factory.makeJP(saveGroupsJoinPoint, this, this, uId, list);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, list, point};
            aspect.around(new ApplyMemberListClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The single-summary overload, paired with saveGroupBySyncMsgJoinPoint (singular name).
     */
    public void saveGroupsBySyncMsg(final String uId, final GroupSummary response) {
        try {
            JoinPoint point = Factory.makeJP(saveGroupBySyncMsgJoinPoint, this, this, uId, response);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, response, point};
            aspect.around(new ApplyFieldClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The list overload, paired with saveGroupsBySyncMsgJoinPoint (plural name).
     */
    public void saveGroupsBySyncMsg(final String uId, final List<GroupSummary> list) {
        try {
            JoinPoint point = Factory.makeJP(saveGroupsBySyncMsgJoinPoint, this, this, uId, list);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, list, point};
            aspect.around(new ApplyMemberSetClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void saveGroupsByQueryFriends(final String uId, final FriendDetail response) {
        try {
            JoinPoint point = Factory.makeJP(saveGroupsByQueryFriendsJoinPoint, this, this, uId, response);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, response, point};
            aspect.around(new HandleEventCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void markGroupDelete(final String uId, final String groupId) {
        try {
            JoinPoint point = Factory.makeJP(markGroupDeleteJoinPoint, this, this, uId, groupId);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, point};
            aspect.around(new NotifyMembersCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The long timestamp is boxed with Conversions.longObject for both arrays.
     */
    public void updateGroupUpdateMemberTime(final String uId, final String groupId, final long updateMemberTime) {
        try {
            JoinPoint point = Factory.makeJP(updateGroupUpdateMemberTimeJoinPoint, this, this,
                    new Object[]{uId, groupId, Conversions.longObject(updateMemberTime)});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, Conversions.longObject(updateMemberTime), point};
            aspect.around(new HandleTimedEventCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void updateGroupAt(final String uId, final String groupId, final String at) {
        try {
            JoinPoint point = Factory.makeJP(updateGroupAtJoinPoint, this, this, new Object[]{uId, groupId, at});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, at, point};
            aspect.around(new DispatchTripleCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void updateGroupAtByPlatformId(final String uId, final String platformId, final String at) {
        try {
            JoinPoint point = Factory.makeJP(updateGroupAtByPlatformIdJoinPoint, this, this, new Object[]{uId, platformId, at});
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, platformId, at, point};
            aspect.around(new ProcessTripleCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The JSONObject is recorded as is, and no parsing happens in the wrapper.
     */
    public void updateGroupByUpdateSession(final String uId, final JSONObject json) {
        try {
            JoinPoint point = Factory.makeJP(updateGroupByUpdateSessionJoinPoint, this, this, uId, json);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, json, point};
            aspect.around(new HandleJsonEventCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void updateGroupCount(final String uId, final String groupId) {
        try {
            JoinPoint point = Factory.makeJP(updateGroupCountJoinPoint, this, this, uId, groupId);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, uId, groupId, point};
            aspect.around(new ForwardEventCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 查询所有群组
    static final List<GroupInfo> loadAllGroups(IMGroupLocalRepository this_, String uId,JoinPoint jp) {
        // queryAll receives uId, the same id that picked the DAO. The result list is presized to
        // the row count and keeps the DAO's order. makeSafe is called on every converted bean
        // before it is added, and an empty table gives an empty list.
        List<IMGroupEntity> groupEntityList = IMDBManager.getGroupEntityDaoImpl(uId).queryAll(uId);
        List<GroupInfo> groups = new ArrayList<>(groupEntityList.size());
        for (IMGroupEntity groupEntity : groupEntityList) {
            final GroupInfo IMGroup_2019 = IMGroupBeanConverter.IMGroup_2019(groupEntity);
            IMGroup_2019.makeSafe();
            groups.add(IMGroup_2019);
        }
        return groups;
    }

    // 查询单个群组
    static final GroupInfo loadGroup(IMGroupLocalRepository this_, String uId,String groupId,JoinPoint jp) {
        // The converter's result is null-checked before makeSafe. A null from the converter
        // therefore reaches the caller as null instead of failing here.
        IMGroupEntity groupEntity = IMDBManager.getGroupEntityDaoImpl(uId).query(groupId);
        GroupInfo group = IMGroupBeanConverter.IMGroup_2019(groupEntity);
        if (null != group) {
            group.makeSafe();
        }
        return group;
    }

    // 查询单个群组通过platformId
    static final GroupInfo loadGroupByPlatformId(IMGroupLocalRepository this_, String uId,String platformId,JoinPoint jp) {
        // The same as loadGroup except that the row is found with queryByPlatformId, so the key is
        // a platformId instead of a group id.
        IMGroupEntity groupEntity = IMDBManager.getGroupEntityDaoImpl(uId).queryByPlatformId(platformId);
        GroupInfo group = IMGroupBeanConverter.IMGroup_2019(groupEntity);
        if (null != group) {
            group.makeSafe();
        }
        return group;
    }

    // 查询所有群成员
    static final List<MemberInfo> loadAllMembers(IMGroupLocalRepository this_, String uId,String groupId,JoinPoint jp) {
        // Member rows are selected by groupId through the member DAO for uId. Each row is
        // converted with IMMember_2019 and passed through makeSafe, in DAO order.
        List<IMGroupMemberEntity> memberEntityList = IMDBManager.getGroupMemberEntityDaoImpl(uId).queryAll(groupId);
        List<MemberInfo> members = new ArrayList<>(memberEntityList.size());
        for (IMGroupMemberEntity memberEntity : memberEntityList) {
            final MemberInfo IMMember_2019 = IMGroupBeanConverter.IMMember_2019(memberEntity);
            IMMember_2019.makeSafe();
            members.add(IMMember_2019);
        }
        return members;
    }

    // 查询群成员数量
    static final int countMembers(IMGroupLocalRepository this_, String uId,String groupId, JoinPoint jp) {
        // The DAO count is narrowed to int with a plain cast. It counts whatever rows the member
        // DAO associates with groupId.
        return (int) IMDBManager.getGroupMemberEntityDaoImpl(uId).count(groupId);
    }

    // 查询单个群成员
    static final MemberInfo loadMember(IMGroupLocalRepository this_, String uId, String groupId, String memberId, JoinPoint jp) {
        // Looks up by the pair of group id and member id. The null check before makeSafe lets a
        // missing member come back as null.
        IMGroupMemberEntity memberEntity = IMDBManager.getGroupMemberEntityDaoImpl(uId).query(groupId,memberId);
        MemberInfo member = IMGroupBeanConverter.IMMember_2019(memberEntity);
        if(null != member) {
            member.makeSafe();
        }
        return member;
    }

    // 查询单个群成员通过platformId
    static final MemberInfo loadMemberByPlatformId(IMGroupLocalRepository this_, String uId, String groupId, String platformId, JoinPoint jp) {
        // The platformId lookup is scoped to groupId, so the same platformId in another group is
        // not matched.
        IMGroupMemberEntity memberEntity = IMDBManager.getGroupMemberEntityDaoImpl(uId).queryByPlatformId(groupId, platformId);
        MemberInfo member = IMGroupBeanConverter.IMMember_2019(memberEntity);
        if(null != member) {
            member.makeSafe();
        }
        return member;
    }

    // 删除群
    static final void removeGroup(IMGroupLocalRepository this_, String uId,String groupId, JoinPoint jp) {
        // The group row is removed first, then every member row for the same group id. Both DAOs
        // come from the same uId. No transaction is opened here, so if the second delete throws,
        // the first is not undone.
        IMDBManager.getGroupEntityDaoImpl(uId).delete(groupId);
        IMDBManager.getGroupMemberEntityDaoImpl(uId).delete(groupId);
    }

    // 更新群资料
    static final void updateGroupDetails(IMGroupLocalRepository this_, String uId,String groupId,String groupName, String description, String imageUrl, String notice, int memberCount, JoinPoint jp) {
        // Reads the row and writes it back with five fields replaced. The other fields are written
        // back as read. When no row exists for groupId, nothing is written, so this path never
        // creates a group. memberCount receives the wrapper's maxUsers value and lands in
        // setMaxUsers.
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(uId);
        IMGroupEntity groupEntity = groupEntityDaoImpl.query(groupId);
        if (null != groupEntity) {
            groupEntity.setName(groupName);
            groupEntity.setDescription(description);
            groupEntity.setGroupAvatar(imageUrl);
            groupEntity.setAnnouncement(notice);
            groupEntity.setMaxUsers(memberCount);
            groupEntityDaoImpl.update(groupEntity);
        }
    }

    // 保存群数据
    static final void saveGroupFromResponse(IMGroupLocalRepository this_, String uId,GroupDetail response, JoinPoint jp) {
        // 保存群资料到数据库
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(uId);
        // Upsert keyed by response.getGroupId(). With no row, the one-argument converter builds a
        // new entity to insert. Otherwise the two-argument overload copies the response onto the
        // loaded entity, and fields it leaves alone are written back unchanged.
        IMGroupEntity groupEntity = groupEntityDaoImpl.query(response.getGroupId());
        if (null == groupEntity) {
            groupEntityDaoImpl.insert(IMGroupBeanConverter.IMGroupEntity(response));
        } else {
            IMGroupBeanConverter.IMGroupEntity(response, groupEntity);
            groupEntityDaoImpl.update(groupEntity);
        }
    }

    // 保存群数据
    static final void saveGroupEntry(IMGroupLocalRepository this_, String uId,GroupDetail group, JoinPoint jp) {
        // 保存群资料到数据库
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(uId);
        // The same upsert as saveGroupFromResponse, also from a GroupDetail, with the branches in
        // the opposite order. The outcome depends only on whether the row exists.
        IMGroupEntity groupEntity = groupEntityDaoImpl.query(group.getGroupId());
        if (null != groupEntity) {
            IMGroupBeanConverter.IMGroupEntity(group, groupEntity);
            groupEntityDaoImpl.update(groupEntity);
        } else {
            groupEntityDaoImpl.insert(IMGroupBeanConverter.IMGroupEntity(group));

        }
    }

    // 保存群数据
    static final void saveGroupInfo(IMGroupLocalRepository this_, String uId,GroupInfo group, JoinPoint jp) {
        // 保存群资料到数据库
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(uId);
        // The upsert variant for a GroupInfo bean. It uses the converter overloads that accept
        // GroupInfo, keyed by group.getGroupId().
        IMGroupEntity groupEntity = groupEntityDaoImpl.query(group.getGroupId());
        if (null == groupEntity) {
            groupEntityDaoImpl.insert(IMGroupBeanConverter.IMGroupEntity(group));
        } else {
            IMGroupBeanConverter.IMGroupEntity(group, groupEntity);
            groupEntityDaoImpl.update(groupEntity);
        }
    }

    // 保存群成员数据
    static final void insertMembers(IMGroupLocalRepository this_, String uId, String groupId, List<GroupMember> list, JoinPoint jp) {
        // 保存群成员到数据库
        IMGroupMemberDaoImpl memberEntityDaoImpl = IMDBManager.getGroupMemberEntityDaoImpl(uId);
        // Every member becomes a new row through insert, with no lookup first, unlike
        // saveMemberList, which updates rows that already exist. The group id is set on the empty
        // entity before the member's fields are copied in.
        for (GroupMember member : list) {
            IMGroupMemberEntity memberEntity = new IMGroupMemberEntity();
            memberEntity.setGroupId(groupId);
            IMGroupBeanConverter.IMGroupMemberEntity(member, memberEntity);
            memberEntityDaoImpl.insert(memberEntity);
        }
        // One recount after the loop covers all inserts, and an empty list still triggers it. The
        // call goes through the public updateGroupCount, so the recount gets its own advised
        // execution.
        this_.updateGroupCount(uId, groupId);
    }

    // 保存群成员数据
    static final void insertMemberIntoGroups(IMGroupLocalRepository this_, String uId, GroupMember member, List<String> groupIds, JoinPoint jp) {
        // 保存群成员到数据库
        IMGroupMemberDaoImpl memberEntityDaoImpl = IMDBManager.getGroupMemberEntityDaoImpl(uId);
        // The same member is inserted once per group id, each time as a fresh entity, and each
        // group is recounted right after its insert. Three group ids give three inserts and three
        // recounts.
        for (String groupId : groupIds) {
            IMGroupMemberEntity memberEntity = new IMGroupMemberEntity();
            memberEntity.setGroupId(groupId);
            IMGroupBeanConverter.IMGroupMemberEntity(member, memberEntity);
            memberEntityDaoImpl.insert(memberEntity);
            this_.updateGroupCount(uId, groupId);
        }
    }

    // 保存群成员数据，角色为2的成员同时设为群主
    static final void saveMemberList(IMGroupLocalRepository this_, String uId, String groupId, List<GroupMember> list, JoinPoint jp) {
        IMGroupMemberDaoImpl memberEntityDaoImpl = IMDBManager.getGroupMemberEntityDaoImpl(uId);
        for (GroupMember member : list) {
            // The role is compared as the string "2", so a null role simply fails the test.
            // changeOwner is called before this member's row is read or written, so the upsert
            // below sees whatever state changeOwner left on that row.
            if("2".equals(member.getMemberRole())){
                this_.changeOwner(uId, groupId, member.getMemberId());
            }
            // Upsert per member keyed by group id and member id. An existing row gets the member's
            // fields copied in place. A new row is built by the one-argument converter and only
            // then given the group id.
            IMGroupMemberEntity memberEntity = memberEntityDaoImpl.query(groupId, member.getMemberId());
            if (null != memberEntity) {
                IMGroupBeanConverter.IMGroupMemberEntity(member, memberEntity);
                memberEntityDaoImpl.update(memberEntity);
            } else {
                memberEntity = IMGroupBeanConverter.IMGroupMemberEntity(member);
                memberEntity.setGroupId(groupId);
                memberEntityDaoImpl.insert(memberEntity);
            }
        }
        // A single recount after all members are written. It runs through the public
        // updateGroupCount even when the list was empty.
        this_.updateGroupCount(uId, groupId);
    }

    // 删除群成员
    static final void removeMemberList(IMGroupLocalRepository this_, String uId, String groupId, List<String> memberIds, JoinPoint jp) {
        IMGroupMemberDaoImpl memberEntityDaoImpl = IMDBManager.getGroupMemberEntityDaoImpl(uId);
        // Soft delete: matching rows get isDel set to true and are updated, not removed. Ids with
        // no row are skipped silently. The recount after the loop runs even if nothing matched.
        for (String memberId : memberIds) {
            IMGroupMemberEntity memberEntity = memberEntityDaoImpl.query(groupId, memberId);
            if (null != memberEntity) {
                memberEntity.setIsDel(true);
                memberEntityDaoImpl.update(memberEntity);
            }
        }
        this_.updateGroupCount(uId, groupId);
    }

    // 更新群成员
    static final void updateMemberEntry(IMGroupLocalRepository this_, String uId, String groupId,GroupMember member, JoinPoint jp) {
        IMGroupMemberDaoImpl memberEntityDaoImpl = IMDBManager.getGroupMemberEntityDaoImpl(uId);
        // Only an existing row is changed. An unknown member id is ignored, never inserted, and no
        // recount follows because membership does not change.
        IMGroupMemberEntity memberEntity = memberEntityDaoImpl.query(groupId, member.getMemberId());
        if (null != memberEntity) {
            IMGroupBeanConverter.IMGroupMemberEntity(member, memberEntity);
            memberEntityDaoImpl.update(memberEntity);
        }
    }

    // 更新群实体
    static final void setTopStatus(IMGroupLocalRepository this_, String uId, String groupId, boolean top, JoinPoint jp) {
        // Flips only the top flag. A group id without a row is ignored.
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(uId);
        IMGroupEntity groupEntity = groupEntityDaoImpl.query(groupId);
        if (null != groupEntity) {
            groupEntity.setTopStatus(top);
            groupEntityDaoImpl.update(groupEntity);
        }
    }

    // 更新群实体
    static final void setShieldStatus(IMGroupLocalRepository this_, String uId, String groupId, boolean shield, JoinPoint jp) {
        // The same pattern as setTopStatus, applied to the shield flag.
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(uId);
        IMGroupEntity groupEntity = groupEntityDaoImpl.query(groupId);
        if (null != groupEntity) {
            groupEntity.setShieldStatus(shield);
            groupEntityDaoImpl.update(groupEntity);
        }
    }

    // 添加管理员
    static final void addAdminList(IMGroupLocalRepository this_, String uId, String groupId, List<String> memberIds, JoinPoint jp) {
// 更新群的管理员
        IMGroupMemberDaoImpl memberEntityDaoImpl = IMDBManager.getGroupMemberEntityDaoImpl(uId);
        // Each listed member with a row gets role 1, whatever role it held before, 2 included. Ids
        // without a row are skipped. There is no recount, since membership is unchanged.
        for (String memberId : memberIds) {
            IMGroupMemberEntity memberEntity = memberEntityDaoImpl.query(groupId, memberId);
            if (null != memberEntity) {
                memberEntity.setMemberRole(1);
                memberEntityDaoImpl.update(memberEntity);
            }
        }
    }

    // 移除管理员
    static final void deleteAdminList(IMGroupLocalRepository this_, String uId, String groupId, List<String> memberIds, JoinPoint jp) {
// 更新群的管理员
        IMGroupMemberDaoImpl memberEntityDaoImpl = IMDBManager.getGroupMemberEntityDaoImpl(uId);
        // Each listed member with a row is set to role 0, the same value changeOwnerEntries gives
        // a demoted owner.
        for (String memberId : memberIds) {
            IMGroupMemberEntity memberEntity = memberEntityDaoImpl.query(groupId, memberId);
            if (null != memberEntity) {
                memberEntity.setMemberRole(0);
                memberEntityDaoImpl.update(memberEntity);
            }
        }
    }

    // 更换群主
    static final void changeOwnerEntries(IMGroupLocalRepository this_, String uId, String groupId, String owner, JoinPoint jp) {
        // 更新群实体的owner字段
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(uId);
        // The group row's owner field is written first. If the group row is missing, that step is
        // skipped, but the member role changes below still run.
        IMGroupEntity groupEntity = groupEntityDaoImpl.query(groupId);
        if (null != groupEntity) {
            groupEntity.setOwner(owner);
            groupEntityDaoImpl.update(groupEntity);
        }
        // 更新原群主和新群主的成员角色
        IMGroupMemberDaoImpl memberEntityDaoImpl = IMDBManager.getGroupMemberEntityDaoImpl(uId);
        // The current owner, found by queryOwner, is demoted to role 0 before the new owner is
        // promoted. Passing the existing owner again works out: that row is first set to 0, then
        // read again by id and set back to 2, so it ends as owner.
        IMGroupMemberEntity memberEntity = memberEntityDaoImpl.queryOwner(groupId);
        if (null != memberEntity) {
            memberEntity.setMemberRole(0);
            memberEntityDaoImpl.update(memberEntity);
        }
        // Re-read by group id and owner id. If the new owner has no member row, only the group's
        // owner field and the demotion take effect.
        memberEntity = memberEntityDaoImpl.query(groupId, owner);
        if (null != memberEntity) {
            memberEntity.setMemberRole(2);
            memberEntityDaoImpl.update(memberEntity);
        }
    }

    // 保存群数据
    static final void saveGroupList(IMGroupLocalRepository this_, String uId, List<GroupDetail> list, JoinPoint jp) {
        // Each element goes through the public saveGroup, so every group gets its own advised
        // execution. An empty list does nothing.
        for (GroupDetail group : list) {
            this_.saveGroup(uId, group);
        }
    }

    // 保存群数据
    static final void saveGroupSyncList(IMGroupLocalRepository this_, String uId, List<GroupSummary> list, JoinPoint jp) {
        // Calls the single-GroupSummary overload of saveGroupsBySyncMsg. It is chosen by the
        // static type of the loop variable, so each element is saved through its own advised
        // execution.
        for (GroupSummary group : list) {
            this_.saveGroupsBySyncMsg(uId, group);
        }
    }

    // 保存群数据
    static final void saveGroupFromSyncMsg(IMGroupLocalRepository this_, String uId,GroupSummary info, JoinPoint jp) {
        // 保存群资料到数据库
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(uId);
        // Upsert keyed by info.getGroupId(), using the converter overloads for GroupSummary. An
        // existing row is updated in place, otherwise a new entity is inserted.
        IMGroupEntity groupEntity = groupEntityDaoImpl.query(info.getGroupId());
        if (null != groupEntity) {
            IMGroupBeanConverter.IMGroupEntity(info, groupEntity);
            groupEntityDaoImpl.update(groupEntity);
        } else {
            groupEntityDaoImpl.insert(IMGroupBeanConverter.IMGroupEntity(info));
        }
    }

    // 保存群数据
    static final void saveGroupFromFriend(IMGroupLocalRepository this_, String uId,FriendDetail friend, JoinPoint jp) {
        // 保存群资料到数据库
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(uId);
        // The friend's user id is the group key, so a friend record is stored as, or merged into,
        // the group row with that id.
        IMGroupEntity groupEntity = groupEntityDaoImpl.query(friend.getFriendUserId());
        if (null != groupEntity) {
            IMGroupBeanConverter.IMGroupEntity(friend, groupEntity);
            groupEntityDaoImpl.update(groupEntity);
        } else {
            groupEntityDaoImpl.insert(IMGroupBeanConverter.IMGroupEntity(friend));
        }
    }

    static final void markDeleted(IMGroupLocalRepository this_, String uId,String groupId, JoinPoint jp) {
        // 将群聊标记为已手动删除
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(uId);
        // A missing group is ignored. The row itself is kept and only its status changes, so
        // loadAllGroups, which does not filter by status, still returns it.
        IMGroupEntity groupEntity = groupEntityDaoImpl.query(groupId);
        if (null != groupEntity) {
            groupEntity.setStatus("MANUAL_DELETED");
            groupEntityDaoImpl.update(groupEntity);
        }
    }

    static final void setUpdateMemberTime(IMGroupLocalRepository this_, String uId,String groupId, long updateMemberTime, JoinPoint jp) {
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(uId);
        // The stored time is replaced unconditionally, with no comparison against the current
        // value. An older timestamp can therefore replace a newer one.
        IMGroupEntity groupEntity = groupEntityDaoImpl.query(groupId);
        if (null != groupEntity) {
            groupEntity.setUpdateMemberTime(updateMemberTime);
            groupEntityDaoImpl.update(groupEntity);
        }
    }

    /**
     * The at value is stored as given on the row found by group id. A missing group is ignored.
     */
    static final void setAt(IMGroupLocalRepository this_, String uId,String groupId, String at, JoinPoint jp) {
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(uId);
        IMGroupEntity groupEntity = groupEntityDaoImpl.query(groupId);
        if (null != groupEntity) {
            groupEntity.setAt(at);
            groupEntityDaoImpl.update(groupEntity);
        }
    }

    static final void setAtByPlatformId(IMGroupLocalRepository this_, String uId,String platformId, String at, JoinPoint jp) {
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(uId);
        // The lookup by platformId spans the user's whole group table and is not scoped to any
        // group id.
        IMGroupEntity groupEntity = groupEntityDaoImpl.queryByPlatformId(platformId);
        if (null != groupEntity) {
            groupEntity.setAt(at);
            groupEntityDaoImpl.update(groupEntity);
        }
    }

    static final void updateGroupFromSession(IMGroupLocalRepository this_, String uId, JSONObject json, JoinPoint jp) {
        // uId 含 "_" 时取第一个 "_" 之后的部分作为数据库用户
        String userId = uId.contains("_") ? uId.split("_", 2)[1] : uId;
        // Round-trips the JSONObject through JSON text so fastjson binds its fields onto a
        // ContactInfo.
        ContactInfo contactInfo = JSON.parseObject(JSON.toJSONString(json), ContactInfo.class);
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(userId);
        // The group row is keyed by the contact's user id. Its name, avatar, status and maxUsers,
        // taken from getCount, are overwritten only if that row exists.
        IMGroupEntity groupEntity = groupEntityDaoImpl.query(contactInfo.getUserId());
        if (null != groupEntity) {
            groupEntity.setName(contactInfo.getName());
            groupEntity.setGroupAvatar(contactInfo.getHeadUrl());
            groupEntity.setStatus(contactInfo.getStatus());
            groupEntity.setMaxUsers(contactInfo.getCount());
            groupEntityDaoImpl.update(groupEntity);
        }
    }

    static final void refreshGroupMemberCount(IMGroupLocalRepository this_, String uId,String groupId, JoinPoint jp) {
        IMGroupEntityDaoImpl groupEntityDaoImpl = IMDBManager.getGroupEntityDaoImpl(uId);
        // The count is fetched through the public getGroupMemberCount, itself advised, before the
        // group row is read, and is stored in affiliationsCount. If the group row is missing, the
        // count is still computed and then discarded.
        int count = this_.getGroupMemberCount(uId, groupId);
        IMGroupEntity groupEntity = groupEntityDaoImpl.query(groupId);
        if (null != groupEntity) {
            groupEntity.setAffiliationsCount(count);
            groupEntityDaoImpl.update(groupEntity);
        }
    }

    /**
     * An empty body whose parameters, this_ plus a JoinPoint, match the args array that init
     * builds.
     */
    static final void noop(IMGroupLocalRepository this_, JoinPoint jp) {

    }

    /**
     * At each call written as throw sneakyThrow(t), T is inferred as RuntimeException, so callers
     * need no throws clause. The cast to T is erased at run time, and the original Throwable,
     * checked or not, is thrown unchanged. The RuntimeException return type lets callers put throw
     * in front, which ends the path for the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lazy singleton holder. The JVM initializes this class once, under its class-initialization
     * lock, the first time getRepository is called, so the repository is built once without
     * explicit locking.
     */
    static class GroupRepositoryHolder {
        private static JoinPoint.StaticPart getRepositoryJoinPoint = null;
        /**
         * Assigned once in the static block. No code in this class assigns it again.
         */
        private static IMGroupLocalRepository repository;

        static {
            // The holder's static part is created first, then the repository. The constructor's
            // init builds its JoinPoint from the outer class's initJoinPoint, which the outer
            // static initializer has already set.
            initStaticParts();
            repository = new IMGroupLocalRepository();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("IMGroupLocalRepository.java", GroupRepositoryHolder.class);
            // The method name recorded in this signature is access$000, not getRepository. Advice
            // that matches by name sees that string.
            getRepositoryJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$000",
                    "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository$GroupRepositoryHolder",
                    "", "", "", "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupLocalRepository"), 37);
        }

        /**
         * Private and empty, so the holder is never instantiated and only serves its static state.
         */
        private GroupRepositoryHolder() {}

        /**
         * Static, so the join point has null this and target, and the args array holds only the
         * point. The advice's result is cast back to the repository type.
         */
        static IMGroupLocalRepository getRepository() {
            try {
                JoinPoint point = Factory.makeJP(getRepositoryJoinPoint, null, null);
                ExecutionAspect aspect = ExecutionAspect.aspectOf();
                Object[] args = {point};
                return (IMGroupLocalRepository) aspect.around(new NestedResolveCall(args).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Returns the field as it is. The JoinPoint parameter is not read.
         */
        static final IMGroupLocalRepository repositoryBody(JoinPoint jp) {
            return repository;
        }

        /**
         * The same generic rethrow as the outer class's sneakyThrow, used by getRepository's catch
         * block.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
