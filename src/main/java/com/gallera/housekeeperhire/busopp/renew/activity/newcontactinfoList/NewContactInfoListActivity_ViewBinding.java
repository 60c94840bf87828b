/*
 * Connects NewContactInfoListActivity's title and list fields to views in a layout by id, through
 * Utils.findRequiredViewAsType, which checks that each view exists and has the expected type.
 * unbind later clears both fields.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcontactinfoList;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.view.CommonTitles;

public class NewContactInfoListActivity_ViewBinding implements Unbinder {
    private NewContactInfoListActivity target;

    public NewContactInfoListActivity_ViewBinding(NewContactInfoListActivity target) {
        // The one-argument form uses the window's decor view as the root for the lookups.
        this(target, target.getWindow().getDecorView());
    }

    public NewContactInfoListActivity_ViewBinding(NewContactInfoListActivity target, View source) {
        this.target = target;

        target.mCommonTitle = Utils.findRequiredViewAsType(source, R.id.hw_new_common_titles, "field 'mCommonTitle'", CommonTitles.class);
        target.mLvOwnerMessage = Utils.findRequiredViewAsType(source, R.id.house_detail_lv_owner_message, "field 'mLvOwnerMessage'", ListView.class);
    }

    @Override
    public void unbind() {
        NewContactInfoListActivity target = this.target;
        // Unbind works only once: the target is nulled below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTitle = null;
        target.mLvOwnerMessage = null;
    }
}
