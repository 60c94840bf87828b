/*
 * Turns lists of FollowActionItemModel or OptionsItemModel into lists of ContentItem for the
 * single-column popup. Each public method builds a join point from a prepared static part and
 * hands a closure holding the list to TraceAspect's around advice. That closure calls the matching
 * package-level body, which wraps every model in order. Both static parts are created in the
 * static initializer, before either method can run.
 */
package com.zaldevex.android.manager.workorder.widget;

import com.gallera.commonlib.utils.ListUtil;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.FollowActionItemModel;
import com.zaldevex.android.manager.bean.OptionsItemModel;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>创建单列弹出框的item</p>
 */
public class SingleItemModelCreator {
    /**
     * Static signatures of convert and convertOptions, used for the join point made on each call;
     * null until ajc$preClinit runs.
     */
    private static JoinPoint.StaticPart convertPart = null;
    private static JoinPoint.StaticPart convertOptionsPart = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SingleItemModelCreator.java", SingleItemModelCreator.class);
        convertPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "convert", "com.zaldevex.android.manager.workorder.widget.SingleItemModelCreator",
                "java.util.List", "list", "", "java.util.List"), 15);
        convertOptionsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "convertOptions",
                "com.zaldevex.android.manager.workorder.widget.SingleItemModelCreator", "java.util.List", "list", "",
                "java.util.List"), 25);
    }

    /**
     * Returns null, not an empty list, when ListUtil.isEmpty reports the input empty, so callers
     * must handle null. Otherwise three models yield a three-element list in the same order, sized
     * up front.
     */
    static final List convertItems(List list, JoinPoint point){
        if (ListUtil.isEmpty(list)) {
            return null;
        }
        List<ContentItem> items = new ArrayList<>(list.size());
        for (FollowActionItemModel model : (List<FollowActionItemModel>) list){
            ContentItem item = new FollowActionContent(model);
            items.add(item);
        }
        return items;
    }

    /**
     * 把FollowActionItemModel转换成统一的item对象
     */
    public static List<ContentItem> convert(List<FollowActionItemModel> list){
        try {
            // No this or target is passed because convert is static; the list is the only
            // join-point argument.
            JoinPoint point = Factory.makeJP(convertPart, null, null, list);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {list, point};
            return (List) aspect.around(new ConvertItemsClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same rule as convertItems: null for an empty input, else one OptionsItemWrapper per model,
     * in order.
     */
    static final List convertOptionsItems(List list, JoinPoint point){
        if (ListUtil.isEmpty(list)) {
            return null;
        }
        List<ContentItem> items = new ArrayList<>(list.size());
        for (OptionsItemModel model : (List<OptionsItemModel>) list){
            ContentItem item = new OptionsItemWrapper(model);
            items.add(item);
        }
        return items;
    }

    public static List<ContentItem> convertOptions(List<OptionsItemModel> list){
        try {
            JoinPoint point = Factory.makeJP(convertOptionsPart, null, null, list);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {list, point};
            return (List) aspect.around(new ConvertOptionsClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable unwrapped, checked or not; the return type only lets callers
     * write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
