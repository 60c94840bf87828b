/*
 * Binds the imageView field of a PictureNetAdapter.Contentholder to the item_picture view when
 * constructed, and releases it in unbind. The unbind call is routed through TraceAspect's around
 * advice, and the static unbind method takes the same binding plus a join point.
 */
package com.zaldevex.android.manager.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PictureNetAdapter$Contentholder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private PictureNetAdapter.Contentholder target;
    private static JoinPoint.StaticPart unbindJoinPoint = null;

    public PictureNetAdapter$Contentholder_ViewBinding(PictureNetAdapter.Contentholder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field, if item_picture is missing from the
        // source view or is not an ImageView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.item_picture, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        try {
            TraceAspect.aspectOf().around(new ContentholderBindingClosure(new Object[]{this, Factory.makeJP(unbindJoinPoint, (Object) this, this)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void unbind(PictureNetAdapter$Contentholder_ViewBinding pictureNetAdapter$Contentholder_ViewBinding, JoinPoint ajc$tjp_11) {
        PictureNetAdapter.Contentholder contentholder = pictureNetAdapter$Contentholder_ViewBinding.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (contentholder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        pictureNetAdapter$Contentholder_ViewBinding.target = null;
        // Drops the holder's reference to the item view.
        contentholder.imageView = null;
    }

    // Rethrows any throwable unchecked, as the woven advice may throw checked ones
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        Factory factory = new Factory("PictureNetAdapter$Contentholder_ViewBinding.java", PictureNetAdapter$Contentholder_ViewBinding.class);
        // Join point description for unbind, built once when the class loads.
        unbindJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.adapter.PictureNetAdapter$Contentholder_ViewBinding", "", "", "", "void"), 28);
    }

}
