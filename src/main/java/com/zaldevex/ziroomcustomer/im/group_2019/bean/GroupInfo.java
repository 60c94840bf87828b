/*
 * Holds one group's data as a bean of getter/setter pairs over private fields, plus makeSafe from
 * MakeSafeUtil.SafeMakeable, which rewrites fields in place. makeSafe does not touch the fields
 * itself. It builds an AspectJ join point from the static makeSafePoint and packs this object and
 * that join point into a GroupInfoClosure. It then hands the linked proceeding join point to
 * TraceAspect's around advice, and when that advice proceeds, the closure calls sanitize.
 * makeSafePoint is shared by all instances and is set once in the static initializer.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.bean;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.message.BaseBean2;
import com.zaldevex.ziroomcustomer.im.safety.MakeSafeUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupInfo extends BaseBean2 implements MakeSafeUtil.SafeMakeable {
    /**
     * Has no field comment; sanitize passes it through MakeSafeUtil.makeMin with 0, the same as
     * memberCount.
     */
    private int robotCount;
    /**
     * 群ID
     */
    private String groupId;
    /**
     * 平台群ID
     */
    private String platformGroupId;
    /**
     * 成员数量
     */
    private int memberCount;
    /**
     * 群创建时间
     */
    private long createDate;
    /**
     * 群过期失效时间
     */
    private long expireDate;
    /**
     * 群最后一次更新时间
     */
    private long lastModifyDate;
    /**
     * 群名称
     */
    private String name;
    /**
     * 群的描述
     */
    private String description;
    /**
     * 群头像
     */
    private String avatar;
    /**
     * 群公告
     */
    private String announcement;
    /**
     * 是否是公共群
     */
    private boolean isPublic;
    /**
     * sanitize leaves this flag as set, as it does the other four booleans.
     */
    private boolean memberOnly;
    /**
     * 是否允许成员邀请其他成员加入群
     */
    private boolean allowInvite;
    /**
     * 群最大人数
     */
    private int maxMemberCount;
    /**
     * 群主ID
     */
    private String owner;
    /**
     * 创建者ID
     */
    private String creator;
    /**
     * 扩展字段-平台编码
     */
    private String platformCode;
    /**
     * 扩展字段-群状态
     */
    private String status;
    /**
     * true：置顶  false：不置顶
     */
    private boolean top;
    /**
     * true：开启屏蔽  false：关闭屏蔽
     */
    private boolean shield;

    /**
     * 扩展字段-@数据
     */
    private String at;
    /**
     * 扩展字段-自定义设置聊天分组
     */
    private String scene;
    /**
     * 扩展字段-子母单标识
     */
    private String zaldevexFlag;
    /**
     * Unlike createDate, expireDate and lastModifyDate, this long is not passed through makeMin in
     * sanitize, so it keeps whatever value it was given.
     */
    private long updateMemberTime;
    /**
     * 备注名称
     */
    private String groupNotes;
    /**
     * 成员角色
     */
    private String memberRole;

    public int getRobotCount() {
        return robotCount;
    }

    public void setRobotCount(int robotCount) {
        this.robotCount = robotCount;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getZaldevexFlag() {
        return zaldevexFlag;
    }

    public void setZaldevexFlag(String zaldevexFlag) {
        this.zaldevexFlag = zaldevexFlag;
    }

    public long getUpdateMemberTime() {
        return updateMemberTime;
    }

    public void setUpdateMemberTime(long updateMemberTime) {
        this.updateMemberTime = updateMemberTime;
    }

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPlatformGroupId() {
        return platformGroupId;
    }

    public void setPlatformGroupId(String platformGroupId) {
        this.platformGroupId = platformGroupId;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public long getLastModifyDate() {
        return lastModifyDate;
    }

    public void setLastModifyDate(long lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    /**
     * The field is isPublic but the accessors are isPublic/setPublic, so a tool that maps bean
     * accessors sees a property named public rather than isPublic.
     */
    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public boolean isMemberOnly() {
        return memberOnly;
    }

    public void setMemberOnly(boolean memberOnly) {
        this.memberOnly = memberOnly;
    }

    public boolean isAllowInvite() {
        return allowInvite;
    }

    public void setAllowInvite(boolean allowInvite) {
        this.allowInvite = allowInvite;
    }

    public int getMaxMemberCount() {
        return maxMemberCount;
    }

    public void setMaxMemberCount(int maxMemberCount) {
        this.maxMemberCount = maxMemberCount;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isShield() {
        return shield;
    }

    public void setShield(boolean shield) {
        this.shield = shield;
    }

    public String getGroupNotes() {
        return groupNotes;
    }

    public void setGroupNotes(String groupNotes) {
        this.groupNotes = groupNotes;
    }

    public String getMemberRole() {
        return memberRole;
    }

    public void setMemberRole(String memberRole) {
        this.memberRole = memberRole;
    }

    /**
     * Rewrites the fields of the given object in place with MakeSafeUtil results. Each String
     * field goes through make, and the int counts and long dates go through makeMin with 0 or 0L
     * to match the field type. The five booleans, updateMemberTime, groupNotes and memberRole are
     * skipped, so a new field is covered only if it is added here. A null groupInfo throws
     * NullPointerException at the first field read.
     */
    static final void sanitize(GroupInfo groupInfo, JoinPoint joinPoint) {
        groupInfo.groupId = MakeSafeUtil.make(groupInfo.groupId);
        groupInfo.platformGroupId = MakeSafeUtil.make(groupInfo.platformGroupId);
        groupInfo.memberCount = MakeSafeUtil.makeMin(groupInfo.memberCount, 0);
        groupInfo.robotCount = MakeSafeUtil.makeMin(groupInfo.robotCount, 0);
        groupInfo.createDate = MakeSafeUtil.makeMin(groupInfo.createDate, 0L);
        groupInfo.expireDate = MakeSafeUtil.makeMin(groupInfo.expireDate, 0L);
        groupInfo.lastModifyDate = MakeSafeUtil.makeMin(groupInfo.lastModifyDate, 0L);
        groupInfo.name = MakeSafeUtil.make(groupInfo.name);
        groupInfo.description = MakeSafeUtil.make(groupInfo.description);
        groupInfo.avatar = MakeSafeUtil.make(groupInfo.avatar);
        groupInfo.announcement = MakeSafeUtil.make(groupInfo.announcement);
        groupInfo.maxMemberCount = MakeSafeUtil.makeMin(groupInfo.maxMemberCount, 0);
        groupInfo.owner = MakeSafeUtil.make(groupInfo.owner);
        groupInfo.creator = MakeSafeUtil.make(groupInfo.creator);
        groupInfo.platformCode = MakeSafeUtil.make(groupInfo.platformCode);
        groupInfo.status = MakeSafeUtil.make(groupInfo.status);
        groupInfo.at = MakeSafeUtil.make(groupInfo.at);
        groupInfo.scene = MakeSafeUtil.make(groupInfo.scene);
        groupInfo.zaldevexFlag = MakeSafeUtil.make(groupInfo.zaldevexFlag);
    }

    /**
     * The fields change only if TraceAspect's advice proceeds into GroupInfoClosure.run. Each call
     * builds a new join point and a new closure; only makeSafePoint is reused.
     */
    @Override
    public void makeSafe() {
        // 经 TraceAspect 的环绕通知执行 sanitize
        try {
            // Binds the shared static part to this object, which is passed as both the this and
            // the target of the join point.
            JoinPoint joinPoint = Factory.makeJP(makeSafePoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // GroupInfoClosure.run casts state[0] to GroupInfo and state[1] to JoinPoint, so
            // swapping these slots throws ClassCastException there.
            Object[] state = {this, joinPoint};
            // linkClosureAndJoinPoint wraps the closure in the proceeding join point that around
            // receives, so a proceed call in the advice ends in GroupInfoClosure.run.
            aspect.around(new GroupInfoClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // around may throw any Throwable. rethrow lets a checked one escape as the same
            // object, and the throw keyword tells the compiler that this branch ends here.
            throw rethrow(throwable);
        }
    }

    /**
     * Read on every makeSafe call; assigned only by initPointcuts.
     */
    private static JoinPoint.StaticPart makeSafePoint;

    /**
     * Leaves every field at its Java default (null, 0 or false) until setters fill it.
     */
    public GroupInfo() {
    }

    /**
     * Builds the static description of the makeSafe execution join point with AspectJ's Factory;
     * nothing here runs advice.
     */
    private static void initPointcuts() {
        Factory factory = new Factory("IMGroup_2019.java", GroupInfo.class);
        // The signature strings are the modifiers, name, declaring type, parameter types,
        // parameter names, exceptions and return type; they describe a no-argument makeSafe that
        // returns void.
        makeSafePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "makeSafe", "com.zaldevex.ziroomcustomer.im.group_2019.bean.IMGroup_2019", "", "", "", "void"), 53);
    }

    static {
        // Runs at class initialization, so makeSafePoint is set before any instance can call
        // makeSafe.
        initPointcuts();
    }

    // 不声明受检异常，原样重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the same object is thrown. At the call site T is inferred as
        // RuntimeException, so callers need no throws clause, and no RuntimeException is ever
        // returned.
        throw (T) thrown;
    }
}
