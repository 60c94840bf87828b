/*
 * Clickable, parcelable span for links in chat text. The wrapped methods are onClick,
 * describeContents, writeToParcel, writeToParcelInternal and updateDrawState. Each builds a
 * JoinPoint from a static descriptor, packs the span, its arguments and that join point into an
 * Object array, and hands a closure over that array to TraceAspect.around. The behaviour itself is
 * written in the static ...Body methods, which take the span as their first argument. Only the url
 * goes into a Parcel. A click notifies two tracking libraries and the optional listener. Drawing
 * uses a fixed color with no underline.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.graphics.Color;
import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * IM文本中的链接Span
 *
 */
public class ChatUrlSpan extends ClickableSpan implements android.os.Parcelable {
    /**
     * One join-point descriptor per wrapped method. Each stays null until the static initializer
     * runs initStaticParts, and each is read when its method builds a JoinPoint.
     */
    private static JoinPoint.StaticPart describeContentsPart = null;
    private static JoinPoint.StaticPart writeToParcelPart = null;
    private static JoinPoint.StaticPart writeToParcelInternalPart = null;
    private static JoinPoint.StaticPart onClickPart = null;
    private static JoinPoint.StaticPart updateDrawStatePart = null;

    static {
        // This must run at class load, before any wrapped method builds a JoinPoint from the
        // descriptors.
        initStaticParts();
    }

