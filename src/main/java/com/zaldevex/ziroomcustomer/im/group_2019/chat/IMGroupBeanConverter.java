/*
 * Converts group and member data between requests, responses, summaries, friend records and beans
 * on one side and the local IMGroupEntity and IMGroupMemberEntity on the other. Each public
 * overload builds a join point from a static part prepared once in the static initializer. It
 * packs its arguments and that join point into a closure object and returns whatever TraceAspect's
 * around advice yields. The field-by-field copying is in package-private static final methods
 * whose trailing JoinPoint parameter their bodies never read. The one-argument entity copy methods
 * fill a fresh entity through a public two-argument overload, which passes through the aspect
 * again.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.chat;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity;
import com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity;
import com.zaldevex.ziroomcustomer.im.group_2019.remote.request.CreateGroupRequest;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupDetail;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupSummary;
import com.zaldevex.ziroomcustomer.im.send.entity.FriendDetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static state. Its public converters are overloads that differ only by parameter type,
 * so the static type of the argument at the call site chooses the conversion. A bare null literal
 * passed to IMGroupEntity would be ambiguous across its overloads and needs a cast to compile.
 */
public class IMGroupBeanConverter {
    /**
     * Each static part below is used by exactly one public wrapper, which hands it to
     * Factory.makeJP. All are null until the static block assigns them.
     */
    private static JoinPoint.StaticPart createRequestPoint = null;
    private static JoinPoint.StaticPart entityToGroupPoint = null;
    private static JoinPoint.StaticPart responseToGroupPoint = null;
    private static JoinPoint.StaticPart memberEntityToMemberPoint = null;
    private static JoinPoint.StaticPart responseToEntityPoint = null;
    private static JoinPoint.StaticPart copyResponseToEntityPoint = null;
    private static JoinPoint.StaticPart syncMsgToEntityPoint = null;
    private static JoinPoint.StaticPart copySyncMsgToEntityPoint = null;
    private static JoinPoint.StaticPart friendsToEntityPoint = null;
    private static JoinPoint.StaticPart copyFriendsToEntityPoint = null;
    private static JoinPoint.StaticPart memberRequestToEntityPoint = null;
    private static JoinPoint.StaticPart copyMemberRequestToEntityPoint = null;
    private static JoinPoint.StaticPart groupBeanToEntityPoint = null;
    private static JoinPoint.StaticPart copyGroupBeanToEntityPoint = null;

    static {
        // The field initializers that set the parts to null appear earlier in the class text, so
        // they run first and the block then overwrites them. If those declarations were moved
        // below this block, their null initializers would run afterwards and every wrapper would
        // build join points from a null static part.
        initJoinPointStaticParts();
    }

