/*
 * Binds one banner item to a fixed-size image and reports taps on it. The constructor sizes the
 * picture view to the given width and height. bind goes through TraceAspect to bindView, which
 * loads the image at those sizes and installs a click listener. A tap goes through handleClick,
 * again via the aspect, to dispatchClick, which notifies the analytics helpers and the optional
 * ItemClickListener.
 */
package com.zaldevex.zrental.widget.banner.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.zrental.R;
import com.zaldevex.zrental.widget.banner.bean.BannerItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BannerViewHolder extends BaseViewHolder<BannerItem> {
    /**
     * Join point descriptions for bind and for the click lambda, both built once in the static
     * initializer.
     */
    private static JoinPoint.StaticPart bindPart = null;
    private static JoinPoint.StaticPart clickPart = null;

    private PictureView picture;
    /**
     * May be null; dispatchClick then skips the callback but still makes both analytics calls.
     */
    private ItemClickListener clickListener;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BannerViewHolder.java", BannerViewHolder.class);
        bindPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bind", "com.zaldevex.zrental.widget.banner.viewholder.BannerViewHolder",
                        "com.zaldevex.zrental.widget.banner.bean.BannerBean:int", "data:position", "", "void"), 32);
        clickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$bind$0",
                        "com.zaldevex.zrental.widget.banner.viewholder.BannerViewHolder",
                        "com.zaldevex.zrental.widget.banner.bean.BannerBean:int:android.view.View", "data:position:view", "",
                        "void"), 0);
    }

    /**
     * Called from the listener that bindView sets; dispatchClick runs only if the aspect proceeds
     * through ClickClosure.
     */
    private void handleClick(BannerItem itemData, int position, View view) {
        try {
            JoinPoint point = Factory.makeJP(clickPart, this, this,
                    new Object[]{itemData, Conversions.intObject(position), view});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, itemData, Conversions.intObject(position), view, point};
            aspect.around(new ClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public BannerViewHolder(@NonNull View itemView, int width, int height, ItemClickListener listener) {
        super(itemView);
        picture = itemView.findViewById(R.id.picture);
        clickListener =listener;
        // Writes the size into the picture's layout params object; bindView later reads the same
        // width and height back to size the image request.
        ViewGroup.LayoutParams lp = picture.getLayoutParams();
        lp.width = width;
        lp.height = height;
    }

    static final void bindView(BannerViewHolder holder, BannerItem itemData, int position, JoinPoint point) {
        String url = itemData.getImg();
        PictureView picture = holder.picture;
        ViewGroup.LayoutParams lp = picture.getLayoutParams();
        // Passes the width and height set in the constructor along with the URL, so every bind
        // requests the image at the holder's fixed size.
        picture.setController(ImageControllerUtil.frescoResizeController(url,lp.width,lp.height));

        // The lambda captures this bind's item and position and replaces any listener from an
        // earlier bind, so a recycled holder reports the item it currently shows.
        holder.picture.setOnClickListener(v -> holder.handleClick(itemData, position, v));
    }

    @Override
    public void bind(BannerItem itemData, int position) {
        try {
            JoinPoint point = Factory.makeJP(bindPart, this, this, itemData, Conversions.intObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, itemData, Conversions.intObject(position), point};
            aspect.around(new BannerBindClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void dispatchClick(BannerViewHolder holder, BannerItem itemData, int position, View view,
            JoinPoint point) {
        // The GrowingIO hook runs before the callback and the Sensors Data hook runs after it, and
        // both receive the tapped view.
        VdsAgent.lambdaOnClick(view);
        ItemClickListener clickListener = holder.clickListener;
        if (clickListener !=null){
            clickListener.onClick(itemData,position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Rethrows whatever the aspect throws without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the item and the position that were passed to the last bind when its image is
     * tapped.
     */
    public interface ItemClickListener{
        void onClick(BannerItem itemData,int position);
    }
}
