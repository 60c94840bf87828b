/*
 * Connects the upgrade-item fragment to its inflated layout. The constructor looks up each
 * required view by id and assigns it to the target's fields. The link person, more and collapse
 * views get debounced listeners that all call target.onClick. unbind nulls every field, detaches
 * those three listeners, and throws if called again after the bindings are cleared.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusoppDetailUpgradeItemFrament_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which treats null as meaning the bindings are already cleared.
     */
    private BusoppDetailUpgradeItemFrament target;
    /**
     * These three fields hold the clickable views only so unbind can remove their listeners.
     */
    private View linkPersonClickView;
    private View moreClickView;
    private View shouClickView;

    public BusoppDetailUpgradeItemFrament_ViewBinding(BusoppDetailUpgradeItemFrament target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // string names the field in the message.
        target.mRlUpgradeProcess = Utils.findRequiredViewAsType(source, R.id.rl_upgrade_process, "field 'mRlUpgradeProcess'", RelativeLayout.class);
        target.mTvUpgradeTitle = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_title, "field 'mTvUpgradeTitle'", TextView.class);
        target.mTvUpgradeProcessTitle = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_process_title, "field 'mTvUpgradeProcessTitle'", TextView.class);
        target.mTvUpgradeProcess = Utils.findRequiredViewAsType(source, R.id.tv_upgrade_process, "field 'mTvUpgradeProcess'", TextView.class);
        // Found once, then both cast into the field and kept raw for its listener. The clicked
        // view is passed through so onClick can branch on its id.
        View linkPersonView = Utils.findRequiredView(source, R.id.tv_linkperson, "field 'mTvLinkperson' and method 'onClick'");
        target.mTvLinkperson = Utils.castView(linkPersonView, R.id.tv_linkperson, "field 'mTvLinkperson'", TextView.class);
        this.linkPersonClickView = linkPersonView;
        linkPersonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mTvRejectReason = Utils.findRequiredViewAsType(source, R.id.tv_reject_reason, "field 'mTvRejectReason'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_2, "field 'mTvStatus'", TextView.class);
        target.mTvStatusValue = Utils.findRequiredViewAsType(source, R.id.tv_status_value, "field 'mTvStatusValue'", TextView.class);
        target.mTvApprovedTime = Utils.findRequiredViewAsType(source, R.id.tv_approved_time, "field 'mTvApprovedTime'", TextView.class);
        target.mTvApprovedTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_approved_time_value, "field 'mTvApprovedTimeValue'", TextView.class);
        target.mTvConfirmTime = Utils.findRequiredViewAsType(source, R.id.tv_confirm_time, "field 'mTvConfirmTime'", TextView.class);
        target.mTvConfirmTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_confirm_time_value, "field 'mTvConfirmTimeValue'", TextView.class);
        // The divider needs no cast, since its field is a plain View.
        target.mViewDiver = Utils.findRequiredView(source, R.id.view_diver, "field 'mViewDiver'");
        target.mRvBottombutton = Utils.findRequiredViewAsType(source, R.id.rv_bottombutton, "field 'mRvBottombutton'", RecyclerView.class);
        // The more and collapse views share onClick with the link person view. The debouncing
        // listener drops a click that arrives too soon after a previous one.
        View moreView = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onClick'");
        target.mTvMore = Utils.castView(moreView, R.id.tv_more, "field 'mTvMore'", TextView.class);
        this.moreClickView = moreView;
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View shouView = Utils.findRequiredView(source, R.id.tv_shou, "field 'mTvShou' and method 'onClick'");
        target.mTvShou = Utils.castView(shouView, R.id.tv_shou, "field 'mTvShou'", TextView.class);
        this.shouClickView = shouView;
        shouView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the target's fields can be cleared after this.target is nulled; a
        // second call throws below.
        BusoppDetailUpgradeItemFrament busoppDetailUpgradeItemFrament = this.target;
        if (busoppDetailUpgradeItemFrament == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        busoppDetailUpgradeItemFrament.mRlUpgradeProcess = null;
        busoppDetailUpgradeItemFrament.mTvUpgradeTitle = null;
        busoppDetailUpgradeItemFrament.mTvUpgradeProcessTitle = null;
        busoppDetailUpgradeItemFrament.mTvUpgradeProcess = null;
        busoppDetailUpgradeItemFrament.mTvLinkperson = null;
        busoppDetailUpgradeItemFrament.mTvRejectReason = null;
        busoppDetailUpgradeItemFrament.mTvStatus = null;
        busoppDetailUpgradeItemFrament.mTvStatusValue = null;
        busoppDetailUpgradeItemFrament.mTvApprovedTime = null;
        busoppDetailUpgradeItemFrament.mTvApprovedTimeValue = null;
        busoppDetailUpgradeItemFrament.mTvConfirmTime = null;
        busoppDetailUpgradeItemFrament.mTvConfirmTimeValue = null;
        busoppDetailUpgradeItemFrament.mViewDiver = null;
        busoppDetailUpgradeItemFrament.mRvBottombutton = null;
        busoppDetailUpgradeItemFrament.mTvMore = null;
        busoppDetailUpgradeItemFrament.mTvShou = null;
        // Detaching the listeners ensures the views no longer call back into the target once it is
        // unbound.
        this.linkPersonClickView.setOnClickListener(null);
        this.linkPersonClickView = null;
        this.moreClickView.setOnClickListener(null);
        this.moreClickView = null;
        this.shouClickView.setOnClickListener(null);
        this.shouClickView = null;
    }
}
