/*
 * Connects one house-row holder to its eleven views, and disconnects it later. The views are four
 * text views, the picture view and six label text views. The constructor stores each view found by
 * id in the matching holder field. unbind clears them all, together with the stored holder.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HouseAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private HouseAdapter.MyViewHolder target;

    public HouseAdapter$MyViewHolder_ViewBinding(HouseAdapter.MyViewHolder target, View source) {
        this.target = target;
        // A missing id or a wrong view type makes this lookup throw right away, while the holder
        // is created, not later during binding.
        target.houseSourceCode = Utils.findRequiredViewAsType(source, R.id.house_source_code, "field 'houseSourceCode'", TextView.class);
        target.vacancyDays = Utils.findRequiredViewAsType(source, R.id.vacancy_days, "field 'vacancyDays'", TextView.class);
        target.housePic = Utils.findRequiredViewAsType(source, R.id.house_pic, "field 'housePic'", ImageView.class);
        target.houseAddress = Utils.findRequiredViewAsType(source, R.id.house_address, "field 'houseAddress'", TextView.class);
        target.housePrice = Utils.findRequiredViewAsType(source, R.id.house_price, "field 'housePrice'", TextView.class);
        target.homeRecommend1 = Utils.findRequiredViewAsType(source, R.id.home_recommend1, "field 'homeRecommend1'", TextView.class);
        target.homeRecommend2 = Utils.findRequiredViewAsType(source, R.id.home_recommend2, "field 'homeRecommend2'", TextView.class);
        target.homeRecommend3 = Utils.findRequiredViewAsType(source, R.id.home_recommend3, "field 'homeRecommend3'", TextView.class);
        target.homeRecommend4 = Utils.findRequiredViewAsType(source, R.id.home_recommend4, "field 'homeRecommend4'", TextView.class);
        target.homeRecommend5 = Utils.findRequiredViewAsType(source, R.id.home_recommend5, "field 'homeRecommend5'", TextView.class);
        target.homeRecommend6 = Utils.findRequiredViewAsType(source, R.id.home_recommend6, "field 'homeRecommend6'", TextView.class);
    }

    @Override
    public void unbind() {
        HouseAdapter.MyViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The reference is cleared before the fields, so this object drops the holder while
            // the local copy finishes the work.
            this.target = null;
            target.houseSourceCode = null;
            target.vacancyDays = null;
            target.housePic = null;
            target.houseAddress = null;
            target.housePrice = null;
            target.homeRecommend1 = null;
            target.homeRecommend2 = null;
            target.homeRecommend3 = null;
            target.homeRecommend4 = null;
            target.homeRecommend5 = null;
            target.homeRecommend6 = null;
        }
    }
}
