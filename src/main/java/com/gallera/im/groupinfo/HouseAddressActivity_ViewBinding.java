/*
 * Looks up each bound view of HouseAddressActivity by id and assigns it to the matching field,
 * then clears those fields again on unbind.
 */
package com.gallera.im.groupinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.im.R;
import com.gallera.im.view.SwipeControlDataLayout;

public class HouseAddressActivity_ViewBinding implements Unbinder {
    private HouseAddressActivity target;

    /**
     * Uses the activity window's decor view as the search root, so setContentView must already
     * have run.
     */
    public HouseAddressActivity_ViewBinding(HouseAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HouseAddressActivity_ViewBinding(HouseAddressActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is missing from source
        // or has another type.
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.tv_house_title = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tv_house_title'", TextView.class);
        target.tv_select_more = Utils.findRequiredViewAsType(source, R.id.tv_select_more, "field 'tv_select_more'", TextView.class);
        target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.userInfoList = Utils.findRequiredViewAsType(source, R.id.user_info_list, "field 'userInfoList'", RecyclerView.class);
        target.mSwipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshWidget, "field 'mSwipeRefreshWidget'", SwipeControlDataLayout.class);
    }

    @Override
    public void unbind() {
        HouseAddressActivity target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_back = null;
        target.tv_house_title = null;
        target.tv_select_more = null;
        target.rl_empty = null;
        target.et_search = null;
        target.userInfoList = null;
        target.mSwipeRefreshWidget = null;
    }
}
