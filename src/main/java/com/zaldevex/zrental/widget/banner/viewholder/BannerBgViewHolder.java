/*
 * Shows a banner item's background image in a Fresco-backed PictureView, cropped around the middle
 * of its bottom edge. bind wraps its arguments with an AspectJ join point and passes them to
 * TraceAspect's around advice, which runs BgBindClosure and through it bindImage. The picture view
 * is looked up once in the constructor and reused on every bind.
 */
package com.zaldevex.zrental.widget.banner.viewholder;

import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.drawee.drawable.ScalingUtils;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.zrental.R;
import com.zaldevex.zrental.widget.banner.bean.BannerItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BannerBgViewHolder extends BaseViewHolder<BannerItem> {
    /**
     * Built once by the static initializer; describes bind's execution for each join point that
     * bind creates.
     */
    private static JoinPoint.StaticPart bindPart = null;

    private PictureView picture;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BannerBgViewHolder.java", BannerBgViewHolder.class);
        bindPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bind", "com.zaldevex.zrental.widget.banner.viewholder.BannerBgViewHolder",
                        "com.zaldevex.zrental.widget.banner.bean.BannerBean:int", "data:position", "", "void"), 25);
    }

    public BannerBgViewHolder(@NonNull View itemView) {
        super(itemView);
        // Expects the item layout to contain a view with id picture; caching it here means
        // bindImage need not search for it on each bind.
        picture = itemView.findViewById(R.id.picture);

    }

    static final void bindImage(BannerBgViewHolder holder, BannerItem itemData, int position, JoinPoint point) {
        holder.picture.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FOCUS_CROP);
        // Focus point (0.5, 1.0) is the horizontal centre of the bottom edge, so FOCUS_CROP keeps
        // the bottom of the background visible when it crops.
        PointF pointF = new PointF((float) 0.5, (float) 1.0);
        holder.picture.getHierarchy().setActualImageFocusPoint(pointF);
        holder.picture.setController(ImageControllerUtil.frescoController(itemData.getBackground()));
    }

    @Override
    public void bind(BannerItem itemData, int position) {
        try {
            JoinPoint point = Factory.makeJP(bindPart, this, this, itemData, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, itemData, Conversions.intObject(position), point};
            // bindImage runs only if the aspect proceeds, and anything thrown passes through
            // unchanged.
            aspect.around(new BgBindClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows whatever the aspect throws without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
