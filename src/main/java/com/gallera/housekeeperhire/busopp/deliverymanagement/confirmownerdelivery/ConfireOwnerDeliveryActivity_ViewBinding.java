/*
 * Binds the delivery confirmation screen's views into the activity. The constructor looks up three
 * required views by id and stores them in the activity's fields, then sends clicks on a fourth
 * view to the activity's onClick through a debouncing listener. unbind undoes all of this by
 * nulling those fields and detaching the listener, and it can succeed only once per binding
 * object.
 */
package com.gallera.housekeeperhire.busopp.deliverymanagement.confirmownerdelivery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class ConfireOwnerDeliveryActivity_ViewBinding implements Unbinder {

    private ConfireOwnerDeliveryActivity target;

    private View clickView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set, or the required lookups throw.
     */
    public ConfireOwnerDeliveryActivity_ViewBinding(ConfireOwnerDeliveryActivity confireOwnerDeliveryActivity) {
        this(confireOwnerDeliveryActivity, confireOwnerDeliveryActivity.getWindow().getDecorView());
    }

    public ConfireOwnerDeliveryActivity_ViewBinding(final ConfireOwnerDeliveryActivity confireOwnerDeliveryActivity, View view) {
        this.target = confireOwnerDeliveryActivity;
        confireOwnerDeliveryActivity.mTvDeliveryBeijianTitle = Utils.findRequiredViewAsType(view, R.id.h_8, "field 'mTvDeliveryBeijianTitle'", TextView.class);
        confireOwnerDeliveryActivity.mRvDeliveryBeijianPics = Utils.findRequiredViewAsType(view, R.id.fbt, "field 'mRvDeliveryBeijianPics'", RecyclerView.class);
        confireOwnerDeliveryActivity.mRvHousePics = Utils.findRequiredViewAsType(view, R.id.fhe, "field 'mRvHousePics'", RecyclerView.class);
        // Stored in clickView so that unbind can remove the listener later.
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.eh2, "method 'onClick'");
        this.clickView = viewFindRequiredView;
        viewFindRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                confireOwnerDeliveryActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
        ConfireOwnerDeliveryActivity confireOwnerDeliveryActivity = this.target;
        // A null target means unbind has already run, so a second call throws instead of passing
        // silently.
        if (confireOwnerDeliveryActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        confireOwnerDeliveryActivity.mTvDeliveryBeijianTitle = null;
        confireOwnerDeliveryActivity.mRvDeliveryBeijianPics = null;
        confireOwnerDeliveryActivity.mRvHousePics = null;
        this.clickView.setOnClickListener(null);
        this.clickView = null;
    }
}
