/*
 * Fills the eight view fields of HouseRecommendActivity from a root view and clears them again.
 * The one-argument constructor uses the window's decor view as the root, so it only works after
 * the layout has been set. Each lookup goes through Utils.findRequiredViewAsType with the id, a
 * field description and the expected view class.
 */
package com.gallera.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HouseRecommendActivity_ViewBinding implements Unbinder {
    private HouseRecommendActivity target;

    public HouseRecommendActivity_ViewBinding(HouseRecommendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HouseRecommendActivity_ViewBinding(HouseRecommendActivity target, View source) {
        this.target = target;

        target.recycle_house_resources = Utils.findRequiredViewAsType(source, R.id.recycle_house_resources, "field 'recycle_house_resources'", RecyclerView.class);
        target.tv_select_more = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'tv_select_more'", TextView.class);
        target.rl_send_house = Utils.findRequiredViewAsType(source, R.id.rl_send_house, "field 'rl_send_house'", RelativeLayout.class);
        target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_house_title = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tv_house_title'", TextView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    }

    @Override
    public void unbind() {
        HouseRecommendActivity target = this.target;
        // unbind may run only once; a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is nulled, so the activity no longer refers to its views after
        // unbinding.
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
