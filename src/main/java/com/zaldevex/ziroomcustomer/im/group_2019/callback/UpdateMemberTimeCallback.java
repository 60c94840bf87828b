/*
 * Handles a group lookup result by starting a member sync for the first group returned, and drops
 * failures. Both callbacks pass through CallbackExecutionAspect's around advice, which reaches the
 * static adviseOnSuccess and adviseOnFail through SuccessClosure9 and FailClosure9. On success,
 * the first GroupInfo's group id and member update time go, with the stored account id, to
 * GroupRepositoryImpl.realSyncGroupMember. There is no caller callback, so the result is not
 * reported anywhere else.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.CallbackExecutionAspect;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.GroupInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class UpdateMemberTimeCallback implements GenericResultCallback<List<GroupInfo>> {
    private static JoinPoint.StaticPart onSuccessPart = null;
    private static JoinPoint.StaticPart onFailPart = null;

    final GroupRepositoryImpl repository;
    /**
     * Set at construction and passed unchanged to every realSyncGroupMember call.
     */
    final String accountId;

    static {
        initJoinPoints();
    }

    // Static parts of the join points the aspect is woven around
    private static void initJoinPoints() {
        Factory factory = new Factory("IMGroupRepository.java", UpdateMemberTimeCallback.class);
        onSuccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupRepository$17", "java.util.List",
                "imGroup_2019s", "", "void"), 496);
        onFailPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFail",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupRepository$17",
                "int:java.lang.String:java.lang.Throwable", "code:msg:e", "", "void"), 505);
    }

    UpdateMemberTimeCallback(GroupRepositoryImpl repository, String accountId) {
        this.repository = repository;
        this.accountId = accountId;
    }

    // Body of onSuccess, run by the aspect
    static final void adviseOnSuccess(UpdateMemberTimeCallback target, List imGroup_2019s, JoinPoint joinPoint) {

        // A null or empty list does nothing. For a list [g1, g2], only g1 is used and g2 is never
        // read.
        if (imGroup_2019s != null && !imGroup_2019s.isEmpty()) {
            GroupInfo groupInfo = (GroupInfo) imGroup_2019s.get(0);
            // A null first element is skipped too, so a sync starts only for a real GroupInfo.
            if (groupInfo != null) {
                GroupRepositoryImpl.realSyncGroupMember(target.repository, target.accountId, groupInfo.getGroupId(), groupInfo.getUpdateMemberTime());
            }
        }

    }

    @Override
    public void onSuccess(List<GroupInfo> imGroup_2019s) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessPart, this, this, imGroup_2019s);
            CallbackExecutionAspect aspect = CallbackExecutionAspect.aspectOf();
            Object[] state = {this, imGroup_2019s, joinPoint};
            // The state order (target, list, join point) must match the casts in
            // SuccessClosure9.run.
            aspect.around(new SuccessClosure9(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFailPart, this, this,
                    new Object[]{Conversions.intObject(code), msg, e});
            CallbackExecutionAspect aspect = CallbackExecutionAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(code), msg, e, joinPoint};
            // The failure still passes through the aspect's around advice, even though
            // adviseOnFail does nothing with it.
            aspect.around(new FailClosure9(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Body of onFail, run by the aspect; failures are ignored
    static final void adviseOnFail(UpdateMemberTimeCallback target, int code, String msg, Throwable e, JoinPoint joinPoint) {

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The original throwable propagates unwrapped, since the cast to T is erased.
        throw (T) thrown;
    }
}
