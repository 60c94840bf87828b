/*
 * Links the add-more view of a SelectPicAdapter.Moreholder to its layout view under the
 * ButterKnife Unbinder contract, and clears that link again on unbind.
 */
package com.gallera.maintenance.delivery.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPicAdapter$Moreholder_ViewBinding implements Unbinder {
    private SelectPicAdapter.Moreholder target;

    public SelectPicAdapter$Moreholder_ViewBinding(SelectPicAdapter.Moreholder target, View source) {
        this.target = target;

        target.img_air_more = Utils.findRequiredViewAsType(source, R.id.img_air_more, "field 'img_air_more'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SelectPicAdapter.Moreholder target = this.target;
        // Unbinding twice throws, since the first call has already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_air_more = null;
    }
}
