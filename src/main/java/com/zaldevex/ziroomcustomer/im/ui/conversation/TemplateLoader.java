/*
 * Fetches a conversation template on a background thread and hands it to a listener on the Android
 * main thread. load, onDestory and the two stream callbacks each build a JoinPoint from a prepared
 * static part, pack their arguments into a state array and hand a closure to
 * MethodExecutionAspect.around; the closure calls back into the matching static body
 * (subscribeLoad, fetchTemplate, logError, disposeOnDestroy). The shared disposable links load to
 * onDestory, which disposes it and clears the singleton.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import com.zaldevex.MethodExecutionAspect;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplate;
import com.zaldevex.ziroomcustomer.im.util.LogUtil2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TemplateLoader {
    /**
     * volatile makes a fully constructed loader visible to other threads once the double-checked
     * write in getInstance publishes it.
     */
    private volatile static TemplateLoader instance;

    // Join point descriptions for the woven around advice
    private static JoinPoint.StaticPart loadStaticPart = null;
    private static JoinPoint.StaticPart onDestoryStaticPart = null;
    private static JoinPoint.StaticPart errorStaticPart = null;
    private static JoinPoint.StaticPart subscribeStaticPart = null;

    /**
     * Holds the subscription from the latest subscribeLoad call; disposeOnDestroy is the only
     * place that reads it.
     */
    private Disposable disposable;

    static {
        // Runs once at class load, so every static part exists before any method can build a join
        // point from it.
        initStaticParts();
    }

    /**
     * doInBackground is called on the io thread with the raw, possibly null, template before
     * anything is emitted; doMainThread then receives the emitted, never null, template on the
     * main thread.
     */
    public interface OnLoadListener {
        void doMainThread(ConversationTemplate template);
        void doInBackground(ConversationTemplate template, ConversationView ui);
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TemplateLoader.java", TemplateLoader.class);
        loadStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "load", "com.zaldevex.ziroomcustomer.im.ui.conversation.TemplateLoader",
                "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.ziroomcustomer.im.ui.conversation.TemplateLoader$OnLoadListener:com.zaldevex.ziroomcustomer.im.ui.conversation.IIMExtConversationUI",
                "roleClent:rentIm:scene:listener:ui", "", "void"), 48);
        onDestoryStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestory", "com.zaldevex.ziroomcustomer.im.ui.conversation.TemplateLoader", "",
                "", "", "void"), 77);
        errorStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$load$1", "com.zaldevex.ziroomcustomer.im.ui.conversation.TemplateLoader",
                "java.lang.Throwable", "e", "java.lang.Exception", "void"), 66);
        subscribeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$load$0", "com.zaldevex.ziroomcustomer.im.ui.conversation.TemplateLoader",
                "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.ziroomcustomer.im.ui.conversation.TemplateLoader$OnLoadListener:com.zaldevex.ziroomcustomer.im.ui.conversation.IIMExtConversationUI:io.reactivex.ObservableEmitter",
                "roleClent:rentIm:scene:listener:ui:emitter", "java.lang.Exception", "void"), 52);
    }

    private TemplateLoader() {};

    /**
     * The outer check skips the lock once an instance exists; the inner check under the lock stops
     * two racing threads from each creating a loader.
     */
    public static TemplateLoader getInstance() {
        if (instance == null) {
            synchronized (TemplateLoader.class) {
                if (instance == null) {
                    instance = new TemplateLoader();
                }
            }
        }
        return instance;
    }

    /**
     * The body does not run here: arguments and the join point are packed so the aspect decides
     * when TemplateLoaderSubscribeAction proceeds into subscribeLoad.
     */
    public void load(final String roleClent, final String rentIm, final String scene, final OnLoadListener listener, final ConversationView ui) {
        try {
            JoinPoint point = Factory.makeJP(loadStaticPart, this, this, new Object[]{roleClent, rentIm, scene, listener, ui});
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            // This order must match the casts in TemplateLoaderSubscribeAction.run: loader 0, the
            // three strings 1 to 3, listener 4, ui 5, join point 6.
            Object[] state = {this, roleClent, rentIm, scene, listener, ui, point};
            aspect.around(new TemplateLoaderSubscribeAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable from around leave a method that declares none, unchanged
            // and unwrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * A null listener returns before subscribing, so nothing is fetched and disposable keeps its
     * previous value.
     */
    static final void subscribeLoad(TemplateLoader loader, String roleClent, String rentIm, String scene, OnLoadListener listener, ConversationView ui, JoinPoint point) {
        if (listener == null) {
            return;
        }

        // subscribeOn moves the create lambda, and so the fetch, onto an io thread; observeOn
        // delivers the template to doMainThread on the main thread; errors go to onError.
        loader.disposable = Observable.<ConversationTemplate>create(emitter -> onSubscribe(roleClent, rentIm, scene, listener, ui, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::doMainThread, e -> onError(e));
    }

    /**
     * Static lambda body, so the join point has no this or target; state order matches
     * TemplateLoaderFetchAction's casts, emitter at 5 and join point at 6.
     */
    private static void onSubscribe(String roleClent, String rentIm, String scene, OnLoadListener listener, ConversationView ui, ObservableEmitter<ConversationTemplate> emitter) throws Exception {
        try {
            JoinPoint point = Factory.makeJP(subscribeStaticPart, null, null, new Object[]{roleClent, rentIm, scene, listener, ui, emitter});
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {roleClent, rentIm, scene, listener, ui, emitter, point};
            aspect.around(new TemplateLoaderFetchAction(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Emits exactly one item then completes: a null template from IM becomes a new empty
     * ConversationTemplate, so doMainThread never sees null, while doInBackground is given the raw
     * value first.
     */
    static final void fetchTemplate(String roleClent, String rentIm, String scene, OnLoadListener listener, ConversationView ui, ObservableEmitter<ConversationTemplate> emitter, JoinPoint point) {
        ConversationTemplate template = IM.getInstance().getConversationTemplate(roleClent, rentIm, scene);
        listener.doInBackground(template, ui);

        if (template != null) {
            emitter.onNext(template);
        } else {
            emitter.onNext(new ConversationTemplate());
        }
        emitter.onComplete();
    }

    /**
     * Routes the stream error through the aspect; the error is not rethrown, so the subscription
     * ends with only a log line.
     */
    private static void onError(Throwable e) throws Exception {
        try {
            JoinPoint point = Factory.makeJP(errorStaticPart, null, null, e);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {e, point};
            aspect.around(new TemplateLoaderErrorAction(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void logError(Throwable e, JoinPoint point) {
        // Only the throwable's toString is logged; the stack trace is not.
        LogUtil2.d(e.toString());
    }

    /**
     * Clearing the singleton first means the next getInstance builds a fresh loader; disposing
     * then stops any pending main-thread delivery to the listener.
     */
    static final void disposeOnDestroy(TemplateLoader loader, JoinPoint point) {
        instance = null;
        Disposable disposable = loader.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Same pattern as load: the aspect decides when TemplateLoaderDestroyAction proceeds into
     * disposeOnDestroy.
     */
    public void onDestory() {
        try {
            JoinPoint point = Factory.makeJP(onDestoryStaticPart, this, this);
            MethodExecutionAspect aspect = MethodExecutionAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new TemplateLoaderDestroyAction(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow$(x) to end a branch.
        throw (T) thrown;
    }
}
