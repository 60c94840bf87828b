/*
 * Binds FollowRecordActivity's two list views, footer layout and title bar from a source view, by
 * default the window's decor view, and clears them again in unbind. Each lookup throws if its view
 * is missing or is not of the requested class.
 */
package com.gallera.housekeeperhire.busopp.follow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class FollowRecordActivity_ViewBinding implements Unbinder {
    private FollowRecordActivity target;

    public FollowRecordActivity_ViewBinding(FollowRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FollowRecordActivity_ViewBinding(FollowRecordActivity target, View source) {
        this.target = target;

        target.mLvFollowRecord = Utils.findRequiredViewAsType(source, R.id.list_view_4, "field 'mLvFollowRecord'", ListView.class);
        target.mLvBusoppFollowFooter = Utils.findRequiredViewAsType(source, R.id.lv_busopp_follow_footer, "field 'mLvBusoppFollowFooter'", ListView.class);
        target.mLlRecordFooter = Utils.findRequiredViewAsType(source, R.id.ll_record_footer, "field 'mLlRecordFooter'", LinearLayout.class);
        target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
    }

    @Override
    public void unbind() {
        // unbind may run only once; a second call finds target null and throws. After the first
        // call, the activity's four view fields are null.
        FollowRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mLvFollowRecord = null;
        target.mLvBusoppFollowFooter = null;
        target.mLlRecordFooter = null;
        target.mCommonTitles = null;


    }
}
