/*
 * Looks up chat groups through the Hyphenate SDK and converts them to GroupInfo, with every public
 * method routed through TraceAspect's around advice. Each public method builds a join point from a
 * static part made once in the static initializer, wraps its arguments and that join point in a
 * closure, and hands the closure to the advice. The closure's run then calls the matching
 * package-private body: getLocalGroup, getGroupFromServerLocal or toIMGroup. Both lookups end in
 * convertToIMGroup, so each lookup passes through the advice twice, once for the fetch and once
 * for the conversion.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.message.GroupInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EMGroupImplAspect {
    /**
     * Static join-point descriptions, one for each advised public method, set once at class
     * initialisation and reused by every call.
     */
    private static JoinPoint.StaticPart convertToIMGroupPointcut;
    private static JoinPoint.StaticPart getFromServerPointcut;
    private static JoinPoint.StaticPart getGroupPointcut;

    static {
        // Runs before any public method can execute, so a static part is never null when a join
        // point is built from it.
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory joinPointFactory = new Factory("EMGroupImpl.java", EMGroupImplAspect.class);
        getGroupPointcut = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "get", "com.zaldevex.im.hyphenate.message.EMGroupImplAspect", "java.lang.String", "gId", "", "com.zaldevex.ziroomcustomer.im.message.GroupInfo"), 15);
        getFromServerPointcut = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "getFromServer", "com.zaldevex.im.hyphenate.message.EMGroupImplAspect", "java.lang.String", "gId", "", "com.zaldevex.ziroomcustomer.im.message.GroupInfo"), 20);
        convertToIMGroupPointcut = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("9", "convertToIMGroup", "com.zaldevex.im.hyphenate.message.EMGroupImplAspect", "com.hyphenate.chat.EMGroup", "emGroup", "", "com.zaldevex.ziroomcustomer.im.message.GroupInfo"), 30);
    }

    static final GroupInfo getLocalGroup(String groupId, JoinPoint joinPoint) {
        // Reads the group the SDK group manager already holds, without a server request. The
        // conversion goes through the advised convertToIMGroup, so a missing group comes back as
        // null.
        return convertToIMGroup(EMClient.getInstance().groupManager().getGroup(groupId));
    }

    public static GroupInfo get(String groupId) {
        try {
            return (GroupInfo) TraceAspect.aspectOf().around(new GetGroupClosure(new Object[]{groupId, Factory.makeJP(getGroupPointcut, (Object) null, (Object) null, groupId)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            // Whatever the advice or the wrapped body throws, checked exceptions included, reaches
            // the caller unchanged.
            throw sneakyThrow(th);
        }
    }

    public static GroupInfo getFromServer(String groupId) {
        try {
            return (GroupInfo) TraceAspect.aspectOf().around(new GetGroupFromServerClosure(new Object[]{groupId, Factory.makeJP(getFromServerPointcut, (Object) null, (Object) null, groupId)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final GroupInfo getGroupFromServerLocal(String groupId, JoinPoint joinPoint) {
        EMGroup eMGroup;
        // A failed server fetch is printed and turned into null, so getFromServer returns null
        // instead of throwing a HyphenateException.
        try {
            eMGroup = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
        } catch (HyphenateException e) {
            e.printStackTrace();
            eMGroup = null;
        }
        return convertToIMGroup(eMGroup);
    }

    public static GroupInfo convertToIMGroup(EMGroup eMGroup) {
        try {
            return (GroupInfo) TraceAspect.aspectOf().around(new ConvertGroupClosure(new Object[]{eMGroup, Factory.makeJP(convertToIMGroupPointcut, (Object) null, (Object) null, eMGroup)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static final GroupInfo toIMGroup(EMGroup eMGroup, JoinPoint joinPoint) {
        // Null in gives null out. Both lookups depend on this when the SDK has no such group.
        if (eMGroup == null) {
            return null;
        }
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setGroupId(eMGroup.getGroupId());
        groupInfo.setName(eMGroup.getGroupName());
        groupInfo.setMemberCount(eMGroup.getMemberCount());
        groupInfo.setOwner(eMGroup.getOwner());
        // Called only after id, name, member count and owner have all been copied.
        groupInfo.makeSafe();
        return groupInfo;
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
