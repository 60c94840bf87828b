package com.zaldevex.ziroomcustomer.im.ui.album.rxbus2;

import com.zaldevex.TraceAspect;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The album screens' event bus. post hands an event to every subscriber of its type; send hands
 * it, with a code, only to the subscribers of that code. register subscribes the object's
 * methods marked @Subscribe, unregister ends them.
 */
public class RxBus {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    private static JoinPoint.StaticPart ajc$tjp_6;
    private static JoinPoint.StaticPart ajc$tjp_7;
    private static JoinPoint.StaticPart ajc$tjp_8;
    private static JoinPoint.StaticPart ajc$tjp_9;
    private static JoinPoint.StaticPart ajc$tjp_10;
    private static JoinPoint.StaticPart ajc$tjp_11;
    private static JoinPoint.StaticPart ajc$tjp_12;
    private static JoinPoint.StaticPart ajc$tjp_13;
    private static JoinPoint.StaticPart ajc$tjp_14;
    private static JoinPoint.StaticPart ajc$tjp_15;

    private static volatile RxBus defaultInstance;

    /** The subscriptions of each subscriber class. */
    private final Map<Class, List<Disposable>> subscriptionsByEventType = new HashMap<>();
    /** The event types each subscriber takes. */
    private final Map<Object, List<Class>> eventTypesBySubscriber = new HashMap<>();
    /** The subscriber methods of each event type. */
    private final Map<Class, List<SubscriberMethod>> subscriberMethodByEventType = new HashMap<>();

