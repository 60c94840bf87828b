/*
 * Gives the first item of a RecyclerView a left inset of spaceSize pixels and leaves every other
 * item's offsets untouched. getItemOffsets does not compute the offset itself. It passes its
 * arguments, with a join point, to TraceAspect.around. setFirstItemLeftOffset, whose parameters
 * match that argument array, holds the rule.
 */
package com.zaldevex.android.manager.mine;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 列表第一项左侧间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private static JoinPoint.StaticPart getItemOffsetsStaticPart = null;

    /**
     * The pixel width applied as the first item's left inset; it is fixed at construction.
     */
    private int spaceSize;

    static {
        initStaticParts();
    }

    public SpaceItemDecoration(int spaceSize) {
        this.spaceSize = spaceSize;
    }

    /**
     * RecyclerView zeroes outRect before asking each decoration, so only adapter position 0 gains
     * an inset. With spaceSize 16, item 0 gets left = 16 and item 1 keeps 0. A view with no
     * adapter position reports -1 and also gets none.
     */
    static final void setFirstItemLeftOffset(SpaceItemDecoration decoration, Rect outRect, View view, RecyclerView parent, RecyclerView.State state, JoinPoint joinPoint){
        if (parent.getChildAdapterPosition(view) == 0){
            //第一个item添加左侧距离
            outRect.left = decoration.spaceSize;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getItemOffsetsStaticPart, this, this, new Object[]{outRect, view, parent, state});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, outRect, view, parent, state, joinPoint};
            // 偏移计算经由切面执行
            aspect.around(new SpaceItemDecorationInvoker(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("SpaceItemDecoration.java", SpaceItemDecoration.class);
        getItemOffsetsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemOffsets", "com.zaldevex.android.manager.mine.SpaceItemDecoration", "android.graphics.Rect:android.view.View:androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$State", "outRect:view:parent:state", "", "void"), 22);
    }
}
