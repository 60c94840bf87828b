/*
 * Links the activity's three view fields to views found under a root view and clears them on
 * unbind. The one-argument constructor uses the window's decor view as that root. Each lookup is
 * required and typed, and fails with the field name in its message if the view is missing or has
 * another type.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.view.LazyViewPager;

public class PetrelPlanActivity_ViewBinding implements Unbinder {
    private PetrelPlanActivity target;

    public PetrelPlanActivity_ViewBinding(PetrelPlanActivity petrelPlanActivity) {
        this(petrelPlanActivity, petrelPlanActivity.getWindow().getDecorView());
    }

    public PetrelPlanActivity_ViewBinding(PetrelPlanActivity petrelPlanActivity, View view) {
        this.target = petrelPlanActivity;
        petrelPlanActivity.mCommonTitle = Utils.findRequiredViewAsType(view, R.id.common_titles, "field 'mCommonTitle'", ReformCommonTitles.class);
        petrelPlanActivity.rgPetrelPlan = Utils.findRequiredViewAsType(view, R.id.rg_petrel_plan, "field 'rgPetrelPlan'", RadioGroup.class);
        petrelPlanActivity.vpPetrelPlan = Utils.findRequiredViewAsType(view, R.id.vp_petrel_plan, "field 'vpPetrelPlan'", LazyViewPager.class);
    }

    @Override
    public void unbind() {
        PetrelPlanActivity petrelPlanActivity = this.target;
        if (petrelPlanActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call hit the check above and throw.
        this.target = null;
        petrelPlanActivity.mCommonTitle = null;
        petrelPlanActivity.rgPetrelPlan = null;
        petrelPlanActivity.vpPetrelPlan = null;
    }
}
