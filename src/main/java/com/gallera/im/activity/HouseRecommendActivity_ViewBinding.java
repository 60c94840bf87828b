package com.gallera.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Looks up each view by resource id in the given root and stores it on the activity. unbind clears
 * those references again.
 */
public class HouseRecommendActivity_ViewBinding implements Unbinder {
    private HouseRecommendActivity target;

    public HouseRecommendActivity_ViewBinding(HouseRecommendActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public HouseRecommendActivity_ViewBinding(HouseRecommendActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has another type, so a layout
        // without these ids fails at bind time.
        target.recycle_house_resources = Utils.findRequiredViewAsType(source, 2131369259, "field 'recycle_house_resources'", RecyclerView.class);
        target.tv_select_more = Utils.findRequiredViewAsType(source, 2131378064, "field 'tv_select_more'", TextView.class);
        target.rl_send_house = Utils.findRequiredViewAsType(source, 2131370099, "field 'rl_send_house'", RelativeLayout.class);
        target.tv_send = Utils.findRequiredViewAsType(source, 2131378088, "field 'tv_send'", TextView.class);
        target.img_back = Utils.findRequiredViewAsType(source, 2131365279, "field 'img_back'", ImageView.class);
        target.tv_house_title = Utils.findRequiredViewAsType(source, 2131375244, "field 'tv_house_title'", TextView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, 2131369719, "field 'rl_empty'", RelativeLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, 2131374332, "field 'tv_empty'", TextView.class);
    }

    @Override
    public void unbind() {
        HouseRecommendActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle_house_resources = null;
        target.tv_select_more = null;
        target.rl_send_house = null;
        target.tv_send = null;
        target.img_back = null;
        target.tv_house_title = null;
        target.rl_empty = null;
        target.tv_empty = null;
    }
}
