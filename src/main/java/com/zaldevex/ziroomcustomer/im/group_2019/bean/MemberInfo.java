/*
 * Holds one group member's data as a bean of getter/setter pairs, plus makeSafe, which rewrites
 * the fields in place through MakeSafeUtil. makeSafe packs this object and a join point built from
 * the static makeSafePoint into a MemberInfoClosure. It passes the linked proceeding join point to
 * TraceAspect's around advice, and proceeding there calls sanitize. makeSafePoint is set once in
 * the static initializer and shared by all instances.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.bean;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.message.BaseBean2;
import com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MemberInfo extends BaseBean2 implements MakeSafeUtil.SafeMakeable {
    /**
     * 成员ID
     */
    private String memberId;
    /**
     * 平台人员ID
     */
    private String platformMemberId;
    /**
     * 成员头像
     */
    private String avatar;
    /**
     * 成员昵称
     */
    private String nickname;
    /**
     * 成员在群里面的名称
     */
    private String remarkName;
    /**
     * 成员角色类型
     */
    private int memberRole;
    /**
     * Like subRoleType and groupNotes, this field has no field comment, and sanitize rewrites it
     * with MakeSafeUtil.make.
     */
    private String userRoleType;
    /**
     * 是否被禁言
     */
    private int memberStatus;
    private String subRoleType;
    /**
     * 是否删除
     */
    private boolean del;
    private String groupNotes;

    public String getSubRoleType() {
        return subRoleType;
    }

    public void setSubRoleType(String subRoleType) {
        this.subRoleType = subRoleType;
    }

    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPlatformMemberId() {
        return platformMemberId;
    }

    public void setPlatformMemberId(String platformMemberId) {
        this.platformMemberId = platformMemberId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public int getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(int memberRole) {
        this.memberRole = memberRole;
    }

    public String getUserRoleType() {
        return userRoleType;
    }

    public void setUserRoleType(String userRoleType) {
        this.userRoleType = userRoleType;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getGroupNotes() {
        return groupNotes;
    }

    public void setGroupNotes(String groupNotes) {
        this.groupNotes = groupNotes;
    }

    /**
     * Rewrites each String field with MakeSafeUtil.make, and memberRole and memberStatus with the
     * make overload that also takes 0 and 2. del is the only field left as set. A null memberInfo
     * throws NullPointerException on the first read.
     */
    static final void sanitize(MemberInfo memberInfo, JoinPoint joinPoint) {
        memberInfo.memberId = MakeSafeUtil.make(memberInfo.memberId);
        memberInfo.platformMemberId = MakeSafeUtil.make(memberInfo.platformMemberId);
        memberInfo.avatar = MakeSafeUtil.make(memberInfo.avatar);
        memberInfo.nickname = MakeSafeUtil.make(memberInfo.nickname);
        memberInfo.remarkName = MakeSafeUtil.make(memberInfo.remarkName);
        memberInfo.memberRole = MakeSafeUtil.make(memberInfo.memberRole, 0, 2);
        memberInfo.userRoleType = MakeSafeUtil.make(memberInfo.userRoleType);
        memberInfo.memberStatus = MakeSafeUtil.make(memberInfo.memberStatus, 0, 2);
        memberInfo.subRoleType = MakeSafeUtil.make(memberInfo.subRoleType);
        memberInfo.groupNotes = MakeSafeUtil.make(memberInfo.groupNotes);
    }

    /**
     * The fields change only when TraceAspect's advice proceeds into MemberInfoClosure.run; each
     * call builds a fresh join point and closure.
     */
    @Override
    public void makeSafe() {
        // 经 TraceAspect 的环绕通知执行 sanitize
        try {
            JoinPoint joinPoint = Factory.makeJP(makeSafePoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // MemberInfoClosure.run casts state[0] to MemberInfo and state[1] to JoinPoint, so
            // this order must hold.
            Object[] state = {this, joinPoint};
            aspect.around(new MemberInfoClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // A checked Throwable from around leaves through rethrow as the same object, without a
            // wrapper.
            throw rethrow(throwable);
        }
    }

    /**
     * Assigned once in the static initializer and read by Factory.makeJP on every makeSafe call.
     */
    private static JoinPoint.StaticPart makeSafePoint;

    public MemberInfo() {
    }

    private static void initPointcuts() {
        Factory factory = new Factory("IMMember_2019.java", MemberInfo.class);
        makeSafePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "makeSafe", "com.zaldevex.ziroomcustomer.im.group_2019.bean.IMMember_2019", "", "", "", "void"), 35);
    }

    static {
        initPointcuts();
    }

    // 不声明受检异常，原样重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, and T is inferred as RuntimeException at the call
        // site, so no throws clause is needed.
        throw (T) thrown;
    }
}
