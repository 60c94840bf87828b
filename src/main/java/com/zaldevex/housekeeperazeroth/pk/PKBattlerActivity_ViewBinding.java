/*
 * Looks up each view that PKBattlerActivity displays inside a given root view and stores it in the
 * matching activity field, then later clears those fields again. The constructor does every lookup
 * at once, so each listed id must exist in the layout with the stated type before the activity
 * reads the fields. unbind reverses this by nulling the same fields and dropping the stored
 * activity. It may run only once per binding object.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperazeroth.basemain.GradientTextViewUtil;

/**
 * As a ButterKnife Unbinder, it exposes unbind, which is the only way the shown code clears the
 * fields assigned here.
 */
public class PKBattlerActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled. It becomes null after unbind, and that is how a
     * second unbind call is detected.
     */
    private PKBattlerActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the required lookups find nothing and throw.
     */
    public PKBattlerActivity_ViewBinding(PKBattlerActivity pKBattlerActivity) {
        this(pKBattlerActivity, pKBattlerActivity.getWindow().getDecorView());
    }

    /**
     * Each lookup either returns the view cast to the given class or throws, with the quoted field
     * text in the message. A failure partway through leaves the earlier fields already assigned.
     */
    public PKBattlerActivity_ViewBinding(PKBattlerActivity pKBattlerActivity, View view) {
        this.target = pKBattlerActivity;
        pKBattlerActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view_7, "field 'recyclerView'", RecyclerView.class);
        pKBattlerActivity.rftitle = Utils.findRequiredViewAsType(view, R.id.common_titles, "field 'rftitle'", ReformCommonTitles.class);
        // changer_result_tv is cast to the custom GradientTextViewUtil class, so the view with
        // this id must be of that type and not a plain TextView.
        pKBattlerActivity.changer_result_tv = Utils.findRequiredViewAsType(view, R.id.changer_result_tv, "field 'changer_result_tv'", GradientTextViewUtil.class);
        pKBattlerActivity.ban_value_one = Utils.findRequiredViewAsType(view, R.id.ban_value_one, "field 'ban_value_one'", TextView.class);
        pKBattlerActivity.ban_head = Utils.findRequiredViewAsType(view, R.id.ban_head, "field 'ban_head'", TextView.class);
        pKBattlerActivity.ban_head_right = Utils.findRequiredViewAsType(view, R.id.ban_head_right, "field 'ban_head_right'", TextView.class);
        pKBattlerActivity.ban_must_head_right = Utils.findRequiredViewAsType(view, R.id.ban_must_head_right, "field 'ban_must_head_right'", TextView.class);
        pKBattlerActivity.ban_must_head = Utils.findRequiredViewAsType(view, R.id.ban_must_head, "field 'ban_must_head'", TextView.class);
        pKBattlerActivity.ban_value_two = Utils.findRequiredViewAsType(view, R.id.ban_value_two, "field 'ban_value_two'", TextView.class);
        // These two ids are layout containers and are cast to RelativeLayout rather than TextView.
        pKBattlerActivity.pk_header_cycle = Utils.findRequiredViewAsType(view, R.id.pk_header_cycle, "field 'pk_header_cycle'", RelativeLayout.class);
        pKBattlerActivity.changer_name_rl = Utils.findRequiredViewAsType(view, R.id.changer_name_rl, "field 'changer_name_rl'", RelativeLayout.class);
        pKBattlerActivity.pk_changer_name = Utils.findRequiredViewAsType(view, R.id.pk_changer_name, "field 'pk_changer_name'", TextView.class);
        pKBattlerActivity.pk_batter = Utils.findRequiredViewAsType(view, R.id.pk_batter, "field 'pk_batter'", TextView.class);
        pKBattlerActivity.tv_pk_end_time = Utils.findRequiredViewAsType(view, R.id.tv_pk_end_time, "field 'tv_pk_end_time'", TextView.class);
        pKBattlerActivity.tv_pk_update_time = Utils.findRequiredViewAsType(view, R.id.tv_pk_update_time, "field 'tv_pk_update_time'", TextView.class);
        pKBattlerActivity.chip_in_value = Utils.findRequiredViewAsType(view, R.id.chip_in_value, "field 'chip_in_value'", TextView.class);
        pKBattlerActivity.changer_name_tv = Utils.findRequiredViewAsType(view, R.id.changer_name_tv, "field 'changer_name_tv'", TextView.class);
        pKBattlerActivity.changer_reward_title_tv = Utils.findRequiredViewAsType(view, R.id.changer_reward_title_tv, "field 'changer_reward_title_tv'", TextView.class);
        pKBattlerActivity.tv_result_desc = Utils.findRequiredViewAsType(view, R.id.tv_result_desc, "field 'tv_result_desc'", TextView.class);
        // From here on, field names and id names differ. Only the id after R.id is searched; the
        // field name only labels the error message.
        pKBattlerActivity.pkChangerCityName = Utils.findRequiredViewAsType(view, R.id.pk_changer_city_name, "field 'pkChangerCityName'", TextView.class);
        pKBattlerActivity.pkBatterCityName = Utils.findRequiredViewAsType(view, R.id.pk_batter_city_name, "field 'pkBatterCityName'", TextView.class);
        pKBattlerActivity.mTvBanMustLeft = Utils.findRequiredViewAsType(view, R.id.tv_ban_must_left, "field 'mTvBanMustLeft'", TextView.class);
        pKBattlerActivity.mTvBanMustRight = Utils.findRequiredViewAsType(view, R.id.tv_ban_must_right, "field 'mTvBanMustRight'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PKBattlerActivity pKBattlerActivity = this.target;
        if (pKBattlerActivity != null) {
            // The reference is cleared before the fields, so any later call sees null and throws
            // instead of clearing a second time.
            this.target = null;
            pKBattlerActivity.recyclerView = null;
            pKBattlerActivity.rftitle = null;
            pKBattlerActivity.changer_result_tv = null;
            pKBattlerActivity.ban_value_one = null;
            pKBattlerActivity.ban_head = null;
            pKBattlerActivity.ban_head_right = null;
            pKBattlerActivity.ban_must_head_right = null;
            pKBattlerActivity.ban_must_head = null;
            pKBattlerActivity.ban_value_two = null;
            pKBattlerActivity.pk_header_cycle = null;
            pKBattlerActivity.changer_name_rl = null;
            pKBattlerActivity.pk_changer_name = null;
            pKBattlerActivity.pk_batter = null;
            pKBattlerActivity.tv_pk_end_time = null;
            pKBattlerActivity.tv_pk_update_time = null;
            pKBattlerActivity.chip_in_value = null;
            pKBattlerActivity.changer_name_tv = null;
            pKBattlerActivity.changer_reward_title_tv = null;
            pKBattlerActivity.tv_result_desc = null;
            pKBattlerActivity.pkChangerCityName = null;
            pKBattlerActivity.pkBatterCityName = null;
            pKBattlerActivity.mTvBanMustLeft = null;
            pKBattlerActivity.mTvBanMustRight = null;
            return;
        }
        // Reached only when target is already null, meaning unbind has already run on this object.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
