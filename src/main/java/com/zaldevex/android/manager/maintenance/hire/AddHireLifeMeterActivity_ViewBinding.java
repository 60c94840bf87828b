/*
 * Connects AddHireLifeMeterActivity to its layout with Butter Knife. The constructor looks up each
 * required view under a root view, casts it, stores it in a field of the activity, and gives 36 of
 * those views a debouncing click listener. Every listener forwards its click to the activity's
 * single onViewClicked(View). The binding keeps its own reference to each clickable view so it can
 * detach that view's listener later. unbind() clears nothing itself: it builds an AspectJ join
 * point and hands a closure to TraceAspect's around advice, so use is one construction followed by
 * one unbind, and a second unbind throws.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements Butter Knife's Unbinder. An instance moves one way, from bound after the constructor
 * to cleared after clearBindings, and nothing here returns it to the bound state.
 */
public class AddHireLifeMeterActivity_ViewBinding implements Unbinder {
    /**
     * Static descriptor of the unbind() execution join point. It is null until the static
     * initializer runs ajc$preClinit, then shared by every instance and reused on each unbind()
     * call rather than rebuilt.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * The activity being bound. It is non-null from the constructor until clearBindings sets it to
     * null, and that null is how a second clear is detected.
     */
    private AddHireLifeMeterActivity target;
    /**
     * Each of the 36 view fields holds one view that received a click listener, copied from the
     * activity's field right after binding. The separate copy lets clearBindings detach the
     * listener even though it nulls the activity's fields first. Views bound without a listener
     * get no field here.
     */
    private View view2131369795;
    private View view2131369791;
    private View view2131369794;
    private View view2131369790;
    private View view2131365235;
    private View view2131363761;
    private View view2131365245;
    private View view2131371378;
    private View view2131368862;
    private View view2131363762;
    private View view2131368865;
    private View view2131363769;
    private View view2131362385;
    private View view2131362508;
    private View view2131365248;
    private View view2131372085;
    private View view2131365240;
    private View view2131364765;
    private View view2131365233;
    private View view2131364433;
    private View view2131368869;
    private View view2131363773;
    private View view2131368863;
    private View view2131363763;
    private View view2131368861;
    private View view2131363760;
    private View view2131368867;
    private View view2131363771;
    private View view2131368866;
    private View view2131363770;
    private View view2131368860;
    private View view2131363759;
    private View view2131368864;
    private View view2131363767;
    private View view2131368868;
    private View view2131363772;

