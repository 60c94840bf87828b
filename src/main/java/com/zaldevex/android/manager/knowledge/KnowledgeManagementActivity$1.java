package com.zaldevex.android.manager.knowledge;

import android.content.Context;

import com.gallera.commonlib.network.DialogCallback;
import com.gallera.commonlib.parser.ResponseParser;
import com.zaldevex.android.manager.bean.KnowledgeList;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

/**
 * Callback of the knowledge list request: the loaded groups become the activity's list and are
 * drawn as rows; a failure only ends the loading dialog.
 */
class KnowledgeManagementActivity$1 extends DialogCallback<List<KnowledgeList.Data>> {
    private static JoinPoint.StaticPart onSuccessJoinPoint = null;
    private static JoinPoint.StaticPart onFailureJoinPoint = null;
    final KnowledgeManagementActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("KnowledgeManagementActivity.java", KnowledgeManagementActivity$1.class);
        onSuccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity$1", "int:java.util.List", "code:list", "", "void"), 0);
        onFailureJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFailure", "com.zaldevex.android.manager.knowledge.KnowledgeManagementActivity$1", "java.lang.Throwable", "e", "", "void"), 0);
    }

    KnowledgeManagementActivity$1(KnowledgeManagementActivity knowledgeManagementActivity, Context context,
                                  ResponseParser<List<KnowledgeList.Data>> parser) {
        super(context, parser);
        this.activity = knowledgeManagementActivity;
    }

    @Override
    public void onSuccess(int code, List<KnowledgeList.Data> list) {
        try {
            JoinPoint makeJP = Factory.makeJP(onSuccessJoinPoint, this, this, Conversions.intObject(code), list);
            TraceAspect.aspectOf().around(new KnowledgeManagementActivity1UpdateCall(
                    new Object[]{this, Conversions.intObject(code), list, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void handleSuccess(KnowledgeManagementActivity$1 callback, int code, List list, JoinPoint joinPoint) {
        callback.superOnSuccess(code, list);
        if (list == null) {
            return;
        }
        KnowledgeManagementActivity.access$17700(callback.activity, list);
        callback.activity.addView();
    }

    @Override
    public void onFailure(Throwable e) {
        try {
            JoinPoint makeJP = Factory.makeJP(onFailureJoinPoint, this, this, e);
            TraceAspect.aspectOf().around(new KnowledgeManagementActivity1ErrorCall(
                    new Object[]{this, e, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void handleFailure(KnowledgeManagementActivity$1 callback, Throwable e, JoinPoint joinPoint) {
        callback.superOnFailure(e);
    }

    private void superOnSuccess(int code, List<KnowledgeList.Data> list) {
        super.onSuccess(code, list);
    }

    private void superOnFailure(Throwable e) {
        super.onFailure(e);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
