/*
 * Handles the result of an add-members request by sending each callback through
 * CallbackExecutionAspect's around advice, which reaches the static adviseOnSuccess and
 * adviseOnFail methods through SuccessClosure8 and FailClosure8. On success, the returned members
 * are saved to the local group store in a disk task. After that, the caller's callback and each
 * GroupMemberListener are told on the UI thread. On failure, the error goes straight to the
 * caller's callback. The static initializer builds the join-point parts before any instance
 * exists.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.CallbackExecutionAspect;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.safety.ThreadExecutor;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManager;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupMemberListener;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMembersResult;
import com.zaldevex.ziroomcustomer.im.util.ThreadUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class AddMembersCallback2 implements GenericResultCallback<GroupMembersResult> {
    /**
     * Shared by all instances; each call's JoinPoint is built from this static part plus the live
     * arguments.
     */
    private static JoinPoint.StaticPart onSuccessPart = null;
    private static JoinPoint.StaticPart onFailPart = null;
    final GroupRepositoryImpl repository;
    final String groupId;
    final String platformGroupId;
    final GenericResultCallback callback;
    /**
     * Member list given at construction; listeners receive this list, not the members carried in
     * the response.
     */
    final List members;

    static {
        initJoinPoints();
    }

    // Static parts of the join points the aspect is woven around
    private static void initJoinPoints() {
        Factory factory = new Factory("IMGroupRepository.java", AddMembersCallback2.class);
        onSuccessPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSuccess",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupRepository$16",
                "com.zaldevex.ziroomcustomer.im.group_2019.remote.response.AddMembersResponse", "response", "", "void"),
                445);
        onFailPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onFail",
                "com.zaldevex.ziroomcustomer.im.group_2019.repository.IMGroupRepository$16",
                "int:java.lang.String:java.lang.Throwable", "code:msg:e", "", "void"), 463);
    }

    AddMembersCallback2(GroupRepositoryImpl repository, String groupId, String platformGroupId, GenericResultCallback callback, List members) {
        this.repository = repository;
        this.groupId = groupId;
        this.platformGroupId = platformGroupId;
        this.callback = callback;
        this.members = members;
    }

    // Body of onSuccess, run by the aspect
    static final void adviseOnSuccess(AddMembersCallback2 target, GroupMembersResult response, JoinPoint joinPoint) {

        // The save is queued as a disk task rather than run on the calling thread. The UI
        // notification is queued only after saveMembers returns, so by then the members are
        // stored.
        ThreadExecutor.runOnDisk(() -> {
            IMGroupLocalRepository localRepository = GroupRepositoryImpl.getLocalRepository(target.repository);
            localRepository.saveMembers(target.groupId, target.platformGroupId, response.getMembers());

            ThreadUtils.runOnUI(() -> {
                // A null callback skips only the caller's notification; group member listeners are
                // still told.
                if (target.callback != null) target.callback.onSuccess(response);
                for (GroupMemberListener groupChangeListener : GroupManager.instance().getGroupChangeListeners()) {
                    groupChangeListener.onUpdateGroupMember(target.platformGroupId, target.members);
                }
            });

        });
    }

    @Override
    public void onSuccess(final GroupMembersResult response) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onSuccessPart, this, this, response);
            CallbackExecutionAspect aspect = CallbackExecutionAspect.aspectOf();
            Object[] state = {this, response, joinPoint};
            // The state order (target, response, join point) must match the slots
            // SuccessClosure8.run casts from 0, 1 and 2.
            aspect.around(new SuccessClosure8(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // A checked Throwable from the advice escapes unchanged and unwrapped, even though
            // onSuccess declares none.
            throw rethrow(throwable);
        }
    }

    // Body of onFail, run by the aspect
    static final void adviseOnFail(AddMembersCallback2 target, int code, String msg, Throwable e, JoinPoint joinPoint) {
        // Unlike the success path, there is no thread hop: the callback runs on whatever thread
        // runs this body.
        GenericResultCallback callback = target.callback;
        if (callback != null) callback.onFail(code, msg, e);
    }

    @Override
    public void onFail(int code, String msg, Throwable e) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onFailPart, this, this,
                    new Object[]{Conversions.intObject(code), msg, e});
            CallbackExecutionAspect aspect = CallbackExecutionAspect.aspectOf();
            // The code is boxed because the array holds Objects; FailClosure8 unboxes slot 1 with
            // Conversions.intValue.
            Object[] state = {this, Conversions.intObject(code), msg, e, joinPoint};
            aspect.around(new FailClosure8(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