    // Builds the AspectJ static join point parts for every advised converter method.
    private static void initJoinPointStaticParts() {
        // The Factory is tied to the source file name and this class. Each makeSJP call pairs the
        // method-execution kind with a signature built from modifiers, method name, declaring
        // type, parameter types, parameter names, declared exceptions (empty here) and return
        // type. Two-argument signatures join their types and names with colons, as in
        // "origin:target", in the same order the wrappers pass origin and target to makeJP.
        Factory factory = new Factory("IMGroupBeanConverter.java", IMGroupBeanConverter.class);
        createRequestPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "IMGroup_2019", "com.zaldevex.ziroomcustomer.im.group_2019.util.IMGroupBeanConverter", "com.zaldevex.ziroomcustomer.im.group_2019.remote.request.CreateGroupRequest", "origin", "", "com.zaldevex.ziroomcustomer.im.group_2019.bean.IMGroup_2019"), 22);
        entityToGroupPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "IMGroup_2019", "com.zaldevex.ziroomcustomer.im.group_2019.util.IMGroupBeanConverter", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "origin", "", "com.zaldevex.ziroomcustomer.im.group_2019.bean.IMGroup_2019"), 42);
        memberRequestToEntityPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "IMGroupMemberEntity", "com.zaldevex.ziroomcustomer.im.group_2019.util.IMGroupBeanConverter", "com.zaldevex.ziroomcustomer.im.group_2019.remote.request.MemberRequest", "origin", "", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity"), 212);
        copyMemberRequestToEntityPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "IMGroupMemberEntity", "com.zaldevex.ziroomcustomer.im.group_2019.util.IMGroupBeanConverter", "com.zaldevex.ziroomcustomer.im.group_2019.remote.request.MemberRequest:com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity", "origin:target", "", "void"), 222);
        groupBeanToEntityPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "IMGroupEntity", "com.zaldevex.ziroomcustomer.im.group_2019.util.IMGroupBeanConverter", "com.zaldevex.ziroomcustomer.im.group_2019.bean.IMGroup_2019", "origin", "", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity"), 240);
        copyGroupBeanToEntityPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "IMGroupEntity", "com.zaldevex.ziroomcustomer.im.group_2019.util.IMGroupBeanConverter", "com.zaldevex.ziroomcustomer.im.group_2019.bean.IMGroup_2019:com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "origin:target", "", "void"), 251);
        responseToGroupPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "IMGroup_2019", "com.zaldevex.ziroomcustomer.im.group_2019.util.IMGroupBeanConverter", "com.zaldevex.ziroomcustomer.im.group_2019.remote.response.GroupResponse", "origin", "", "com.zaldevex.ziroomcustomer.im.group_2019.bean.IMGroup_2019"), 75);
        memberEntityToMemberPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "IMMember_2019", "com.zaldevex.ziroomcustomer.im.group_2019.util.IMGroupBeanConverter", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupMemberEntity", "origin", "", "com.zaldevex.ziroomcustomer.im.group_2019.bean.IMMember_2019"), 107);
        responseToEntityPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "IMGroupEntity", "com.zaldevex.ziroomcustomer.im.group_2019.util.IMGroupBeanConverter", "com.zaldevex.ziroomcustomer.im.group_2019.remote.response.GroupResponse", "origin", "", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity"), 127);
        copyResponseToEntityPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "IMGroupEntity", "com.zaldevex.ziroomcustomer.im.group_2019.util.IMGroupBeanConverter", "com.zaldevex.ziroomcustomer.im.group_2019.remote.response.GroupResponse:com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "origin:target", "", "void"), 137);
        syncMsgToEntityPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "IMGroupEntity", "com.zaldevex.ziroomcustomer.im.group_2019.util.IMGroupBeanConverter", "com.zaldevex.ziroomcustomer.im.group_2019.remote.response.GroupInSyncMsgResponse", "origin", "", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity"), 167);
        copySyncMsgToEntityPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "IMGroupEntity", "com.zaldevex.ziroomcustomer.im.group_2019.util.IMGroupBeanConverter", "com.zaldevex.ziroomcustomer.im.group_2019.remote.response.GroupInSyncMsgResponse:com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "origin:target", "", "void"), 177);
        friendsToEntityPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "IMGroupEntity", "com.zaldevex.ziroomcustomer.im.group_2019.util.IMGroupBeanConverter", "com.zaldevex.ziroomcustomer.im.remote.response.QueryFriendsResponse", "origin", "", "com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity"), 188);
        copyFriendsToEntityPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "IMGroupEntity", "com.zaldevex.ziroomcustomer.im.group_2019.util.IMGroupBeanConverter", "com.zaldevex.ziroomcustomer.im.remote.response.QueryFriendsResponse:com.zaldevex.ziroomcustomer.im.group_2019.db.IMGroupEntity", "origin:target", "", "void"), 198);
    }

    public static GroupInfo IMGroup_2019(CreateGroupRequest origin) {
        try {
            // The this and target slots are null because the method is static; origin is the only
            // argument recorded on the join point.
            JoinPoint makeJP = Factory.makeJP(createRequestPoint, (Object) null, (Object) null, origin);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The closure state keeps the arguments first and the join point last. The
            // two-argument wrappers below follow the same layout with three elements.
            Object[] closureState = {origin, makeJP};
            // around returns Object, so the cast is what gives the caller a GroupInfo. Any other
            // runtime type throws ClassCastException here, and the catch below rethrows it
            // unchanged.
            return (GroupInfo) aspectOf.around(new ChatHistoryQueryAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            // Catching Throwable and rethrowing through sneakyThrow lets checked exceptions raised
            // inside the advice escape without a throws clause. Writing it as a throw statement
            // tells the compiler this branch ends.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Maps a creation request onto a new GroupInfo and returns null for a null request. Only
     * eleven fields are set. Group id, platform ids, owner, creator, counts other than the
     * maximum, and creation and modification dates stay at GroupInfo defaults, because a request
     * carries none of them.
     */
    static final GroupInfo copyCreateGroupRequest(CreateGroupRequest origin, JoinPoint thisJoinPoint) {
        if (origin == null) {
            return null;
        }
        GroupInfo target = new GroupInfo();
        target.setName(origin.getName());
        target.setDescription(origin.getDescription());
        // The request's groupAvatar is stored under the bean's shorter avatar name.
        target.setAvatar(origin.getGroupAvatar());
        target.setAnnouncement(origin.getAnnouncement());
        target.setPublic(origin.getIsPublic());
        target.setMemberOnly(origin.isMembersonly());
        target.setAllowInvite(origin.isAllowinvites());
        target.setMaxMemberCount(origin.getMaxusers());
        // The request's timeout value becomes the bean's expireDate as is, with no unit or offset
        // conversion applied.
        target.setExpireDate(origin.getTimeout());
        // Scene and zaldevex flag are carried over from a request, unlike the entity-to-bean
        // conversion, which drops them.
        target.setScene(origin.getScene());
        target.setZaldevexFlag(origin.getZaldevexFlag());
        return target;
    }

    /**
     * Same wrapper pattern as the request overload, keyed by entityToGroupPoint and using
     * ChatRecordQueryAdvice. The result is cast to GroupInfo.
     */
    public static GroupInfo IMGroup_2019(IMGroupEntity origin) {
        try {
            JoinPoint makeJP = Factory.makeJP(entityToGroupPoint, (Object) null, (Object) null, origin);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {origin, makeJP};
            return (GroupInfo) aspectOf.around(new ChatRecordQueryAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null for a null entity. Entity column names map onto bean names, for example
     * affiliationsCount to memberCount and maxUsers to maxMemberCount. Scene and zaldevex flag are
     * not carried over.
     */
    static final GroupInfo copyEntityToGroupInfo(IMGroupEntity origin, JoinPoint thisJoinPoint) {
        if (origin == null) {
            return null;
        }
        GroupInfo target = new GroupInfo();
        target.setGroupId(origin.getGroupId());
        target.setPlatformGroupId(origin.getPlatformGroupId());
        target.setMemberCount(origin.getAffiliationsCount());
        target.setCreateDate(origin.getCreateDate());
        target.setExpireDate(origin.getExpireDate());
        target.setLastModifyDate(origin.getLastModifyDate());
        target.setName(origin.getName());
        target.setDescription(origin.getDescription());
        target.setAvatar(origin.getGroupAvatar());
        target.setAnnouncement(origin.getAnnouncement());
        target.setPublic(origin.getIsPublic());
        target.setMemberOnly(origin.getMembersOnly());
        target.setAllowInvite(origin.getAllowInvites());
        target.setMaxMemberCount(origin.getMaxUsers());
        target.setOwner(origin.getOwner());
        target.setCreator(origin.getCreator());
        target.setPlatformCode(origin.getPlatformCode());
        target.setStatus(origin.getStatus());
        // The entity's status-suffixed columns, topStatus and shieldStatus, land on the bean's top
        // and shield.
        target.setTop(origin.getTopStatus());
        target.setShield(origin.getShieldStatus());
        target.setAt(origin.getAt());
        target.setRobotCount(origin.getRobotCount());
        target.setGroupNotes(origin.getGroupNotes());
        target.setMemberRole(origin.getMemberRole());
        return target;
    }

    /**
     * Wrapper for the GroupDetail overload, using responseToGroupPoint and ChatOwnerQueryAdvice.
     * Only the parameter type separates it from the other IMGroup_2019 overloads.
     */
    public static GroupInfo IMGroup_2019(GroupDetail origin) {
        try {
            JoinPoint makeJP = Factory.makeJP(responseToGroupPoint, (Object) null, (Object) null, origin);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {origin, makeJP};
            return (GroupInfo) aspectOf.around(new ChatOwnerQueryAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null for a null response; otherwise copies the same fields as the entity conversion
     * except at. Scene, zaldevex flag and at stay at GroupInfo defaults. The response uses boolean
     * is-style getters (isPublic, isMembersonly, isAllowinvites, isTopStatus, isShieldStatus)
     * where the entity uses get-style ones.
     */
    static final GroupInfo copyResponseToGroupInfo(GroupDetail origin, JoinPoint thisJoinPoint) {
        if (origin == null) {
            return null;
        }
        GroupInfo target = new GroupInfo();
        target.setGroupId(origin.getGroupId());
        target.setPlatformGroupId(origin.getPlatformGroupId());
        // As with the entity, the server's affiliationsCount becomes the bean's memberCount and
        // maxusers becomes maxMemberCount.
        target.setMemberCount(origin.getAffiliationsCount());
        target.setCreateDate(origin.getCreateDate());
        target.setExpireDate(origin.getExpireDate());
        target.setLastModifyDate(origin.getLastModifyDate());
        target.setName(origin.getName());
        target.setDescription(origin.getDescription());
        target.setAvatar(origin.getGroupAvatar());
        target.setAnnouncement(origin.getAnnouncement());
        target.setPublic(origin.isPublic());
        target.setMemberOnly(origin.isMembersonly());
        target.setAllowInvite(origin.isAllowinvites());
        target.setMaxMemberCount(origin.getMaxusers());
        target.setOwner(origin.getOwner());
        target.setCreator(origin.getCreator());
        target.setPlatformCode(origin.getPlatformCode());
        target.setStatus(origin.getStatus());
        target.setTop(origin.isTopStatus());
        target.setShield(origin.isShieldStatus());
        target.setRobotCount(origin.getRobotCount());
        target.setGroupNotes(origin.getGroupNotes());
        target.setMemberRole(origin.getMemberRole());
        return target;
    }

    /**
     * Wrapper producing MemberInfo from a member entity, using memberEntityToMemberPoint and
     * ChatRecordRemoveAdvice.
     */
    public static MemberInfo IMMember_2019(IMGroupMemberEntity origin) {
        try {
            JoinPoint makeJP = Factory.makeJP(memberEntityToMemberPoint, (Object) null, (Object) null, origin);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {origin, makeJP};
            return (MemberInfo) aspectOf.around(new ChatRecordRemoveAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null for a null entity; otherwise copies eleven member fields one to one. memberRole
     * is passed through without parsing, unlike the GroupMember-to-entity fill, which turns a
     * string role into a number.
     */
    static final MemberInfo copyMemberEntity(IMGroupMemberEntity origin, JoinPoint thisJoinPoint) {
        if (origin == null) {
            return null;
        }
        MemberInfo target = new MemberInfo();
        target.setMemberId(origin.getMemberId());
        target.setPlatformMemberId(origin.getPlatformMemberId());
        target.setAvatar(origin.getAvatar());
        target.setNickname(origin.getNickname());
        target.setRemarkName(origin.getRemarkName());
        target.setMemberRole(origin.getMemberRole());
        target.setUserRoleType(origin.getUserRoleType());
        target.setMemberStatus(origin.getMemberStatus());
        // The entity's isDel getter feeds the bean's del flag.
        target.setDel(origin.getIsDel());
        target.setSubRoleType(origin.getSubRoleType());
        target.setGroupNotes(origin.getGroupNotes());
        return target;
    }

    /**
     * Wrapper building a new entity from a GroupDetail, using responseToEntityPoint and
     * ChatOwnerResetAdvice.
     */
    public static IMGroupEntity IMGroupEntity(GroupDetail origin) {
        try {
            JoinPoint makeJP = Factory.makeJP(responseToEntityPoint, (Object) null, (Object) null, origin);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {origin, makeJP};
            return (IMGroupEntity) aspectOf.around(new ChatOwnerResetAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null for a null response instead of an empty entity.
     */
    static final IMGroupEntity copyResponseToEntity(GroupDetail origin, JoinPoint thisJoinPoint) {
        if (origin == null) {
            return null;
        }
        IMGroupEntity target = new IMGroupEntity();
        // Filling goes through the public two-argument overload rather than calling the fill
        // method directly. That overload makes its own join point from copyResponseToEntityPoint
        // and enters the aspect again, so tracing sees both the outer creation and the inner fill.
        IMGroupEntity(origin, target);
        return target;
    }

    /**
     * Void wrapper. It records origin and target on the join point and discards whatever around
     * returns, because the effect is the mutation of target.
     */
    public static void IMGroupEntity(GroupDetail origin, IMGroupEntity target) {
        try {
            JoinPoint makeJP = Factory.makeJP(copyResponseToEntityPoint, (Object) null, (Object) null, origin, target);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {origin, target, makeJP};
            aspectOf.around(new ChatHistoryClearAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A null origin or target is ignored without error. Only the listed fields are written; scene,
     * zaldevex flag and "at" keep whatever the target already held, so this can update an existing
     * entity in place.
     */
    static final void fillEntityFromResponseAdvice(GroupDetail origin, IMGroupEntity target, JoinPoint thisJoinPoint) {
        if (origin == null || target == null) {
            return;
        }
        target.setGroupId(origin.getGroupId());
        target.setPlatformGroupId(origin.getPlatformGroupId());
        target.setAffiliationsCount(origin.getAffiliationsCount());
        target.setCreateDate(origin.getCreateDate());
        target.setExpireDate(origin.getExpireDate());
        target.setLastModifyDate(origin.getLastModifyDate());
        target.setName(origin.getName());
        target.setDescription(origin.getDescription());
        target.setGroupAvatar(origin.getGroupAvatar());
        target.setAnnouncement(origin.getAnnouncement());
        // The response's is-style booleans map to the entity's setters with different spellings:
        // isPublic to setIsPublic, isMembersonly to setMembersOnly, isAllowinvites to
        // setAllowInvites.
        target.setIsPublic(origin.isPublic());
        target.setMembersOnly(origin.isMembersonly());
        target.setAllowInvites(origin.isAllowinvites());
        target.setMaxUsers(origin.getMaxusers());
        target.setOwner(origin.getOwner());
        target.setCreator(origin.getCreator());
        target.setPlatformCode(origin.getPlatformCode());
        target.setStatus(origin.getStatus());
        target.setTopStatus(origin.isTopStatus());
        target.setShieldStatus(origin.isShieldStatus());
        target.setRobotCount(origin.getRobotCount());
        target.setGroupNotes(origin.getGroupNotes());
        target.setMemberRole(origin.getMemberRole());
    }

    /**
     * Wrapper building a new entity from a GroupSummary, using syncMsgToEntityPoint and
     * ChatSessionQueryAdvice.
     */
    public static IMGroupEntity IMGroupEntity(GroupSummary origin) {
        try {
            JoinPoint makeJP = Factory.makeJP(syncMsgToEntityPoint, (Object) null, (Object) null, origin);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {origin, makeJP};
            return (IMGroupEntity) aspectOf.around(new ChatSessionQueryAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null for a null summary. Otherwise a fresh entity is filled through the advised
     * two-argument overload.
     */
    static final IMGroupEntity copySyncMsgToEntity(GroupSummary origin, JoinPoint thisJoinPoint) {
        if (origin == null) {
            return null;
        }
        IMGroupEntity target = new IMGroupEntity();
        IMGroupEntity(origin, target);
        return target;
    }

    /**
     * Void wrapper for filling from a GroupSummary, using copySyncMsgToEntityPoint and
     * ChatSessionClearAdvice. around's return value is ignored.
     */
    public static void IMGroupEntity(GroupSummary origin, IMGroupEntity target) {
        try {
            JoinPoint makeJP = Factory.makeJP(copySyncMsgToEntityPoint, (Object) null, (Object) null, origin, target);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {origin, target, makeJP};
            aspectOf.around(new ChatSessionClearAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Writes only four fields: group id, platform group id, name and member role. Does nothing if
     * either side is null. On an existing entity every other column keeps its value, so this
     * refreshes those four in place. On a fresh entity the rest stay at entity defaults.
     */
    static final void fillEntityFromSyncMsg(GroupSummary origin, IMGroupEntity target, JoinPoint thisJoinPoint) {
        if (origin == null || target == null) {
            return;
        }
        target.setGroupId(origin.getGroupId());
        target.setPlatformGroupId(origin.getPlatformGroupId());
        target.setName(origin.getName());
        target.setMemberRole(origin.getMemberRole());
    }

    /**
     * Wrapper building a group entity from a FriendDetail, using friendsToEntityPoint and
     * ChatGroupQueryAdvice.
     */
    public static IMGroupEntity IMGroupEntity(FriendDetail origin) {
        try {
            JoinPoint makeJP = Factory.makeJP(friendsToEntityPoint, (Object) null, (Object) null, origin);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {origin, makeJP};
            return (IMGroupEntity) aspectOf.around(new ChatGroupQueryAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null for a null friend record. Otherwise a fresh entity is filled through the
     * advised two-argument overload.
     */
    static final IMGroupEntity copyFriendsToEntity(FriendDetail origin, JoinPoint thisJoinPoint) {
        if (origin == null) {
            return null;
        }
        IMGroupEntity target = new IMGroupEntity();
        IMGroupEntity(origin, target);
        return target;
    }

    /**
     * Void wrapper for filling an entity from a FriendDetail, using copyFriendsToEntityPoint and
     * ChatGroupClearAdvice.
     */
    public static void IMGroupEntity(FriendDetail origin, IMGroupEntity target) {
        try {
            JoinPoint makeJP = Factory.makeJP(copyFriendsToEntityPoint, (Object) null, (Object) null, origin, target);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {origin, target, makeJP};
            aspectOf.around(new ChatGroupClearAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stores a friend record in the group entity's columns and does nothing if either side is
     * null. Counts, dates, owner, role and similar columns are left untouched.
     */
    static final void fillEntityFromFriends(FriendDetail origin, IMGroupEntity target, JoinPoint thisJoinPoint) {
        if (origin == null || target == null) {
            return;
        }
        // The friend's user ids go into the groupId and platformGroupId columns, so lookups by
        // group id find this row by the friend's id.
        target.setGroupId(origin.getFriendUserId());
        target.setPlatformGroupId(origin.getPlatformFriendUserId());
        // The friend's remark name, not a group name, becomes the entity name.
        target.setName(origin.getFriendRemarkName());
        target.setZaldevexFlag(origin.getZaldevexFlag());
        target.setScene(origin.getScene());
        target.setTopStatus(origin.isTopStatus());
        // The friend's head image is stored as the group avatar.
        target.setGroupAvatar(origin.getHeadImg());
    }

    /**
     * Wrapper building a member entity from a GroupMember, using memberRequestToEntityPoint and
     * ChatTargetQueryAdvice.
     */
    public static IMGroupMemberEntity IMGroupMemberEntity(GroupMember origin) {
        try {
            JoinPoint makeJP = Factory.makeJP(memberRequestToEntityPoint, (Object) null, (Object) null, origin);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {origin, makeJP};
            return (IMGroupMemberEntity) aspectOf.around(new ChatTargetQueryAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null for a null member. Otherwise a fresh member entity is filled through the
     * advised two-argument overload.
     */
    static final IMGroupMemberEntity copyMemberRequestToEntity(GroupMember origin, JoinPoint thisJoinPoint) {
        if (origin == null) {
            return null;
        }
        IMGroupMemberEntity target = new IMGroupMemberEntity();
        IMGroupMemberEntity(origin, target);
        return target;
    }

    /**
     * Void wrapper for filling a member entity from a GroupMember, using
     * copyMemberRequestToEntityPoint and ChatTargetClearAdvice.
     */
    public static void IMGroupMemberEntity(GroupMember origin, IMGroupMemberEntity target) {
        try {
            JoinPoint makeJP = Factory.makeJP(copyMemberRequestToEntityPoint, (Object) null, (Object) null, origin, target);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {origin, target, makeJP};
            aspectOf.around(new ChatTargetClearAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Copies eleven member fields into an existing or new member entity and does nothing if either
     * side is null. Every listed field is overwritten, including with nulls from the source.
     */
    static final void fillMemberEntityAdvice(GroupMember origin, IMGroupMemberEntity target, JoinPoint thisJoinPoint) {
        if (origin == null || target == null) {
            return;
        }
        target.setMemberId(origin.getMemberId());
        target.setPlatformMemberId(origin.getPlatformMemberId());
        target.setAvatar(origin.getAvatar());
        target.setNickname(origin.getNickname());
        target.setRemarkName(origin.getRemarkName());
        // The role arrives as a string and is stored as a number. A null role becomes 0 and "2"
        // becomes 2. An empty or non-numeric string makes Integer.parseInt throw
        // NumberFormatException, which this method does not catch, and the fields after this line
        // are then not written.
        target.setMemberRole(origin.getMemberRole() == null ? 0 : Integer.parseInt(origin.getMemberRole()));
        target.setUserRoleType(origin.getUserRoleType());
        target.setMemberStatus(origin.getMemberStatus());
        // isDel on the source feeds setIsDel; the fields written before this point stay set even
        // if a later setter fails.
        target.setIsDel(origin.isDel());
        target.setSubRoleType(origin.getSubRoleType());
        target.setGroupNotes(origin.getGroupNotes());
    }

    /**
     * Wrapper building a new entity from a GroupInfo bean, using groupBeanToEntityPoint and
     * ChatUserQueryAdvice.
     */
    public static IMGroupEntity IMGroupEntity(GroupInfo origin) {
        try {
            JoinPoint makeJP = Factory.makeJP(groupBeanToEntityPoint, (Object) null, (Object) null, origin);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {origin, makeJP};
            return (IMGroupEntity) aspectOf.around(new ChatUserQueryAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns null for a null bean. A fresh entity is filled through the advised overload, so
     * scene and zaldevex flag stay at entity defaults.
     */
    static final IMGroupEntity copyGroupBeanToEntity(GroupInfo origin, JoinPoint thisJoinPoint) {
        if (origin == null) {
            return null;
        }
        IMGroupEntity target = new IMGroupEntity();
        // As with the other builders, this re-enters the aspect through the public overload
        // instead of calling fillEntityFromBeanAdvice directly.
        IMGroupEntity(origin, target);
        return target;
    }

    /**
     * Void wrapper for writing a GroupInfo into an existing or new entity, using
     * copyGroupBeanToEntityPoint and ChatUserClearAdvice.
     */
    public static void IMGroupEntity(GroupInfo origin, IMGroupEntity target) {
        try {
            JoinPoint makeJP = Factory.makeJP(copyGroupBeanToEntityPoint, (Object) null, (Object) null, origin, target);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] closureState = {origin, target, makeJP};
            aspectOf.around(new ChatUserClearAdvice(closureState).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This is the inverse of copyEntityToGroupInfo: it writes back every field that method reads,
     * so an entity-to-bean-to-entity round trip keeps them. Scene and zaldevex flag are not written.
     * A null origin or target is ignored.
     */
    static final void fillEntityFromBeanAdvice(GroupInfo origin, IMGroupEntity target, JoinPoint thisJoinPoint) {
        if (origin == null || target == null) {
            return;
        }
        target.setGroupId(origin.getGroupId());
        target.setPlatformGroupId(origin.getPlatformGroupId());
        // Example: a bean with memberCount 12 and maxMemberCount 200 leaves the entity with
        // affiliationsCount 12 and maxUsers 200.
        target.setAffiliationsCount(origin.getMemberCount());
        target.setCreateDate(origin.getCreateDate());
        target.setExpireDate(origin.getExpireDate());
        target.setLastModifyDate(origin.getLastModifyDate());
        target.setName(origin.getName());
        target.setDescription(origin.getDescription());
        target.setGroupAvatar(origin.getAvatar());
        target.setAnnouncement(origin.getAnnouncement());
        target.setIsPublic(origin.isPublic());
        target.setMembersOnly(origin.isMemberOnly());
        target.setAllowInvites(origin.isAllowInvite());
        target.setMaxUsers(origin.getMaxMemberCount());
        target.setOwner(origin.getOwner());
        target.setCreator(origin.getCreator());
        target.setPlatformCode(origin.getPlatformCode());
        target.setStatus(origin.getStatus());
        target.setTopStatus(origin.isTop());
        target.setShieldStatus(origin.isShield());
        // at is written here, although the GroupDetail fill leaves it unchanged, so the bean path
        // is the one that updates that column.
        target.setAt(origin.getAt());
        target.setRobotCount(origin.getRobotCount());
        target.setGroupNotes(origin.getGroupNotes());
        target.setMemberRole(origin.getMemberRole());
    }

    // Rethrows any throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and the original
        // throwable is thrown as is. At each call site T is inferred as RuntimeException, which is
        // why callers need no throws clause. The method never returns normally; its
        // RuntimeException return type only lets callers write it after throw.
        throw (T) thrown;
    }
}