    private final FlowableProcessor<Object> bus;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RxBus.java", RxBus.class);
        String type = "com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.RxBus";
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toObservable", type, "java.lang.Class", "eventType", "", "io.reactivex.Flowable"), 60);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toObservable", type, "int:java.lang.Class", "code:eventType", "", "io.reactivex.Flowable"), 67);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "register", type, "java.lang.Object", "subscriber", "", "void"), 77);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addEventTypeToMap", type, "java.lang.Object:java.lang.Class", "subscriber:eventType", "", "void"), 106);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addSubscriberToMap", type, "java.lang.Class:com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.SubscriberMethod", "eventType:subscriberMethod", "", "void"), 116);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addSubscriptionToMap", type, "java.lang.Class:io.reactivex.disposables.Disposable", "eventType:disposable", "", "void"), 126);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "addSubscriber", type, "com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.SubscriberMethod", "subscriberMethod", "", "void"), 136);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "postToObservable", type, "io.reactivex.Flowable:com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.SubscriberMethod", "observable:subscriberMethod", "", "io.reactivex.Flowable"), 152);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "callEvent", type, "com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.SubscriberMethod:java.lang.Object", "method:object", "", "void"), 166);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unregister", type, "java.lang.Object", "subscriber", "", "void"), 175);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unSubscribeByEventType", type, "java.lang.Class", "eventType", "", "void"), 189);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "unSubscribeMethodByEventType", type, "java.lang.Object:java.lang.Class", "subscriber:eventType", "", "void"), 203);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "send", type, "int:java.lang.Object", "code:o", "", "void"), 220);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "post", type, "java.lang.Object", "o", "", "void"), 225);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "send", type, "int", "code", "", "void"), 230);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$200", type, "com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.RxBus:com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.SubscriberMethod:java.lang.Object", "x0:x1:x2", "", "void"), 1);
    }

    public RxBus() {
        bus = PublishProcessor.create().toSerialized();
    }

    public static RxBus getDefault() {
        RxBus rxBus = defaultInstance;
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                rxBus = defaultInstance;
                if (defaultInstance == null) {
                    rxBus = new RxBus();
                    defaultInstance = rxBus;
                }
            }
        }
        return rxBus;
    }

    static final Flowable toObservable_aroundBody0(RxBus bus, Class eventType, JoinPoint joinPoint) {
        return bus.bus.ofType(eventType);
    }

    /** The events posted of the given type. */
    public <T> Flowable<T> toObservable(Class<T> eventType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, eventType);
            return (Flowable<T>) TraceAspect.aspectOf().around(new RxBus$AjcClosure1(new Object[]{this, eventType, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final Flowable toObservable_aroundBody2(RxBus bus, final int code, final Class eventType, JoinPoint joinPoint) {
        return bus.bus.ofType(Message.class)
                .filter(message -> message.getCode() == code && eventType.isInstance(message.getObject()))
                .map(message -> message.getObject())
                .cast(eventType);
    }

    /** The events of the given type sent with the given code. */
    public <T> Flowable<T> toObservable(int code, Class<T> eventType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(code), eventType);
            return (Flowable<T>) TraceAspect.aspectOf().around(new RxBus$AjcClosure3(new Object[]{this, Conversions.intObject(code), eventType, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A method with one parameter takes the events of that parameter's type; a method with none
     * takes every send of its code.
     */
    static final void register_aroundBody4(RxBus bus, Object subscriber, JoinPoint joinPoint) {
        Class<?> subClass = subscriber.getClass();
        for (Method method : subClass.getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null) {
                continue;
            }
            Class[] parameterTypes = method.getParameterTypes();
            Class eventType;
            if (parameterTypes.length == 1) {
                eventType = parameterTypes[0];
            } else if (parameterTypes.length == 0) {
                eventType = Object.class;
            } else {
                continue;
            }
            method.setAccessible(true);
            bus.addEventTypeToMap(subscriber, eventType);
            SubscriberMethod subscriberMethod = new SubscriberMethod(subscriber, method, eventType, subscribe.code(), subscribe.threadMode());
            bus.addSubscriberToMap(eventType, subscriberMethod);
            bus.addSubscriber(subscriberMethod);
        }
    }

    public void register(Object subscriber) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, subscriber);
            TraceAspect.aspectOf().around(new RxBus$AjcClosure5(new Object[]{this, subscriber, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void addEventTypeToMap_aroundBody6(RxBus bus, Object subscriber, Class eventType, JoinPoint joinPoint) {
        List<Class> eventTypes = bus.eventTypesBySubscriber.get(subscriber);
        if (eventTypes == null) {
            eventTypes = new ArrayList<>();
            bus.eventTypesBySubscriber.put(subscriber, eventTypes);
        }
        if (!eventTypes.contains(eventType)) {
            eventTypes.add(eventType);
        }
    }

    private void addEventTypeToMap(Object subscriber, Class eventType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, subscriber, eventType);
            TraceAspect.aspectOf().around(new RxBus$AjcClosure7(new Object[]{this, subscriber, eventType, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void addSubscriberToMap_aroundBody8(RxBus bus, Class eventType, SubscriberMethod subscriberMethod, JoinPoint joinPoint) {
        List<SubscriberMethod> methods = bus.subscriberMethodByEventType.get(eventType);
        if (methods == null) {
            methods = new ArrayList<>();
            bus.subscriberMethodByEventType.put(eventType, methods);
        }
        if (!methods.contains(subscriberMethod)) {
            methods.add(subscriberMethod);
        }
    }

    private void addSubscriberToMap(Class eventType, SubscriberMethod subscriberMethod) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, eventType, subscriberMethod);
            TraceAspect.aspectOf().around(new RxBus$AjcClosure9(new Object[]{this, eventType, subscriberMethod, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void addSubscriptionToMap_aroundBody10(RxBus bus, Class eventType, Disposable disposable, JoinPoint joinPoint) {
        List<Disposable> disposables = bus.subscriptionsByEventType.get(eventType);
        if (disposables == null) {
            disposables = new ArrayList<>();
            bus.subscriptionsByEventType.put(eventType, disposables);
        }
        if (!disposables.contains(disposable)) {
            disposables.add(disposable);
        }
    }

    private void addSubscriptionToMap(Class eventType, Disposable disposable) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this, eventType, disposable);
            TraceAspect.aspectOf().around(new RxBus$AjcClosure11(new Object[]{this, eventType, disposable, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Subscribes the method; the subscription is kept under the subscriber's class. */
    static final void addSubscriber_aroundBody12(RxBus bus, SubscriberMethod subscriberMethod, JoinPoint joinPoint) {
        Flowable flowable = subscriberMethod.code == -1
                ? bus.toObservable(subscriberMethod.eventType)
                : bus.toObservable(subscriberMethod.code, subscriberMethod.eventType);
        Disposable disposable = bus.postToObservable(flowable, subscriberMethod).subscribe(new RxBus$3(bus, subscriberMethod));
        bus.addSubscriptionToMap(subscriberMethod.subscriber.getClass(), disposable);
    }

    private void addSubscriber(SubscriberMethod subscriberMethod) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_6, this, this, subscriberMethod);
            TraceAspect.aspectOf().around(new RxBus$AjcClosure13(new Object[]{this, subscriberMethod, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** The events delivered on the thread the method's threadMode names. */
    static final Flowable postToObservable_aroundBody14(RxBus bus, Flowable observable, SubscriberMethod subscriberMethod, JoinPoint joinPoint) {
        switch (subscriberMethod.threadMode) {
            case MAIN:
                return observable.observeOn(AndroidSchedulers.mainThread());
            case NEW_THREAD:
                return observable.observeOn(Schedulers.newThread());
            default:
                return observable;
        }
    }

    private Flowable postToObservable(Flowable observable, SubscriberMethod subscriberMethod) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_7, this, this, observable, subscriberMethod);
            return (Flowable) TraceAspect.aspectOf().around(new RxBus$AjcClosure15(new Object[]{this, observable, subscriberMethod, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Calls the method with the event while it is still registered. */
    static final void callEvent_aroundBody16(RxBus bus, SubscriberMethod method, Object object, JoinPoint joinPoint) {
        List<SubscriberMethod> methods = bus.subscriberMethodByEventType.get(method.eventType);
        if (methods != null && methods.contains(method)) {
            method.invoke(object);
        }
    }

    private void callEvent(SubscriberMethod method, Object object) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_8, this, this, method, object);
            TraceAspect.aspectOf().around(new RxBus$AjcClosure17(new Object[]{this, method, object, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void unregister_aroundBody18(RxBus bus, Object subscriber, JoinPoint joinPoint) {
        List<Class> eventTypes = bus.eventTypesBySubscriber.get(subscriber);
        if (eventTypes != null) {
            for (Class eventType : eventTypes) {
                bus.unSubscribeMethodByEventType(subscriber, eventType);
            }
            bus.eventTypesBySubscriber.remove(subscriber);
        }
        bus.unSubscribeByEventType(subscriber.getClass());
    }

    public void unregister(Object subscriber) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_9, this, this, subscriber);
            TraceAspect.aspectOf().around(new RxBus$AjcClosure19(new Object[]{this, subscriber, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Ends the subscriptions kept under the class. */
    static final void unSubscribeByEventType_aroundBody20(RxBus bus, Class eventType, JoinPoint joinPoint) {
        List<Disposable> disposables = bus.subscriptionsByEventType.remove(eventType);
        if (disposables != null) {
            for (Disposable disposable : disposables) {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            }
        }
    }

    private void unSubscribeByEventType(Class eventType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_10, this, this, eventType);
            TraceAspect.aspectOf().around(new RxBus$AjcClosure21(new Object[]{this, eventType, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void unSubscribeMethodByEventType_aroundBody22(RxBus bus, Object subscriber, Class eventType, JoinPoint joinPoint) {
        List<SubscriberMethod> methods = bus.subscriberMethodByEventType.get(eventType);
        if (methods != null) {
            Iterator<SubscriberMethod> iterator = methods.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().subscriber.equals(subscriber)) {
                    iterator.remove();
                }
            }
            if (methods.isEmpty()) {
                bus.subscriberMethodByEventType.remove(eventType);
            }
        }
    }

    private void unSubscribeMethodByEventType(Object subscriber, Class eventType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_11, this, this, subscriber, eventType);
            TraceAspect.aspectOf().around(new RxBus$AjcClosure23(new Object[]{this, subscriber, eventType, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void send_aroundBody24(RxBus bus, int code, Object o, JoinPoint joinPoint) {
        bus.bus.onNext(new Message(code, o));
    }

    /** Sends the event to the subscribers of the code. */
    public void send(int code, Object o) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_12, this, this, Conversions.intObject(code), o);
            TraceAspect.aspectOf().around(new RxBus$AjcClosure25(new Object[]{this, Conversions.intObject(code), o, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void post_aroundBody26(RxBus bus, Object o, JoinPoint joinPoint) {
        bus.bus.onNext(o);
    }

    /** Hands the event to the subscribers of its type. */
    public void post(Object o) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_13, this, this, o);
            TraceAspect.aspectOf().around(new RxBus$AjcClosure27(new Object[]{this, o, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void send_aroundBody28(RxBus bus, int code, JoinPoint joinPoint) {
        bus.bus.onNext(new Message(code, new Object()));
    }

    /** Sends the code alone. */
    public void send(int code) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_14, this, this, Conversions.intObject(code));
            TraceAspect.aspectOf().around(new RxBus$AjcClosure29(new Object[]{this, Conversions.intObject(code), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void _access$200_aroundBody30(RxBus bus, SubscriberMethod method, Object object, JoinPoint joinPoint) {
        bus.callEvent(method, object);
    }

    /** The subscription's consumer (RxBus$3) hands each event here. */
    static void access$200(RxBus bus, SubscriberMethod method, Object object) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_15, null, null, new Object[]{bus, method, object});
            TraceAspect.aspectOf().around(new RxBus$AjcClosure31(new Object[]{bus, method, object, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** An event sent with a code. */
    static class Message {
        private static JoinPoint.StaticPart ajc$tjp_0;
        private static JoinPoint.StaticPart ajc$tjp_1;

        private final int code;
        private final Object object;

        static {
            Factory factory = new Factory("RxBus.java", Message.class);
            String type = "com.zaldevex.ziroomcustomer.im.ui.album.rxbus2.RxBus$Message";
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", type, type, "x0", "", "java.lang.Object"), 1);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$100", type, type, "x0", "", "int"), 1);
        }

        Message(int code, Object object) {
            this.code = code;
            this.object = object;
        }

        static final Object _access$000_aroundBody0(Message message, JoinPoint joinPoint) {
            return message.object;
        }

        static final int _access$100_aroundBody2(Message message, JoinPoint joinPoint) {
            return message.code;
        }

        Object getObject() {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, null, null, this);
                return TraceAspect.aspectOf().around(new RxBus$Message$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(65536));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        int getCode() {
            try {
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, this);
                return Conversions.intValue(TraceAspect.aspectOf().around(new RxBus$Message$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(65536)));
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }
}
