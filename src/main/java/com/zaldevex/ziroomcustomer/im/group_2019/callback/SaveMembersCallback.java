/*
 * Fetches one page of group members, saves it to the local group store, then reports success to
 * the caller. Both callbacks go through CallbackExecutionAspect's around advice, which reaches the
 * static advise methods through SuccessClosure7 and FailClosure7. The save runs as a disk task,
 * and the caller's onSuccess is queued to the UI thread only after saveMembers returns. Failures
 * are passed straight to the caller's callback. No group member listeners are notified here.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.CallbackExecutionAspect;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMemberPage;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SaveMembersCallback implements GenericResultCallback<GroupMemberPage> {
    /**
     * Built once when the class initializes and reused to make every call's JoinPoint.
     */
    private static JoinPoint.StaticPart onSuccessPart = null;
    private static JoinPoint.StaticPart onFailPart = null;
    final GroupRepositoryImpl repository;
    final String groupId;
    final String platformGroupId;
    final GenericResultCallback callback;

    static {
        initJoinPoints();
    }

    // Static parts of the join points the aspect is woven around
    private static void initJoinPoints() {
        Factory factory = new Factory("IMGroupRepository.java", SaveMembersCallback.class);
        onSuccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupRepository$15",
                "com.zaldevex.ziroomcustomer.im.group_2019.remote.response.GetMembersResponse", "response", "", "void"),
                410);
        onFailPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFail",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupRepository$15",
                "int:java.lang.String:java.lang.Throwable", "code:msg:e", "", "void"), 423);
    }

    SaveMembersCallback(GroupRepositoryImpl repository, String groupId, String platformGroupId, GenericResultCallback callback) {
        this.repository = repository;
        this.groupId = groupId;
        this.platformGroupId = platformGroupId;
        this.callback = callback;
    }

    // Body of onSuccess, run by the aspect
    static final void adviseOnSuccess(SaveMembersCallback target, GroupMemberPage response, JoinPoint joinPoint) {
        // The store write stays off the calling thread; the members come from response.getList().
        ThreadExecutor.runOnDisk(() -> {
            IMGroupLocalRepository localRepository = GroupRepositoryImpl.getLocalRepository(target.repository);
            localRepository.saveMembers(target.groupId, target.platformGroupId, response.getList());

            ThreadUtils.runOnUI(() -> {
                // With a null callback the members are still saved, but nobody is told.
                if (target.callback != null) target.callback.onSuccess(response);
            });

        });
    }

    @Override
    public void onSuccess(final GroupMemberPage response) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessPart, this, this, response);
            CallbackExecutionAspect aspect = CallbackExecutionAspect.aspectOf();
            Object[] state = {this, response, joinPoint};
            // Slots 0 to 2 must stay target, page, join point, because SuccessClosure7 casts them
            // in that order.
            aspect.around(new SuccessClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, is rethrown without wrapping.
            throw rethrow(throwable);
        }
    }

    // Body of onFail, run by the aspect
    static final void adviseOnFail(SaveMembersCallback target, int code, String msg, Throwable e, JoinPoint joinPoint) {
        GenericResultCallback callback = target.callback;
        // Runs on whatever thread the advice uses; there is no switch to the UI thread as on the
        // success path.
        if (callback != null) callback.onFail(code, msg, e);
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFailPart, this, this,
                    new Object[]{Conversions.intObject(code), msg, e});
            CallbackExecutionAspect aspect = CallbackExecutionAspect.aspectOf();
            // The code is boxed for the Object array; FailClosure7 unboxes slot 1.
            Object[] state = {this, Conversions.intObject(code), msg, e, joinPoint};
            aspect.around(new FailClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
