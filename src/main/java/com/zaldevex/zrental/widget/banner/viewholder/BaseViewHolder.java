/*
 * Base RecyclerView holder that keeps the item it shows, that item's position and display metrics
 * for banner subclasses. init, the three-argument bind and setDensity each build an AspectJ join
 * point and pass their arguments to TraceAspect's around advice. The advice's closure then calls a
 * static body here: assignData, onBind or assignDensity. Fields change only if the aspect
 * proceeds, and anything it throws is rethrown as is. Subclasses supply the two-argument bind that
 * fills the views.
 */
package com.zaldevex.zrental.widget.banner.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    /**
     * One join point description per advised method, all created together by the static
     * initializer.
     */
    private static JoinPoint.StaticPart initPart = null;
    private static JoinPoint.StaticPart bindPart = null;
    private static JoinPoint.StaticPart setDensityPart = null;

    /**
     * density and screenWidth stay 0 until setDensity runs, and location stays 0 until init runs.
     */
    protected float density;
    protected int screenWidth;
    protected int location;
    private M data;   //数据集绑定

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseViewHolder.java", BaseViewHolder.class);
        initPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "init", "com.zaldevex.zrental.widget.banner.viewholder.BaseViewHolder",
                        "java.lang.Object:int", "m:position", "", "void"), 20);
        bindPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bind", "com.zaldevex.zrental.widget.banner.viewholder.BaseViewHolder",
                        "java.lang.Object:int:java.lang.Object", "data:position:nextData", "", "void"), 25);
        setDensityPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDensity", "com.zaldevex.zrental.widget.banner.viewholder.BaseViewHolder",
                        "float:int", "density:screenWidth", "", "void"), 36);
    }

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Takes the holder as an argument because the closure calls it statically; each call
     * overwrites the earlier data and position.
     */
    static final void assignData(BaseViewHolder holder, Object m, int position, JoinPoint point) {
        holder.data = m;
        holder.location = position;
    }

    /**
     * 初始化一个ViewHolder，绑定其与数据源位置与数据关系
     *
     * @param m        数据源
     * @param position 当前Item位置
     */
    public void init(M m, int position) {
        try {
            JoinPoint point = Factory.makeJP(initPart, this, this, m, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, m, Conversions.intObject(position), point};
            aspect.around(new BaseInitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * 绑定数据及View
     *
     * @param itemData     数据本身
     * @param position     当前组合位置
     * @param bindItemData 提前绑定好数据
     */
    public void bind(M itemData, int position, M bindItemData) {
        try {
            JoinPoint point = Factory.makeJP(bindPart, this, this,
                    new Object[]{itemData, Conversions.intObject(position), bindItemData});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, itemData, Conversions.intObject(position), bindItemData, point};
            // Routes to onBind, which ignores its arguments, so this overload changes no state.
            aspect.around(new BaseBindClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the position passed to the last init, or 0 if init has not run.
     */
    public int getLocation() {
        return location;
    }

    /**
     * Overwrites both metrics together; reached only through SetDensityClosure.
     */
    static final void assignDensity(BaseViewHolder holder, float density, int screenWidth, JoinPoint point) {
        holder.density = density;
        holder.screenWidth = screenWidth;
    }

    public void setDensity(float density, int screenWidth) {
        try {
            JoinPoint point = Factory.makeJP(setDensityPart, this, this, Conversions.floatObject(density),
                    Conversions.intObject(screenWidth));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.floatObject(density), Conversions.intObject(screenWidth), point};
            // assignDensity runs only if the aspect proceeds through SetDensityClosure.
            aspect.around(new SetDensityClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Body of bind(M, int, M); intentionally does nothing.
    static final void onBind(BaseViewHolder holder, Object itemData, int position, Object bindItemData, JoinPoint point) {}

    /**
     * 绑定数据及View
     *
     * @param itemData 数据本身
     * @param position 当前组合位置
     */
    public abstract void bind(M itemData, int position);

    // Rethrows whatever the aspect throws without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
