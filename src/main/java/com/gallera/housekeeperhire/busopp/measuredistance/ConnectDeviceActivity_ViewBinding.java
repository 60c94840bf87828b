/*
 * Binds the views of ConnectDeviceActivity's layout into the activity's fields and sends clicks
 * from four of them to its onViewClicked, and unbind undoes all of it. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any root it is
 * given. Each lookup goes through Utils.findRequiredView or findRequiredViewAsType, which fail
 * with the quoted description if the id is missing or the view has the wrong type. The four
 * clickable views are also kept in this object so unbind can strip their listeners. unbind may run
 * only once, because a second call throws IllegalStateException.
 */
package com.gallera.housekeeperhire.busopp.measuredistance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.view.banner.ConvenientOptiBanner;

public class ConnectDeviceActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private ConnectDeviceActivity target;

    /**
     * Clickable views held only so unbind can remove their listeners; two of them are never stored
     * on the activity.
     */
    private View view2131377976;
    private View view2131376048;
    private View view2131377589;
    private View view2131373278;

    public ConnectDeviceActivity_ViewBinding(ConnectDeviceActivity target) {
        // The decor view is the window's root, so ids anywhere in the activity's content can be
        // found from it.
        this(target, target.getWindow().getDecorView());
    }

    public ConnectDeviceActivity_ViewBinding(final ConnectDeviceActivity target, View source) {
        this.target = target;

        // Reused for each click-bound view, which is found as a plain View first and then cast, so
        // one lookup serves both the field and the listener.
        View view;
        target.commonTitle = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'commonTitle'", CommonTitleView.class);
        target.mTvLoadTitle = Utils.findRequiredViewAsType(source, R.id.tv_load_title, "field 'mTvLoadTitle'", ZOTextView.class);
        target.mTvLoadDesc = Utils.findRequiredViewAsType(source, R.id.tv_load_desc, "field 'mTvLoadDesc'", ZOTextView.class);
        target.mTvKy = Utils.findRequiredViewAsType(source, R.id.tv_ky, "field 'mTvKy'", ZOTextView.class);
        target.mTvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'mTvTip1'", ZOTextView.class);
        target.mTvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'mTvTip2'", ZOTextView.class);
        target.mTvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'mTvTip3'", ZOTextView.class);
        target.mTvYp = Utils.findRequiredViewAsType(source, R.id.tv_yp, "field 'mTvYp'", ZOTextView.class);
        target.mRlYp = Utils.findRequiredViewAsType(source, R.id.rl_yp, "field 'mRlYp'", RelativeLayout.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", ZOTextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.recycler_view_29, "field 'mRvList'", RecyclerView.class);
        // The description names both the field and the method, so a missing view reports both uses
        // in the error.
        view = Utils.findRequiredView(source, R.id.tv_search_again, "field 'mTvSearchAgain' and method 'onViewClicked'");
        target.mTvSearchAgain = Utils.castView(view, R.id.tv_search_again, "field 'mTvSearchAgain'", ZOTextView.class);
        view2131377976 = view;
        // ButterKnife's debouncing listener drops a click that arrives right after another, then
        // hands the rest to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same handler, so the activity must tell them apart
                // by view id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_measure, "field 'mTvMeasure' and method 'onViewClicked'");
        target.mTvMeasure = Utils.castView(view, R.id.tv_measure, "field 'mTvMeasure'", ZOTextView.class);
        view2131376048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientOptiBanner.class);
        target.mTvBannerTitle = Utils.findRequiredViewAsType(source, R.id.tv_banner_title, "field 'mTvBannerTitle'", ZOTextView.class);
        target.mLlZhinan = Utils.findRequiredViewAsType(source, R.id.ll_zhinan, "field 'mLlZhinan'", LinearLayout.class);
        target.mTvBannerDesc = Utils.findRequiredViewAsType(source, R.id.tv_banner_desc, "field 'mTvBannerDesc'", ZOTextView.class);
        // Listener only: this view has no field on the activity, so nothing else keeps a reference
        // to it.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_35, "method 'onViewClicked'");
        view2131377589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_view_clicked_17, "method 'onViewClicked'");
        view2131373278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable for the clearing below after the field
        // itself has been reset.
        ConnectDeviceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so that a second unbind call reaches the exception above.
        this.target = null;

        // Dropping every view reference stops the activity from keeping the old layout alive.
        target.commonTitle = null;
        target.mTvLoadTitle = null;
        target.mTvLoadDesc = null;
        target.mTvKy = null;
        target.mTvTip1 = null;
        target.mTvTip2 = null;
        target.mTvTip3 = null;
        target.mTvYp = null;
        target.mRlYp = null;
        target.mTvAddress = null;
        target.mRvList = null;
        target.mTvSearchAgain = null;
        target.mTvMeasure = null;
        target.mBanner = null;
        target.mTvBannerTitle = null;
        target.mLlZhinan = null;
        target.mTvBannerDesc = null;

        // Listeners are detached before the references are dropped, because each listener keeps a
        // reference to the activity.
        view2131377976.setOnClickListener(null);
        view2131377976 = null;
        view2131376048.setOnClickListener(null);
        view2131376048 = null;
        view2131377589.setOnClickListener(null);
        view2131377589 = null;
        view2131373278.setOnClickListener(null);
        view2131373278 = null;
    }
}
