/*
 * Looks up the three views that DeliveryListActivity marks with @BindView, assigns them to its
 * fields, and clears those fields on unbind.
 */
package com.gallera.maintenance.delivery.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.DropDownMenu;

public class DeliveryListActivity_ViewBinding implements Unbinder {
    private DeliveryListActivity target;

    public DeliveryListActivity_ViewBinding(DeliveryListActivity target) {
        // With no source view given, the lookups search the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public DeliveryListActivity_ViewBinding(DeliveryListActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is absent or the view has
        // another type.
        target.tag_menu = Utils.findRequiredViewAsType(source, R.id.tag_menu, "field 'tag_menu'", DropDownMenu.class);
        target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
        target.commonTitle_iv_back = Utils.findRequiredViewAsType(source, R.id.common_title_iv_back, "field 'commonTitle_iv_back'", ImageView.class);
    }

    @Override
    public void unbind() {
        DeliveryListActivity target = this.target;
        // A second call to unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tag_menu = null;
        target.rl_search = null;
        target.commonTitle_iv_back = null;
    }
}
