/*
 * Fills the picture row's imageView from the view with id image_view, and unbind nulls it again;
 * calling unbind a second time throws IllegalStateException.
 */
package com.garbevia.visual.approval;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * PictureNetAdapter内容绑定类
 *
 */
public class PictureNetAdapter$Contentholder_ViewBinding implements Unbinder {
    private PictureNetAdapter.Contentholder target;

    public PictureNetAdapter$Contentholder_ViewBinding(PictureNetAdapter.Contentholder target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        PictureNetAdapter.Contentholder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
