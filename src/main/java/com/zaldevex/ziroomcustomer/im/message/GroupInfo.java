/*
 * Holds a group's id, name, owner and member count, and makeSafe passes each string field through
 * MakeSafeUtil.make. makeSafe does not touch the fields itself: it builds a join point from the
 * static part prepared in the class initializer and hands a SafeGroupClosure to TraceAspect's
 * around advice, and that closure's run calls applySafeFields. Any throwable from that path is
 * rethrown without being wrapped.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil;

public class GroupInfo extends BaseBean2 implements MakeSafeUtil.SafeMakeable {
    private String groupId;
    private String name;
    private String owner;
    /**
     * memberCount is left alone by applySafeFields, which only rewrites the three String fields.
     */
    private int memberCount;
    /**
     * 获取群主
     *
     * @return 群主
     */
    public String getOwner() {
        return owner;
    }

    /**
     * 设置群主
     *
     * @param owner 群主
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * Set once by initPointcuts in the static initializer, which runs before makeSafe can be
     * called; makeSafe passes it to Factory.makeJP with this as both the executing object and the
     * target.
     */
    private static JoinPoint.StaticPart makeSafeJoinPoint;

    @Override
    public void makeSafe() {
        try {
            JoinPoint joinPoint = Factory.makeJP(makeSafeJoinPoint, this, this);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // The state array is {this, joinPoint}, the order in which SafeGroupClosure.run casts
            // slots 0 and 1 back.
            traceAspect.around(new SafeGroupClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The join point argument is unused; groupId, name and owner are each replaced in place by
     * what MakeSafeUtil.make returns for them.
     */
    static final void applySafeFields(GroupInfo self, JoinPoint joinPoint) {
        self.groupId = MakeSafeUtil.make(self.groupId);
        self.name = MakeSafeUtil.make(self.name);
        self.owner = MakeSafeUtil.make(self.owner);
    }

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory joinPointFactory = new Factory("IMGroup.java", GroupInfo.class);
        makeSafeJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "makeSafe", "com.zaldevex.ziroomcustomer.im.message.GroupInfo", "", "", "", "void"), 18);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave a method that declares none; the
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never actually returns.
        throw (T) thrown;
    }
}