    // Join point descriptors used to route the methods below through the aspect
    private static void initStaticParts() {
        // The factory records the file name and declaring class that every descriptor below
        // reports.
        Factory factory = new Factory("ChatUrlSpan.java", ChatUrlSpan.class);
        // Each signature lists, in order: modifiers, method name, declaring type, colon-separated
        // parameter types, parameter names, declared exceptions (empty here) and return type.
        describeContentsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "describeContents", "com.zaldevex.ziroomcustomer.im.util.ChatUrlSpan", "", "", "",
                "int"), 58);
        writeToParcelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeToParcel", "com.zaldevex.ziroomcustomer.im.util.ChatUrlSpan",
                "android.os.Parcel:int", "dest:flags", "", "void"), 62);
        writeToParcelInternalPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "writeToParcelInternal", "com.zaldevex.ziroomcustomer.im.util.ChatUrlSpan",
                "android.os.Parcel:int", "dest:flags", "", "void"), 69);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zaldevex.ziroomcustomer.im.util.ChatUrlSpan", "android.view.View",
                "widget", "", "void"), 0);
        updateDrawStatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateDrawState", "com.zaldevex.ziroomcustomer.im.util.ChatUrlSpan",
                "android.text.TextPaint", "ds", "", "void"), 116);
    }

    /**
     * The link target. It is the only state written to and read back from a Parcel.
     */
    private final String url;
    /**
     * Set only by the three-argument constructor; the Parcel constructor leaves it at 0.
     */
    private int spanType;

    /**
     * Callback that onClickBody invokes when a link is clicked.
     */
    interface OnTextLinkClickListener {
        void onTextLinkClick();
    }

    /**
     * May be null. In that case a click runs only the VdsAgent and SensorsDataAutoTrackHelper
     * calls.
     */
    private OnTextLinkClickListener textLinkClickListener;

    @Override
    public void onClick(View widget) {
        try {
            // The span serves as both this and target, and the clicked widget is the only
            // argument.
            JoinPoint point = Factory.makeJP(onClickPart, this, this, widget);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Closure state order is span, widget, join point.
            Object[] os = {this, widget, point};
            aspect.around(new ChatUrlSpanViewClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // This lets a checked Throwable from around escape a method that declares none.
            // Because sneakyThrow's return type is an exception, the throw keyword satisfies
            // Java's flow analysis.
            throw sneakyThrow(throwable);
        }
    }

    public ChatUrlSpan(String url, int spanType, OnTextLinkClickListener listener) {
        super();
        this.url = url;
        this.spanType = spanType;
        this.textLinkClickListener = listener;
    }

    /**
     * Restores only the url. spanType stays 0 and the listener stays null, so a span read from a
     * Parcel needs setOnTextLinkClickListener before clicks reach a callback.
     */
    public ChatUrlSpan(Parcel src) {
        super();
        url = src.readString();
    }

    public int getSpanTypeId() {
        return getSpanTypeIdInternal();
    }

    /**
     * Returns the constant 0x0b whatever spanType holds.
     */
    public int getSpanTypeIdInternal() {
        return 0x0b;
    }

    @Override
    public int describeContents() {
        try {
            JoinPoint point = Factory.makeJP(describeContentsPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, point};
            // around returns Object, so the boxed int is unwrapped here.
            return Conversions.intValue(aspect.around(new ChatUrlSpanTypeIdClosure(os).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns 0, which in the Parcelable contract means the parcel holds no file descriptors.
     */
    static final int describeContentsBody(ChatUrlSpan span, JoinPoint point) {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // flags is boxed with Conversions.intObject because join-point arguments are Objects.
            JoinPoint point = Factory.makeJP(writeToParcelPart, this, this, dest, Conversions.intObject(flags));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, dest, Conversions.intObject(flags), point};
            aspect.around(new ChatUrlSpanWriteClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void writeToParcelBody(ChatUrlSpan span, Parcel dest, int flags, JoinPoint point) {
        // Calls writeToParcelInternal, which goes through the aspect again, so a single write
        // produces two nested join points.
        span.writeToParcelInternal(dest, flags);
    }

    public void writeToParcelInternal(Parcel dest, int flags) {
        try {
            JoinPoint point = Factory.makeJP(writeToParcelInternalPart, this, this, dest, Conversions.intObject(flags));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, dest, Conversions.intObject(flags), point};
            aspect.around(new ChatUrlSpanReadClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void writeToParcelInternalBody(ChatUrlSpan span, Parcel dest, int flags, JoinPoint point) {
        // Writes only the url. This must stay in step with the Parcel constructor, which reads one
        // string back.
        dest.writeString(span.url);
    }

    static final void onClickBody(ChatUrlSpan span, View widget, JoinPoint point) {
        // Calls run in this order: VdsAgent first, then the listener if one is set, then
        // SensorsDataAutoTrackHelper.
        VdsAgent.onClick(span, widget);
        OnTextLinkClickListener textLinkClickListener = span.textLinkClickListener;
        if (textLinkClickListener != null) {
            textLinkClickListener.onTextLinkClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        try {
            JoinPoint point = Factory.makeJP(updateDrawStatePart, this, this, ds);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] os = {this, ds, point};
            aspect.around(new ChatUrlSpanPaintClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void updateDrawStateBody(ChatUrlSpan span, TextPaint ds, JoinPoint point) {
        // Sets linkColor and the paint color to the same parsed value and turns off underlining.
        // The base ClickableSpan styling is not applied because super is not called.
        ds.linkColor = Color.parseColor("#FF961E");//文字颜色
        ds.setColor(Color.parseColor("#FF961E"));
        ds.setUnderlineText(false);
    }

    /**
     * Parcelable factory. createFromParcel goes through the Parcel constructor, so only the url
     * survives a round trip.
     */
    public static final Creator<ChatUrlSpan> CREATOR =
            new Creator<ChatUrlSpan>() {
                public ChatUrlSpan createFromParcel(Parcel in) {
                    return new ChatUrlSpan(in);
                }

                public ChatUrlSpan[] newArray(int size) {
                    return new ChatUrlSpan[size];
                }
            };

    public void setOnTextLinkClickListener(OnTextLinkClickListener textLinkClickListener) {
        this.textLinkClickListener = textLinkClickListener;
    }

    // Rethrows a checked throwable from the aspect without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown unchanged
        // and the method never returns normally.
        throw (T) thrown;
    }
}
