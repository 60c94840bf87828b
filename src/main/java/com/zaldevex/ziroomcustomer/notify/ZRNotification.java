/*
 * Provides an app-wide notification builder that fills in defaults when it is created and posts
 * notifications through NotificationManagerCompat using the application context from
 * NotifyModuleLifecycle. Most setters pass straight to NotificationCompat.Builder and return this
 * Builder, so a chain keeps the subclass type and can end in justNotify. The constructor hook,
 * both justNotify forms and a fixed set of setters are routed through TraceAspect.around. Each
 * routed method builds an AspectJ join point from a static part, packs its arguments into a
 * closure and hands it to the aspect. The matching static advice method then carries out the work
 * through private bridges to the superclass.
 */
package com.zaldevex.ziroomcustomer.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zaldevex.TraceAspect;

import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no members of its own; it serves only as the outer type for Builder.
 */
public class ZRNotification extends NotificationCompat {
    /**
     * Extends the support builder so that every setter returns Builder, and adds justNotify for
     * posting. Routed methods depend on the static parts being set up in the static block, and on
     * each advice method returning the same builder that the public method casts back.
     */
    public static class Builder extends NotificationCompat.Builder {

        /**
         * Static parts describe one method signature each and are made once per class load. Each
         * routed public method must pass its own part to Factory.makeJP, or the join point would
         * report the wrong signature.
         */
        private static JoinPoint.StaticPart initPoint;
        private static JoinPoint.StaticPart justNotifyIdPoint;
        private static JoinPoint.StaticPart justNotifyPoint;
        private static JoinPoint.StaticPart setSmallIconPoint;
        private static JoinPoint.StaticPart setProgressPoint;
        private static JoinPoint.StaticPart setFullScreenIntentPoint;
        private static JoinPoint.StaticPart setTickerPoint;
        private static JoinPoint.StaticPart setSoundPoint;
        private static JoinPoint.StaticPart setLightsPoint;
        private static JoinPoint.StaticPart addPersonPoint;
        private static JoinPoint.StaticPart addExtrasPoint;
        private static JoinPoint.StaticPart addActionIdPoint;
        private static JoinPoint.StaticPart addActionObjectPoint;
        private static JoinPoint.StaticPart extendPoint;
        /**
         * Shared by all builders and only read by the no-argument justNotify. incrementAndGet
         * returns the new value, so the first automatic id is 101001 and the next is 101002.
         * Because the counter is atomic, builders on different threads get distinct ids. Past
         * Integer.MAX_VALUE it wraps to negative values.
         */
        private static AtomicInteger idCounter = new AtomicInteger(101000);

        static {
            // The static block runs before any constructor, so initPoint is already set when
            // init() is called from a constructor. Without it, every routed call would build a
            // join point from a null static part.
            initJoinPoints();
        }

