/*
 * Connects the injured-person form's views to the activity's fields and sends clicks on the close
 * button, the card-type row and the add button to onViewClicked; unbind reverses this. The
 * activity-only constructor searches the window's decor view, so the layout must already be set.
 * Each required lookup throws when an id is absent or the view has another type. unbind clears all
 * eleven view fields and detaches the three click listeners, and a second call throws.
 */
package com.gallera.workorder.compensation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.workorder.R;

public class AddInjuredManActivity_ViewBinding implements Unbinder {
    private AddInjuredManActivity target;

    /**
     * Only the three clickable views are kept, because these are the ones whose listeners unbind
     * must remove.
     */
    private View viewCloseAddInjured;
    private View viewInjuredChooseCard;
    private View viewInjuredAdd;

    public AddInjuredManActivity_ViewBinding(AddInjuredManActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddInjuredManActivity_ViewBinding(final AddInjuredManActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are first found as a plain View, so the same object can be saved, cast
        // to the field's type and given a listener.
        view = Utils.findRequiredView(source, R.id.close_add_injured, "field 'closeAddInjured' and method 'onViewClicked'");
        target.closeAddInjured = Utils.castView(view, R.id.close_add_injured, "field 'closeAddInjured'", ImageView.class);
        viewCloseAddInjured = view;
        // The debouncing listener ignores further taps until a re-enable posted to the main thread
        // has run, which limits double taps on close and add.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.injuredName = Utils.findRequiredViewAsType(source, R.id.injured_name, "field 'injuredName'", EditText.class);
        target.injuredWomen = Utils.findRequiredViewAsType(source, R.id.injured_women, "field 'injuredWomen'", RadioButton.class);
        target.injuredMan = Utils.findRequiredViewAsType(source, R.id.injured_man, "field 'injuredMan'", RadioButton.class);
        target.injuredSex = Utils.findRequiredViewAsType(source, R.id.injured_sex, "field 'injuredSex'", RadioGroup.class);
        target.injuredCardType = Utils.findRequiredViewAsType(source, R.id.injured_card_type, "field 'injuredCardType'", TextView.class);
        // The card-type row is a RelativeLayout, and a tap anywhere on it opens the card-type
        // dialog through onViewClicked.
        view = Utils.findRequiredView(source, R.id.injured_choose_card, "field 'injuredChooseCard' and method 'onViewClicked'");
        target.injuredChooseCard = Utils.castView(view, R.id.injured_choose_card, "field 'injuredChooseCard'", RelativeLayout.class);
        viewInjuredChooseCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.injuredCardNum = Utils.findRequiredViewAsType(source, R.id.injured_card_num, "field 'injuredCardNum'", EditText.class);
        target.injuredMoney = Utils.findRequiredViewAsType(source, R.id.injured_money, "field 'injuredMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.injured_add, "field 'injuredAdd' and method 'onViewClicked'");
        target.injuredAdd = Utils.castView(view, R.id.injured_add, "field 'injuredAdd'", Button.class);
        viewInjuredAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The age field is bound last. Every lookup is independent, so this order has no effect.
        target.injuredAge = Utils.findRequiredViewAsType(source, R.id.injured_age, "field 'injuredAge'", EditText.class);
    }

    @Override
    public void unbind() {
        AddInjuredManActivity target = this.target;
        // Fails on a repeated unbind because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeAddInjured = null;
        target.injuredName = null;
        target.injuredWomen = null;
        target.injuredMan = null;
        target.injuredSex = null;
        target.injuredCardType = null;
        target.injuredChooseCard = null;
        target.injuredCardNum = null;
        target.injuredMoney = null;
        target.injuredAdd = null;
        target.injuredAge = null;

        // Listeners are removed through the saved views, because the activity fields that held
        // them were cleared just above.
        viewCloseAddInjured.setOnClickListener(null);
        viewCloseAddInjured = null;
        viewInjuredChooseCard.setOnClickListener(null);
        viewInjuredChooseCard = null;
        viewInjuredAdd.setOnClickListener(null);
        viewInjuredAdd = null;
    }
}
