/*
 * Binds the three view fields of a SelectPicAdapter.Contentholder to views in the row's layout,
 * under the ButterKnife Unbinder contract. The constructor looks up each view by id and expected
 * type and fails if one is missing. unbind nulls those fields along with the stored target.
 */
package com.gallera.maintenance.delivery.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPicAdapter$Contentholder_ViewBinding implements Unbinder {

    private SelectPicAdapter.Contentholder target;

    public SelectPicAdapter$Contentholder_ViewBinding(SelectPicAdapter.Contentholder target, View source) {

        this.target = target;

        target.rl_air_content = Utils.findRequiredViewAsType(source, R.id.rl_air_content, "field 'rl_air_content'", FrameLayout.class);
        target.img_air_content = Utils.findRequiredViewAsType(source, R.id.img_air_content, "field 'img_air_content'", ImageView.class);
        target.img_air_cancel = Utils.findRequiredViewAsType(source, R.id.img_air_cancel, "field 'img_air_cancel'", ImageView.class);
    }

    @Override public void unbind() {

        SelectPicAdapter.Contentholder target = this.target;
        // A second unbind call throws, because the first call has already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_air_content = null;
        target.img_air_content = null;
        target.img_air_cancel = null;
    }
}