        /**
         * Fills every static-part field in one pass. A routed method added later needs its own
         * field and line here, with a signature that matches its declaration.
         */
        private static void initJoinPoints() {
            // The factory binds each static part to Builder and to the source file name, and that
            // location is reported with each join point.
            Factory factory = new Factory("ZRNotification.java", Builder.class);
            // The signature strings give, in order, the modifiers as java.lang.reflect.Modifier
            // bits (2 is private, 1 is public), the name, the declaring type, colon-separated
            // parameter types and names, the exceptions (empty here) and the return type. init is
            // private, which is why this entry alone uses 2.
            initPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder", "", "", "", "void"), 45);
            justNotifyIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "justNotify", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder", "int", "id", "", "void"), 57);
            addExtrasPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addExtras", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder", "android.os.Bundle", "extras", "", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder"), 285);
            addActionIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAction", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder", "int:java.lang.CharSequence:android.app.PendingIntent", "icon:title:intent", "", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder"), 297);
            addActionObjectPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addAction", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder", "androidx.core.app.NotificationCompat$Action", "action", "", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder"), 303);
            extendPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "extend", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder", "androidx.core.app.NotificationCompat$Extender", "extender", "", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder"), 382);
            justNotifyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "justNotify", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder", "", "", "", "int"), 68);
            setSmallIconPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSmallIcon", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder", "int:int", "icon:level", "", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder"), 99);
            setProgressPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setProgress", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder", "int:int:boolean", "max:progress:indeterminate", "", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder"), 141);
            setFullScreenIntentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFullScreenIntent", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder", "android.app.PendingIntent:boolean", "intent:highPriority", "", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder"), 165);
            setTickerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTicker", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder", "java.lang.CharSequence:android.widget.RemoteViews", "tickerText:views", "", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder"), 177);
            setSoundPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSound", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder", "android.net.Uri:int", "sound:streamType", "", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder"), 195);
            setLightsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLights", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder", "int:int:int", "argb:onMs:offMs", "", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder"), 207);
            addPersonPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addPerson", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder", "java.lang.String", "uri", "", "com.zaldevex.ziroomcustomer.notify.ZRNotification$Builder"), 261);
        }

        // Method bodies run by the woven closures once the aspect proceeds.
        static final void initAdvice(Builder builder, JoinPoint joinPoint) {
            // These defaults are applied while the constructor is still running. Any setter the
            // caller chains afterwards overrides them.
            builder.setAutoCancel(true);
            // Uses the application's own icon resource, taken from ApplicationInfo, as the small
            // icon. This goes through the plain one-argument override, not the routed two-argument
            // form, so it adds no join point of its own.
            builder.setSmallIcon(NotifyModuleLifecycle.getApp().getApplicationInfo().icon);
            // The timestamp records when the builder was created, not when the notification is
            // posted. A builder kept around before posting shows that older time unless setWhen is
            // called again.
            builder.setWhen(System.currentTimeMillis());
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }

        static final void justNotifyAdvice(Builder builder, int id, JoinPoint joinPoint) {
            // Builds a Notification from the builder's state at this moment. Setters called after
            // justNotify do not change what was posted unless the builder is posted again.
            Notification build = builder.build();
            // Posting with an id that is already showing replaces that notification. This is why
            // the explicit-id form can be used to update an earlier notification.
            NotificationManagerCompat.from(NotifyModuleLifecycle.getApp()).notify(id, build);
        }

        /**
         * Produces the id for the no-argument form and then posts through the public
         * justNotify(int). That method goes through the aspect again, so one call makes two nested
         * join points.
         */
        static final int justNotifyAdvice(Builder builder, JoinPoint joinPoint) {
            int id = idCounter.incrementAndGet();
            // Calls the public method rather than justNotifyAdvice directly, so the inner post is
            // also seen by TraceAspect.
            builder.justNotify(id);
            // The id is returned so that the caller can later replace or cancel the same
            // notification.
            return id;
        }

        /**
         * Like the other setter advice below, it returns the builder argument, not the
         * superclass's return value. The public method casts the around result to Builder, so
         * returning any other object would fail that cast.
         */
        static final Builder setSmallIconAdvice(Builder builder, int icon, int level, JoinPoint joinPoint) {
            // A static method cannot call super, so each advice goes through a private instance
            // bridge that does.
            builder.superSetSmallIcon(icon, level);
            return builder;
        }

        static final Builder setProgressAdvice(Builder builder, int max, int progress, boolean indeterminate, JoinPoint joinPoint) {
            builder.superSetProgress(max, progress, indeterminate);
            return builder;
        }

        static final Builder setFullScreenIntentAdvice(Builder builder, PendingIntent intent, boolean highPriority, JoinPoint joinPoint) {
            builder.superSetFullScreenIntent(intent, highPriority);
            return builder;
        }

        static final Builder setTickerAdvice(Builder builder, CharSequence tickerText, RemoteViews views, JoinPoint joinPoint) {
            builder.superSetTicker(tickerText, views);
            return builder;
        }

        static final Builder setSoundAdvice(Builder builder, Uri sound, int streamType, JoinPoint joinPoint) {
            builder.superSetSound(sound, streamType);
            return builder;
        }

        static final Builder setLightsAdvice(Builder builder, int argb, int onMs, int offMs, JoinPoint joinPoint) {
            builder.superSetLights(argb, onMs, offMs);
            return builder;
        }

        static final Builder addPersonAdvice(Builder builder, String uri, JoinPoint joinPoint) {
            builder.superAddPerson(uri);
            return builder;
        }

        static final Builder addExtrasAdvice(Builder builder, Bundle extras, JoinPoint joinPoint) {
            builder.superAddExtras(extras);
            return builder;
        }

        static final Builder addActionAdvice(Builder builder, int icon, CharSequence title, PendingIntent intent, JoinPoint joinPoint) {
            builder.superAddAction(icon, title, intent);
            return builder;
        }

        static final Builder addActionObjectAdvice(Builder builder, Action action, JoinPoint joinPoint) {
            builder.superAddAction(action);
            return builder;
        }

        static final Builder extendAdvice(Builder builder, Extender extender, JoinPoint joinPoint) {
            builder.superExtend(extender);
            return builder;
        }

        /**
         * The caller's channel id goes through NotifyChannelHelper.getSafeChannel before it
         * reaches the superclass, the same treatment setChannelId applies later.
         */
        public Builder(String channel) {
            super(NotifyModuleLifecycle.getApp(), NotifyChannelHelper.getSafeChannel(channel));
            // Runs after super so that the superclass state the defaults write to already exists.
            // Both constructors end with this same call.
            init();
        }

        public Builder() {
            // Uses the fixed channel id "notice" without passing it through getSafeChannel.
            super(NotifyModuleLifecycle.getApp(), "notice");
            init();
        }

        /**
         * Private, so it is only reached from the two constructors. Its static part is the only
         * one declared with the private modifier.
         */
        private void init() {
            try {
                // The builder is passed as both the executing object and the target. This
                // no-argument form takes no method arguments.
                JoinPoint joinPoint = Factory.makeJP(initPoint, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                // The array follows the advice method's parameter order: the builder first, then
                // any boxed method arguments, then the join point last. Every routed method below
                // keeps this same order.
                Object[] args = new Object[]{this, joinPoint};
                NotificationBuilderVoidClosure closure = new NotificationBuilderVoidClosure(args);
                // Whether initAdvice actually runs depends on TraceAspect proceeding through the
                // closure. If the aspect does not proceed, the builder keeps only what the
                // superclass constructor set.
                aspect.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                // Anything thrown inside the aspect or advice is passed on unchanged, checked
                // exceptions included, even though init declares none.
                throw rethrow(thrown);
            }
        }

        /**
         * Posts the current state under a caller-chosen id. Ids near the automatic range can clash
         * with ones handed out by the no-argument form, and a clash replaces that notification.
         */
        public void justNotify(int id) {
            try {
                JoinPoint joinPoint = Factory.makeJP(justNotifyIdPoint, this, this, Conversions.intObject(id));
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = new Object[]{this, Conversions.intObject(id), joinPoint};
                NotificationBuilderIntClosure closure = new NotificationBuilderIntClosure(args);
                aspect.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Returns the id that justNotifyAdvice took from idCounter. around returns an Object, so
         * the result has to be unboxed.
         */
        public int justNotify() {
            try {
                JoinPoint joinPoint = Factory.makeJP(justNotifyPoint, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = new Object[]{this, joinPoint};
                NotificationBuilderReturnIntClosure closure = new NotificationBuilderReturnIntClosure(args);
                // Conversions.intValue turns the boxed Integer from around back into a primitive
                // int.
                return Conversions.intValue(aspect.around(closure.linkClosureAndJoinPoint(69648)));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Plain overrides like this one only call super and return this. Their whole purpose is
         * the covariant Builder return type, which keeps a chain on this class.
         */
        @Override
        public Builder setWhen(long when) {
            super.setWhen(when);
            return this;
        }

        @Override
        public Builder setShowWhen(boolean showWhen) {
            super.setShowWhen(showWhen);
            return this;
        }

        @Override
        public Builder setUsesChronometer(boolean usesChronometer) {
            super.setUsesChronometer(usesChronometer);
            return this;
        }

        @Override
        public Builder setSmallIcon(int id) {
            super.setSmallIcon(id);
            return this;
        }

        /**
         * Routed form. The cast to Builder is valid only because setSmallIconAdvice returns the
         * builder it was given.
         */
        @Override
        public Builder setSmallIcon(int id, int level) {
            try {
                // Ints are boxed with Conversions.intObject because join point arguments are
                // Objects. For example, id and level become Integer values in both the join point
                // and the args array.
                JoinPoint joinPoint = Factory.makeJP(setSmallIconPoint, this, this, Conversions.intObject(id), Conversions.intObject(level));
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = new Object[]{this, Conversions.intObject(id), Conversions.intObject(level), joinPoint};
                NotificationBuilderTwoIntClosure closure = new NotificationBuilderTwoIntClosure(args);
                return (Builder) aspect.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Builder setContentTitle(CharSequence title) {
            super.setContentTitle(title);
            return this;
        }

        @Override
        public Builder setContentText(CharSequence text) {
            super.setContentText(text);
            return this;
        }

        @Override
        public Builder setSubText(CharSequence text) {
            super.setSubText(text);
            return this;
        }

        @Override
        public Builder setRemoteInputHistory(CharSequence[] text) {
            super.setRemoteInputHistory(text);
            return this;
        }

        @Override
        public Builder setNumber(int number) {
            super.setNumber(number);
            return this;
        }

        @Override
        public Builder setContentInfo(CharSequence info) {
            super.setContentInfo(info);
            return this;
        }

        /**
         * For example, max 100, progress 40 and indeterminate false reach superSetProgress
         * unchanged and show 40 percent.
         */
        @Override
        public Builder setProgress(int max, int progress, boolean indeterminate) {
            try {
                // Three arguments are passed as an explicit Object array because Factory.makeJP
                // has separate parameters for at most two. The same applies to setLights and to
                // the three-argument addAction.
                JoinPoint joinPoint = Factory.makeJP(setProgressPoint, this, this, new Object[]{Conversions.intObject(max), Conversions.intObject(progress), Conversions.booleanObject(indeterminate)});
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = new Object[]{this, Conversions.intObject(max), Conversions.intObject(progress), Conversions.booleanObject(indeterminate), joinPoint};
                NotificationBuilderIntIntBooleanClosure closure = new NotificationBuilderIntIntBooleanClosure(args);
                return (Builder) aspect.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Sets the custom content view through the superclass and returns this Builder.
         */
        @Override
        public Builder setContent(RemoteViews views) {
            super.setContent(views);
            return this;
        }

        @Override
        public Builder setContentIntent(PendingIntent intent) {
            super.setContentIntent(intent);
            return this;
        }

        @Override
        public Builder setDeleteIntent(PendingIntent intent) {
            super.setDeleteIntent(intent);
            return this;
        }

        /**
         * The PendingIntent goes in as it is, and only the boolean is boxed. A null intent is
         * passed through to the superclass unchanged.
         */
        @Override
        public Builder setFullScreenIntent(PendingIntent intent, boolean highPriority) {
            try {
                JoinPoint joinPoint = Factory.makeJP(setFullScreenIntentPoint, this, this, intent, Conversions.booleanObject(highPriority));
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = new Object[]{this, intent, Conversions.booleanObject(highPriority), joinPoint};
                NotificationBuilderPendingIntentClosure closure = new NotificationBuilderPendingIntentClosure(args);
                return (Builder) aspect.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Builder setTicker(CharSequence tickerText) {
            super.setTicker(tickerText);
            return this;
        }

        /**
         * Only the two-argument ticker form is routed. The one-argument setTicker above calls
         * super directly and never reaches TraceAspect.
         */
        @Override
        public Builder setTicker(CharSequence tickerText, RemoteViews views) {
            try {
                JoinPoint joinPoint = Factory.makeJP(setTickerPoint, this, this, tickerText, views);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = new Object[]{this, tickerText, views, joinPoint};
                NotificationBuilderContentViewClosure closure = new NotificationBuilderContentViewClosure(args);
                return (Builder) aspect.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Builder setLargeIcon(Bitmap icon) {
            super.setLargeIcon(icon);
            return this;
        }

        @Override
        public Builder setSound(Uri sound) {
            super.setSound(sound);
            return this;
        }

        /**
         * Only the form with a stream type is routed. setSound(Uri) delegates directly.
         */
        @Override
        public Builder setSound(Uri sound, int streamType) {
            try {
                JoinPoint joinPoint = Factory.makeJP(setSoundPoint, this, this, sound, Conversions.intObject(streamType));
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = new Object[]{this, sound, Conversions.intObject(streamType), joinPoint};
                NotificationBuilderSoundClosure closure = new NotificationBuilderSoundClosure(args);
                return (Builder) aspect.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Builder setVibrate(long[] pattern) {
            super.setVibrate(pattern);
            return this;
        }

        /**
         * For example, argb 0xFF00FF00 with onMs 1000 and offMs 500 is boxed into three Integers
         * and passed unchanged to superSetLights.
         */
        @Override
        public Builder setLights(int argb, int onMs, int offMs) {
            try {
                JoinPoint joinPoint = Factory.makeJP(setLightsPoint, this, this, new Object[]{Conversions.intObject(argb), Conversions.intObject(onMs), Conversions.intObject(offMs)});
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = new Object[]{this, Conversions.intObject(argb), Conversions.intObject(onMs), Conversions.intObject(offMs), joinPoint};
                NotificationBuilderThreeIntClosure closure = new NotificationBuilderThreeIntClosure(args);
                return (Builder) aspect.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Builder setOngoing(boolean ongoing) {
            super.setOngoing(ongoing);
            return this;
        }

        @Override
        public Builder setColorized(boolean colored) {
            super.setColorized(colored);
            return this;
        }

        @Override
        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            super.setOnlyAlertOnce(onlyAlertOnce);
            return this;
        }

        @Override
        public Builder setAutoCancel(boolean autoCancel) {
            super.setAutoCancel(autoCancel);
            return this;
        }

        @Override
        public Builder setLocalOnly(boolean localOnly) {
            super.setLocalOnly(localOnly);
            return this;
        }

        @Override
        public Builder setCategory(String category) {
            super.setCategory(category);
            return this;
        }

        @Override
        public Builder setDefaults(int defaults) {
            super.setDefaults(defaults);
            return this;
        }

        @Override
        public Builder setPriority(int pri) {
            super.setPriority(pri);
            return this;
        }

        /**
         * The uri string is passed to the closure unchanged, and a null value also reaches
         * superAddPerson as it is.
         */
        @Override
        public Builder addPerson(String uri) {
            try {
                JoinPoint joinPoint = Factory.makeJP(addPersonPoint, this, this, uri);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = new Object[]{this, uri, joinPoint};
                NotificationBuilderStringClosure closure = new NotificationBuilderStringClosure(args);
                return (Builder) aspect.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Builder setGroup(String groupKey) {
            super.setGroup(groupKey);
            return this;
        }

        @Override
        public Builder setGroupSummary(boolean isGroupSummary) {
            super.setGroupSummary(isGroupSummary);
            return this;
        }

        @Override
        public Builder setSortKey(String sortKey) {
            super.setSortKey(sortKey);
            return this;
        }

        /**
         * Routed, unlike setExtras below, which delegates directly.
         */
        @Override
        public Builder addExtras(Bundle extras) {
            try {
                JoinPoint joinPoint = Factory.makeJP(addExtrasPoint, this, this, extras);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = new Object[]{this, extras, joinPoint};
                NotificationBuilderBundleClosure closure = new NotificationBuilderBundleClosure(args);
                return (Builder) aspect.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Builder setExtras(Bundle extras) {
            super.setExtras(extras);
            return this;
        }

        /**
         * The icon id is boxed, and the title and intent are passed as they are to superAddAction.
         */
        @Override
        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            try {
                JoinPoint joinPoint = Factory.makeJP(addActionIdPoint, this, this, new Object[]{Conversions.intObject(icon), title, intent});
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = new Object[]{this, Conversions.intObject(icon), title, intent, joinPoint};
                NotificationBuilderActionClosure closure = new NotificationBuilderActionClosure(args);
                return (Builder) aspect.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The Action overload uses its own static part and closure type. This keeps its join point
         * separate from the icon, title and intent form.
         */
        @Override
        public Builder addAction(Action action) {
            try {
                JoinPoint joinPoint = Factory.makeJP(addActionObjectPoint, this, this, action);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = new Object[]{this, action, joinPoint};
                NotificationBuilderAddActionClosure closure = new NotificationBuilderAddActionClosure(args);
                return (Builder) aspect.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public Builder setStyle(Style style) {
            super.setStyle(style);
            return this;
        }

        @Override
        public Builder setColor(int argb) {
            super.setColor(argb);
            return this;
        }

        @Override
        public Builder setVisibility(int visibility) {
            super.setVisibility(visibility);
            return this;
        }

        @Override
        public Builder setPublicVersion(Notification n) {
            super.setPublicVersion(n);
            return this;
        }

        @Override
        public Builder setCustomContentView(RemoteViews contentView) {
            super.setCustomContentView(contentView);
            return this;
        }

        @Override
        public Builder setCustomBigContentView(RemoteViews contentView) {
            super.setCustomBigContentView(contentView);
            return this;
        }

        @Override
        public Builder setCustomHeadsUpContentView(RemoteViews contentView) {
            super.setCustomHeadsUpContentView(contentView);
            return this;
        }

        /**
         * The channel id is passed through the same getSafeChannel call as the String constructor
         * before it reaches the superclass.
         */
        @Override
        public Builder setChannelId(String channelId) {
            super.setChannelId(NotifyChannelHelper.getSafeChannel(channelId));
            return this;
        }

        @Override
        public Builder setTimeoutAfter(long durationMs) {
            super.setTimeoutAfter(durationMs);
            return this;
        }

        @Override
        public Builder setShortcutId(String shortcutId) {
            super.setShortcutId(shortcutId);
            return this;
        }

        @Override
        public Builder setBadgeIconType(int icon) {
            super.setBadgeIconType(icon);
            return this;
        }

        @Override
        public Builder setGroupAlertBehavior(int groupAlertBehavior) {
            super.setGroupAlertBehavior(groupAlertBehavior);
            return this;
        }

        /**
         * The extender's effect comes from the superclass extend, reached through superExtend once
         * the aspect proceeds.
         */
        @Override
        public Builder extend(Extender extender) {
            try {
                JoinPoint joinPoint = Factory.makeJP(extendPoint, this, this, extender);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] args = new Object[]{this, extender, joinPoint};
                NotificationBuilderExtenderClosure closure = new NotificationBuilderExtenderClosure(args);
                return (Builder) aspect.around(closure.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // At each "throw rethrow(thrown)" site the compiler infers T as RuntimeException, so
            // no checked exception has to be declared. Because of erasure the cast has no effect
            // at run time, and the original throwable is thrown as it is. The method never
            // returns; the throw at the call site only tells the compiler that the path ends
            // there.
            throw (T) thrown;
        }

        /**
         * Bridges like this exist only so that the static advice methods can reach the superclass
         * implementation. Calling the public override instead would go back into the aspect and
         * repeat the call without end.
         */
        private NotificationCompat.Builder superSetSmallIcon(int icon, int level) {
            return super.setSmallIcon(icon, level);
        }

        private NotificationCompat.Builder superSetProgress(int max, int progress, boolean indeterminate) {
            return super.setProgress(max, progress, indeterminate);
        }

        private NotificationCompat.Builder superSetFullScreenIntent(PendingIntent intent, boolean highPriority) {
            return super.setFullScreenIntent(intent, highPriority);
        }

        private NotificationCompat.Builder superSetTicker(CharSequence tickerText, RemoteViews views) {
            return super.setTicker(tickerText, views);
        }

        private NotificationCompat.Builder superSetSound(Uri sound, int streamType) {
            return super.setSound(sound, streamType);
        }

        private NotificationCompat.Builder superSetLights(int argb, int onMs, int offMs) {
            return super.setLights(argb, onMs, offMs);
        }

        private NotificationCompat.Builder superAddPerson(String uri) {
            return super.addPerson(uri);
        }

        private NotificationCompat.Builder superAddExtras(Bundle extras) {
            return super.addExtras(extras);
        }

        private NotificationCompat.Builder superAddAction(int icon, CharSequence title, PendingIntent intent) {
            return super.addAction(icon, title, intent);
        }

        private NotificationCompat.Builder superAddAction(NotificationCompat.Action action) {
            return super.addAction(action);
        }

        /**
         * This is the last bridge, and its result is ignored by extendAdvice, which returns the
         * builder itself.
         */
        private NotificationCompat.Builder superExtend(NotificationCompat.Extender extender) {
            return super.extend(extender);
        }
    }
}
