/*
 * Binds the competitor quote page's four price fields and its OK label from a source view, which
 * is the window's decor view by default. Debounced taps on the label go to onViewClicked, which
 * takes no view argument. Each binding is required, so a missing view id fails while the binding
 * is being constructed. Unbinding clears all five fields and the click listener and can run once;
 * a second call throws IllegalStateException.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class JingPinQuoteActivity_ViewBinding implements Unbinder {
    private JingPinQuoteActivity target;

    /**
     * Held so unbind can remove the listener from the same OK view.
     */
    private View okView;

    public JingPinQuoteActivity_ViewBinding(JingPinQuoteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JingPinQuoteActivity_ViewBinding(JingPinQuoteActivity target, View source) {
        this.target = target;

        View view;
        target.mEtProductsOne = Utils.findRequiredViewAsType(source, R.id.et_products_one, "field 'mEtProductsOne'", EditText.class);
        target.mEtProductsTwo = Utils.findRequiredViewAsType(source, R.id.et_products_two, "field 'mEtProductsTwo'", EditText.class);
        target.mEtProductsThree = Utils.findRequiredViewAsType(source, R.id.et_products_three, "field 'mEtProductsThree'", EditText.class);
        target.mEtProductsFour = Utils.findRequiredViewAsType(source, R.id.et_products_four, "field 'mEtProductsFour'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onViewClicked'");
        target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        JingPinQuoteActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above.
        this.target = null;

        target.mEtProductsOne = null;
        target.mEtProductsTwo = null;
        target.mEtProductsThree = null;
        target.mEtProductsFour = null;
        target.mTvOk = null;

        okView.setOnClickListener(null);
        okView = null;
    }
}
