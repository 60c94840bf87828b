/*
 * News item that is Comparable so lists of items can be sorted by time, with compareTo and
 * toString both sent through TraceAspect's around advice. The class initializer records one static
 * join point description per method; each call builds a fresh join point, packs its arguments into
 * the matching closure, and the advice decides when the real body runs.
 */
package com.zaldevex.android.manager.bean;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.utils.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AllNews implements Comparable<AllNews> {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    public Object data;
    public boolean isRead;
    public String text;
    public String time;
    public String title;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AllNews.java", AllNews.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compareTo", "com.zaldevex.android.manager.bean.AllNews", "com.zaldevex.android.manager.bean.AllNews", "another", "", "int"), 57);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.zaldevex.android.manager.bean.AllNews", "", "", "", "java.lang.String"), 65);
    }

    public AllNews(String title, String text, String time, boolean isRead, Object data) {
        this.title = title;
        this.text = text;
        this.time = time;
        this.isRead = isRead;
        this.data = data;
    }

    public AllNews() {
    }

    // Newer times sort first; an item with an empty time sorts as smaller than one with a time.
    static final int compareTo_aroundBody0(AllNews news, AllNews another, JoinPoint point) {
        // Times compare as strings by character, not by number: with this.time "9" and
        // another.time "10", "10".compareTo("9") is negative, so this item sorts first; two empty
        // times give 0.
        return (StringUtils.isEmpty(another.time) || StringUtils.isEmpty(news.time)) ? Boolean.compare(StringUtils.isEmpty(another.time), StringUtils.isEmpty(news.time)) : another.time.compareTo(news.time);
    }

    @Override
    public int compareTo(AllNews another) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, another);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, another, point};
            // The advice hands back an Object, which is unboxed here to satisfy the int return of
            // Comparable.
            return Conversions.intValue(aspect.around(new AllNews$AjcClosure1(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final String toString_aroundBody2(AllNews news, JoinPoint point) {
        // Ends with a newline, so printing a list of items puts one per line; data is printed
        // through its own toString.
        return "AllNews [title=" + news.title + ", text=" + news.text + ", time=" + news.time + ", isRead=" + news.isRead + ", data=" + news.data + "]\n";
    }

    @Override
    public String toString() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            return (String) aspect.around(new AllNews$AjcClosure3(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic cast lets any Throwable, checked or not, leave compareTo and toString unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