    /**
     * Binds against the window's decor view, so lookups search the whole window hierarchy. The
     * activity's content view must already be set, or the required lookups below find nothing and
     * throw.
     */
    public AddHireLifeMeterActivity_ViewBinding(AddHireLifeMeterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every view in the order written, searching under source, and target is final because
     * each anonymous listener captures it. Every lookup is required, so the first id missing from
     * the hierarchy, or found with the wrong view class, stops construction with an
     * IllegalStateException. The fields assigned before that point stay set, including their
     * listeners.
     */
    public AddHireLifeMeterActivity_ViewBinding(final AddHireLifeMeterActivity target, View source) {
        // Recorded first so clearBindings can reach the activity; this field is the binding's only
        // link back to it.
        this.target = target;

        // findRequiredViewAsType does the lookup and the class check in one call. The quoted text
        // only names the field in the error message thrown when the id is absent or the class is
        // wrong.
        target.tvHireType = Utils.findRequiredViewAsType(source, R.id.tv_hire_type, "field 'tvHireType'", TextView.class);
        // Clickable views are found and cast in two steps so the lookup error can name both the
        // field and onViewClicked. The description given to castView names only the field, for a
        // class mismatch.
        target.rlHireType = Utils.castView(Utils.findRequiredView(source, R.id.rl_hire_type, "field 'rlHireType' and method 'onViewClicked'"), R.id.rl_hire_type, "field 'rlHireType'", RelativeLayout.class);
        // The same view object is kept here so its listener can still be removed in clearBindings
        // after the activity field has been nulled.
        view2131369795 = target.rlHireType;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main thread, so a fast repeat tap on this row does not call the activity twice.
        view2131369795.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls the same onViewClicked(View) with the
                // clicked view. The activity can therefore tell the 36 click sources apart only by
                // the view it receives, and a newly added clickable view must also be handled
                // there.
                target.onViewClicked(v);
            }
        });
        // Plain fields such as this EditText get no listener and no copy in the binding;
        // clearBindings only nulls them on the activity.
        target.etHireUnit = Utils.findRequiredViewAsType(source, R.id.et_hire_unit, "field 'etHireUnit'", EditText.class);
        target.tvHirePrepayment = Utils.findRequiredViewAsType(source, R.id.tv_hire_prepayment, "field 'tvHirePrepayment'", TextView.class);
        // No listener is attached to this CheckBox, so this binding reacts to none of its check
        // changes.
        target.cbHirePrepayment = Utils.findRequiredViewAsType(source, R.id.cb_hire_prepayment, "field 'cbHirePrepayment'", CheckBox.class);
        target.etHirePayNumber = Utils.findRequiredViewAsType(source, R.id.et_hire_pay_number, "field 'etHirePayNumber'", EditText.class);
        target.etHireBalance = Utils.findRequiredViewAsType(source, R.id.et_hire_balance, "field 'etHireBalance'", EditText.class);
        target.etHireMeterNumber = Utils.findRequiredViewAsType(source, R.id.et_hire_meter_number, "field 'etHireMeterNumber'", EditText.class);
        target.tvHirePaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_hire_payment_way, "field 'tvHirePaymentWay'", TextView.class);
        // Same two-step pattern as rlHireType: the row is both a field and a click source, while
        // the TextView bound just before it gets no listener.
        target.rlHirePaymentWay = Utils.castView(Utils.findRequiredView(source, R.id.rl_hire_payment_way, "field 'rlHirePaymentWay' and method 'onViewClicked'"), R.id.rl_hire_payment_way, "field 'rlHirePaymentWay'", RelativeLayout.class);
        view2131369791 = target.rlHirePaymentWay;
        view2131369791.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The public-unit and payment-cycle rows repeat the row pattern. Only the row receives
        // clicks; its TextView is bound as a field only.
        target.tvHirePublicUnit = Utils.findRequiredViewAsType(source, R.id.tv_hire_public_unit, "field 'tvHirePublicUnit'", TextView.class);
        target.rlHirePublicUnit = Utils.castView(Utils.findRequiredView(source, R.id.rl_hire_public_unit, "field 'rlHirePublicUnit' and method 'onViewClicked'"), R.id.rl_hire_public_unit, "field 'rlHirePublicUnit'", RelativeLayout.class);
        view2131369794 = target.rlHirePublicUnit;
        view2131369794.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvHirePaymentCycle = Utils.findRequiredViewAsType(source, R.id.tv_hire_payment_cycle, "field 'tvHirePaymentCycle'", TextView.class);
        target.rlHirePaymentCycle = Utils.castView(Utils.findRequiredView(source, R.id.rl_hire_payment_cycle, "field 'rlHirePaymentCycle' and method 'onViewClicked'"), R.id.rl_hire_payment_cycle, "field 'rlHirePaymentCycle'", RelativeLayout.class);
        view2131369790 = target.rlHirePaymentCycle;
        view2131369790.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etHirePaymentNumber = Utils.findRequiredViewAsType(source, R.id.et_hire_payment_number, "field 'etHirePaymentNumber'", EditText.class);
        target.etHireProperty = Utils.findRequiredViewAsType(source, R.id.et_hire_property, "field 'etHireProperty'", EditText.class);
        // This row and rlHirePropertyPhone use findRequiredViewAsType and get no listener, unlike
        // the clickable rows above. Clicks on them never reach onViewClicked through this binding.
        target.rlHireProperty = Utils.findRequiredViewAsType(source, R.id.rl_hire_property, "field 'rlHireProperty'", RelativeLayout.class);
        target.etHirePropertyPhone = Utils.findRequiredViewAsType(source, R.id.et_hire_property_phone, "field 'etHirePropertyPhone'", EditText.class);
        target.rlHirePropertyPhone = Utils.findRequiredViewAsType(source, R.id.rl_hire_property_phone, "field 'rlHirePropertyPhone'", RelativeLayout.class);
        // Image slots come in pairs of an image view and a delete view, each with its own
        // listener. After imageFirst and deleteFirst comes the pair imageSecond and secondDelete,
        // whose delete field puts the ordinal first, so search for both word orders when editing.
        target.imageFirst = Utils.castView(Utils.findRequiredView(source, R.id.image_first, "field 'imageFirst' and method 'onViewClicked'"), R.id.image_first, "field 'imageFirst'", ImageView.class);
        view2131365235 = target.imageFirst;
        view2131365235.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Delete views also call onViewClicked. The binding passes the delete view itself, not its
        // paired image, and sets up no link between the two.
        target.deleteFirst = Utils.castView(Utils.findRequiredView(source, R.id.delete_first, "field 'deleteFirst' and method 'onViewClicked'"), R.id.delete_first, "field 'deleteFirst'", ImageView.class);
        view2131363761 = target.deleteFirst;
        view2131363761.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imageSecond = Utils.castView(Utils.findRequiredView(source, R.id.image_second, "field 'imageSecond' and method 'onViewClicked'"), R.id.image_second, "field 'imageSecond'", ImageView.class);
        view2131365245 = target.imageSecond;
        view2131365245.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.secondDelete = Utils.castView(Utils.findRequiredView(source, R.id.second_delete, "field 'secondDelete' and method 'onViewClicked'"), R.id.second_delete, "field 'secondDelete'", ImageView.class);
        view2131371378 = target.secondDelete;
        view2131371378.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Prove images follow the same image-plus-delete pairing as the image slots: first and
        // second here, third to tenth further down.
        target.proveImageFirst = Utils.castView(Utils.findRequiredView(source, R.id.prove_image_first, "field 'proveImageFirst' and method 'onViewClicked'"), R.id.prove_image_first, "field 'proveImageFirst'", ImageView.class);
        view2131368862 = target.proveImageFirst;
        view2131368862.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.deleteFirstProve = Utils.castView(Utils.findRequiredView(source, R.id.delete_first_prove, "field 'deleteFirstProve' and method 'onViewClicked'"), R.id.delete_first_prove, "field 'deleteFirstProve'", ImageView.class);
        view2131363762 = target.deleteFirstProve;
        view2131363762.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.proveImageSecond = Utils.castView(Utils.findRequiredView(source, R.id.prove_image_second, "field 'proveImageSecond' and method 'onViewClicked'"), R.id.prove_image_second, "field 'proveImageSecond'", ImageView.class);
        view2131368865 = target.proveImageSecond;
        view2131368865.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.deleteSecondProve = Utils.castView(Utils.findRequiredView(source, R.id.delete_second_prove, "field 'deleteSecondProve' and method 'onViewClicked'"), R.id.delete_second_prove, "field 'deleteSecondProve'", ImageView.class);
        view2131363769 = target.deleteSecondProve;
        view2131363769.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field is etRemark, but the id looked up is et_remark_2. A layout that only has an
        // et_remark id would fail this required lookup.
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark_2, "field 'etRemark'", EditText.class);
        // btnDelete and btnSave must be Button instances, since castView rejects any other class
        // for these ids.
        target.btnDelete = Utils.castView(Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'"), R.id.btn_delete, "field 'btnDelete'", Button.class);
        view2131362385 = target.btnDelete;
        view2131362385.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btnSave = Utils.castView(Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'"), R.id.btn_save, "field 'btnSave'", Button.class);
        view2131362508 = target.btnSave;
        view2131362508.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llButton, rlHirePayNumber and rlHireBalance are bound as fields only, with no listeners
        // and no copies in the binding.
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
        target.rlHirePayNumber = Utils.findRequiredViewAsType(source, R.id.rl_hire_pay_number, "field 'rlHirePayNumber'", RelativeLayout.class);
        target.rlHireBalance = Utils.findRequiredViewAsType(source, R.id.rl_hire_balance, "field 'rlHireBalance'", RelativeLayout.class);
        // The view must be a ReformCommonTitles or a subclass of it, because the class check only
        // accepts types assignable to the requested class.
        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
        // The third to fifth image slots continue the pairing, with delete fields named
        // thirdDelete, fourthDelete and fifthDelete. The binding fields that hold them have
        // unrelated numbered names, so match them by the assignment lines rather than by name.
        target.imageThird = Utils.castView(Utils.findRequiredView(source, R.id.image_third, "field 'imageThird' and method 'onViewClicked'"), R.id.image_third, "field 'imageThird'", ImageView.class);
        view2131365248 = target.imageThird;
        view2131365248.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.thirdDelete = Utils.castView(Utils.findRequiredView(source, R.id.third_delete, "field 'thirdDelete' and method 'onViewClicked'"), R.id.third_delete, "field 'thirdDelete'", ImageView.class);
        view2131372085 = target.thirdDelete;
        view2131372085.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imageFourth = Utils.castView(Utils.findRequiredView(source, R.id.image_fourth, "field 'imageFourth' and method 'onViewClicked'"), R.id.image_fourth, "field 'imageFourth'", ImageView.class);
        view2131365240 = target.imageFourth;
        view2131365240.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fourthDelete = Utils.castView(Utils.findRequiredView(source, R.id.fourth_delete, "field 'fourthDelete' and method 'onViewClicked'"), R.id.fourth_delete, "field 'fourthDelete'", ImageView.class);
        view2131364765 = target.fourthDelete;
        view2131364765.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imageFifth = Utils.castView(Utils.findRequiredView(source, R.id.image_fifth, "field 'imageFifth' and method 'onViewClicked'"), R.id.image_fifth, "field 'imageFifth'", ImageView.class);
        view2131365233 = target.imageFifth;
        view2131365233.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.fifthDelete = Utils.castView(Utils.findRequiredView(source, R.id.fifth_delete, "field 'fifthDelete' and method 'onViewClicked'"), R.id.fifth_delete, "field 'fifthDelete'", ImageView.class);
        view2131364433 = target.fifthDelete;
        view2131364433.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Prove images three to five. As with every pair, a missing id here aborts the constructor
        // after all earlier bindings, and their listeners, are already in place.
        target.proveImageThird = Utils.castView(Utils.findRequiredView(source, R.id.prove_image_third, "field 'proveImageThird' and method 'onViewClicked'"), R.id.prove_image_third, "field 'proveImageThird'", ImageView.class);
        view2131368869 = target.proveImageThird;
        view2131368869.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.deleteThirdProve = Utils.castView(Utils.findRequiredView(source, R.id.delete_third_prove, "field 'deleteThirdProve' and method 'onViewClicked'"), R.id.delete_third_prove, "field 'deleteThirdProve'", ImageView.class);
        view2131363773 = target.deleteThirdProve;
        view2131363773.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.proveImageFourth = Utils.castView(Utils.findRequiredView(source, R.id.prove_image_fourth, "field 'proveImageFourth' and method 'onViewClicked'"), R.id.prove_image_fourth, "field 'proveImageFourth'", ImageView.class);
        view2131368863 = target.proveImageFourth;
        view2131368863.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.deleteFourthProve = Utils.castView(Utils.findRequiredView(source, R.id.delete_fourth_prove, "field 'deleteFourthProve' and method 'onViewClicked'"), R.id.delete_fourth_prove, "field 'deleteFourthProve'", ImageView.class);
        view2131363763 = target.deleteFourthProve;
        view2131363763.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.proveImageFifth = Utils.castView(Utils.findRequiredView(source, R.id.prove_image_fifth, "field 'proveImageFifth' and method 'onViewClicked'"), R.id.prove_image_fifth, "field 'proveImageFifth'", ImageView.class);
        view2131368861 = target.proveImageFifth;
        view2131368861.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.deleteFifthProve = Utils.castView(Utils.findRequiredView(source, R.id.delete_fifth_prove, "field 'deleteFifthProve' and method 'onViewClicked'"), R.id.delete_fifth_prove, "field 'deleteFifthProve'", ImageView.class);
        view2131363760 = target.deleteFifthProve;
        view2131363760.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The charge-unit row, its TextView and its CheckBox are bound without listeners, between
        // the fifth and sixth prove pairs. Their place in this sequence only sets the lookup
        // order.
        target.rlChargeUnitAccount = Utils.findRequiredViewAsType(source, R.id.rl_charge_unit_account, "field 'rlChargeUnitAccount'", RelativeLayout.class);
        target.tvChargeUnitAccount = Utils.findRequiredViewAsType(source, R.id.tv_charge_unit_account, "field 'tvChargeUnitAccount'", TextView.class);
        target.cbChargeUnitAccount = Utils.findRequiredViewAsType(source, R.id.cb_charge_unit_account, "field 'cbChargeUnitAccount'", CheckBox.class);
        // Prove images six to ten follow, each pair adding one image listener and one delete
        // listener.
        target.proveImageSix = Utils.castView(Utils.findRequiredView(source, R.id.prove_image_six, "field 'proveImageSix' and method 'onViewClicked'"), R.id.prove_image_six, "field 'proveImageSix'", ImageView.class);
        view2131368867 = target.proveImageSix;
        view2131368867.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.deleteSixProve = Utils.castView(Utils.findRequiredView(source, R.id.delete_six_prove, "field 'deleteSixProve' and method 'onViewClicked'"), R.id.delete_six_prove, "field 'deleteSixProve'", ImageView.class);
        view2131363771 = target.deleteSixProve;
        view2131363771.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.proveImageSeven = Utils.castView(Utils.findRequiredView(source, R.id.prove_image_seven, "field 'proveImageSeven' and method 'onViewClicked'"), R.id.prove_image_seven, "field 'proveImageSeven'", ImageView.class);
        view2131368866 = target.proveImageSeven;
        view2131368866.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.deleteSevenProve = Utils.castView(Utils.findRequiredView(source, R.id.delete_seven_prove, "field 'deleteSevenProve' and method 'onViewClicked'"), R.id.delete_seven_prove, "field 'deleteSevenProve'", ImageView.class);
        view2131363770 = target.deleteSevenProve;
        view2131363770.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.proveImageEight = Utils.castView(Utils.findRequiredView(source, R.id.prove_image_eight, "field 'proveImageEight' and method 'onViewClicked'"), R.id.prove_image_eight, "field 'proveImageEight'", ImageView.class);
        view2131368860 = target.proveImageEight;
        view2131368860.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.deleteEightProve = Utils.castView(Utils.findRequiredView(source, R.id.delete_eight_prove, "field 'deleteEightProve' and method 'onViewClicked'"), R.id.delete_eight_prove, "field 'deleteEightProve'", ImageView.class);
        view2131363759 = target.deleteEightProve;
        view2131363759.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.proveImageNine = Utils.castView(Utils.findRequiredView(source, R.id.prove_image_nine, "field 'proveImageNine' and method 'onViewClicked'"), R.id.prove_image_nine, "field 'proveImageNine'", ImageView.class);
        view2131368864 = target.proveImageNine;
        view2131368864.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.deleteNineProve = Utils.castView(Utils.findRequiredView(source, R.id.delete_nine_prove, "field 'deleteNineProve' and method 'onViewClicked'"), R.id.delete_nine_prove, "field 'deleteNineProve'", ImageView.class);
        view2131363767 = target.deleteNineProve;
        view2131363767.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.proveImageTen = Utils.castView(Utils.findRequiredView(source, R.id.prove_image_ten, "field 'proveImageTen' and method 'onViewClicked'"), R.id.prove_image_ten, "field 'proveImageTen'", ImageView.class);
        view2131368868 = target.proveImageTen;
        view2131368868.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last of the listener bindings. The total is 4 rows + 10 image-slot views + 20 prove
        // views + 2 buttons = 36, matching the 36 view fields declared above and the 36 detach
        // steps in clearBindings.
        target.deleteTenProve = Utils.castView(Utils.findRequiredView(source, R.id.delete_ten_prove, "field 'deleteTenProve' and method 'onViewClicked'"), R.id.delete_ten_prove, "field 'deleteTenProve'", ImageView.class);
        view2131363772 = target.deleteTenProve;
        view2131363772.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Body of unbind(): clears the bound views and their click listeners. Runs through the aspect's around advice.
     */
    static final void clearBindings(AddHireLifeMeterActivity_ViewBinding target, JoinPoint jp) {
        // Reads the activity through the binding passed in, because this static method receives
        // the binding as a parameter rather than as this.
        AddHireLifeMeterActivity target2 = target.target;
        // A null target means clearBindings already ran for this binding. The repeat call fails
        // here rather than calling setOnClickListener on view fields that were already set to
        // null.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any field below, so the guard above trips on every later call even if one
        // of the steps below throws.
        target.target = null;
        // Nulling each activity field drops the activity's references to views of the bound
        // layout. Activity code that reads these fields after unbind gets null.
        target2.tvHireType = null;
        target2.rlHireType = null;
        target2.etHireUnit = null;
        target2.tvHirePrepayment = null;
        target2.cbHirePrepayment = null;
        target2.etHirePayNumber = null;
        target2.etHireBalance = null;
        target2.etHireMeterNumber = null;
        target2.tvHirePaymentWay = null;
        target2.rlHirePaymentWay = null;
        target2.tvHirePublicUnit = null;
        target2.rlHirePublicUnit = null;
        target2.tvHirePaymentCycle = null;
        target2.rlHirePaymentCycle = null;
        target2.etHirePaymentNumber = null;
        target2.etHireProperty = null;
        target2.rlHireProperty = null;
        target2.etHirePropertyPhone = null;
        target2.rlHirePropertyPhone = null;
        target2.imageFirst = null;
        target2.deleteFirst = null;
        target2.imageSecond = null;
        target2.secondDelete = null;
        target2.proveImageFirst = null;
        target2.deleteFirstProve = null;
        target2.proveImageSecond = null;
        target2.deleteSecondProve = null;
        target2.etRemark = null;
        target2.btnDelete = null;
        target2.btnSave = null;
        target2.llButton = null;
        target2.rlHirePayNumber = null;
        target2.rlHireBalance = null;
        target2.commonTitles = null;
        target2.imageThird = null;
        target2.thirdDelete = null;
        target2.imageFourth = null;
        target2.fourthDelete = null;
        target2.imageFifth = null;
        target2.fifthDelete = null;
        target2.proveImageThird = null;
        target2.deleteThirdProve = null;
        target2.proveImageFourth = null;
        target2.deleteFourthProve = null;
        target2.proveImageFifth = null;
        target2.deleteFifthProve = null;
        target2.rlChargeUnitAccount = null;
        target2.tvChargeUnitAccount = null;
        target2.cbChargeUnitAccount = null;
        target2.proveImageSix = null;
        target2.deleteSixProve = null;
        target2.proveImageSeven = null;
        target2.deleteSevenProve = null;
        target2.proveImageEight = null;
        target2.deleteEightProve = null;
        target2.proveImageNine = null;
        target2.deleteNineProve = null;
        target2.proveImageTen = null;
        target2.deleteTenProve = null;
        // Listeners are detached through the binding's own copies, because the activity fields
        // above are already null. Each anonymous listener holds the activity, so removing it stops
        // the view from keeping the activity reachable.
        target.view2131369795.setOnClickListener(null);
        // Each copy is nulled only after its listener is removed; once the reference is null the
        // view could no longer be reached to detach it.
        target.view2131369795 = null;
        target.view2131369791.setOnClickListener(null);
        target.view2131369791 = null;
        target.view2131369794.setOnClickListener(null);
        target.view2131369794 = null;
        target.view2131369790.setOnClickListener(null);
        target.view2131369790 = null;
        target.view2131365235.setOnClickListener(null);
        target.view2131365235 = null;
        target.view2131363761.setOnClickListener(null);
        target.view2131363761 = null;
        target.view2131365245.setOnClickListener(null);
        target.view2131365245 = null;
        target.view2131371378.setOnClickListener(null);
        target.view2131371378 = null;
        target.view2131368862.setOnClickListener(null);
        target.view2131368862 = null;
        target.view2131363762.setOnClickListener(null);
        target.view2131363762 = null;
        target.view2131368865.setOnClickListener(null);
        target.view2131368865 = null;
        target.view2131363769.setOnClickListener(null);
        target.view2131363769 = null;
        target.view2131362385.setOnClickListener(null);
        target.view2131362385 = null;
        target.view2131362508.setOnClickListener(null);
        target.view2131362508 = null;
        target.view2131365248.setOnClickListener(null);
        target.view2131365248 = null;
        target.view2131372085.setOnClickListener(null);
        target.view2131372085 = null;
        target.view2131365240.setOnClickListener(null);
        target.view2131365240 = null;
        target.view2131364765.setOnClickListener(null);
        target.view2131364765 = null;
        target.view2131365233.setOnClickListener(null);
        target.view2131365233 = null;
        target.view2131364433.setOnClickListener(null);
        target.view2131364433 = null;
        target.view2131368869.setOnClickListener(null);
        target.view2131368869 = null;
        target.view2131363773.setOnClickListener(null);
        target.view2131363773 = null;
        target.view2131368863.setOnClickListener(null);
        target.view2131368863 = null;
        target.view2131363763.setOnClickListener(null);
        target.view2131363763 = null;
        target.view2131368861.setOnClickListener(null);
        target.view2131368861 = null;
        target.view2131363760.setOnClickListener(null);
        target.view2131363760 = null;
        target.view2131368867.setOnClickListener(null);
        target.view2131368867 = null;
        target.view2131363771.setOnClickListener(null);
        target.view2131363771 = null;
        target.view2131368866.setOnClickListener(null);
        target.view2131368866 = null;
        target.view2131363770.setOnClickListener(null);
        target.view2131363770 = null;
        target.view2131368860.setOnClickListener(null);
        target.view2131368860 = null;
        target.view2131363759.setOnClickListener(null);
        target.view2131363759 = null;
        target.view2131368864.setOnClickListener(null);
        target.view2131368864 = null;
        target.view2131363767.setOnClickListener(null);
        target.view2131363767 = null;
        target.view2131368868.setOnClickListener(null);
        target.view2131368868 = null;
        // Last of the 36 detach pairs. Any view given a listener in the constructor needs a
        // matching pair here, or its listener and the captured activity stay attached.
        target.view2131363772.setOnClickListener(null);
        target.view2131363772 = null;
    }

    static {
        // Runs once when the class initializes, so ajc$tjp_0 is set before any instance can call
        // unbind().
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // The Factory is tied to this class and its source file name, which AspectJ reports as the
        // join point's source location.
        Factory factory = new Factory("AddHireLifeMeterActivity_ViewBinding.java", AddHireLifeMeterActivity_ViewBinding.class);
        // Describes the execution of the public, parameterless, void method unbind on this class.
        // The empty strings mean no parameter types, no parameter names and no declared
        // exceptions.
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.maintenance.hire.AddHireLifeMeterActivity_ViewBinding", "", "", "", "void"), 459);
    }

    /**
     * The body only builds the join point and delegates to the advice. Nothing is cleared unless
     * TraceAspect's around advice proceeds into the closure.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        try {
            // Builds a fresh join point on each call from the static part, with this as both the
            // executing object and the target.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            // The closure carries this binding and the join point, the same two arguments
            // clearBindings takes. The around advice runs around it and invokes it when it
            // proceeds.
            TraceAspect.aspectOf().around(new UnbindClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice or from clearBindings, including the
            // IllegalStateException from a second unbind, is rethrown without wrapping. Writing
            // throw before the call tells the compiler the method ends here, since sneakyThrow
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, so the advice's exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original object is thrown as it
        // is. At the call site the compiler infers T as RuntimeException, which lets checked
        // exceptions leave unbind without a throws clause.
        throw (T) thrown;
    }
}
