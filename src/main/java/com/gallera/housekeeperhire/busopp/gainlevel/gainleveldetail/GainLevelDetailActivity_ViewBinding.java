/*
 * Binds the views of a GainLevelDetailActivity layout to the activity's fields and sends clicks on
 * eight of them to the activity's single onClick method, using ButterKnife's Unbinder contract.
 * The one-argument constructor searches from the window's decor view, and the two-argument
 * constructor does every lookup, failing at once if a required view is missing or of the wrong
 * type. The binding keeps its own references to the eight clickable views so that unbind can later
 * detach their listeners. unbind clears the activity's 23 bound fields and those listeners, and a
 * second call throws.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew.GainTopTabView;
import com.gallera.housekeeperhire.view.CanOperateConstraintLayout;

public class GainLevelDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, so a null value marks a binding that is already
     * cleared.
     */
    private GainLevelDetailActivity target;
    /**
     * These view fields exist only so unbind can remove the click listeners. For the first six,
     * the same objects are also stored in the activity's fields.
     */
    private View outHousePriceIncreaseValueView;
    private View expectedRentTimeValueView;
    private View decorateLevelValueView;
    private View vacantTimeValueView;
    private View rentYearValueView;
    private View isYidiValueView;
    /**
     * The two views tied only to onClick have no activity field, so this binding holds the only
     * references used to detach their listeners.
     */
    private View clickOnlyView;
    private View secondClickOnlyView;

    public GainLevelDetailActivity_ViewBinding(GainLevelDetailActivity target) {
        // Uses the decor view as the search root so every id in the window's content can be found.
        // The lookups succeed only once the activity's layout is already in the window.
        this(target, target.getWindow().getDecorView());
    }

    public GainLevelDetailActivity_ViewBinding(final GainLevelDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted description is used only to name the field in that error.
        target.mLlGainLevel = Utils.findRequiredViewAsType(source, R.id.ll_gain_level, "field 'mLlGainLevel'", GainTopTabView.class);
        target.mClSystemLevelParent = Utils.findRequiredViewAsType(source, R.id.cl_system_level_parent, "field 'mClSystemLevelParent'", CanOperateConstraintLayout.class);
        // The lookup and the cast are split because this one view both fills a field and gets a
        // listener. The description names both uses so a failure message points at each.
        View view = Utils.findRequiredView(source, R.id.tv_out_house_price_increase_value, "field 'mTvOutHousePriceIncreaseValue' and method 'onClick'");
        target.mTvOutHousePriceIncreaseValue = Utils.castView(view, R.id.tv_out_house_price_increase_value, "field 'mTvOutHousePriceIncreaseValue'", TextView.class);
        this.outHousePriceIncreaseValueView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous accepted click
        // has been re-enabled on the main thread, so a fast double tap reaches onClick once. The
        // debounce state is shared by all such listeners, so a quick tap on another bound view is
        // dropped as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view routes to the same target.onClick. The activity must
                // therefore tell the views apart, for example by v.getId().
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_expected_rent_time_value, "field 'mTvExpectedRentTimeValue' and method 'onClick'");
        target.mTvExpectedRentTimeValue = Utils.castView(view2, R.id.tv_expected_rent_time_value, "field 'mTvExpectedRentTimeValue'", TextView.class);
        this.expectedRentTimeValueView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_decorate_level_value, "field 'mTvDecorateLevelValue' and method 'onClick'");
        target.mTvDecorateLevelValue = Utils.castView(view3, R.id.tv_decorate_level_value, "field 'mTvDecorateLevelValue'", TextView.class);
        this.decorateLevelValueView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_vacant_time_value, "field 'mTvVacantTimeValue' and method 'onClick'");
        target.mTvVacantTimeValue = Utils.castView(view4, R.id.tv_vacant_time_value, "field 'mTvVacantTimeValue'", TextView.class);
        this.vacantTimeValueView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_rent_year_value, "field 'mTvRentYearValue' and method 'onClick'");
        target.mTvRentYearValue = Utils.castView(view5, R.id.tv_rent_year_value, "field 'mTvRentYearValue'", TextView.class);
        this.rentYearValueView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_is_yidi_value, "field 'mTvIsYidiValue' and method 'onClick'");
        target.mTvIsYidiValue = Utils.castView(view6, R.id.tv_is_yidi_value, "field 'mTvIsYidiValue'", TextView.class);
        this.isYidiValueView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views are shown without a listener, so only the activity's field holds them and
        // unbind just nulls that field.
        target.mTvOutHousePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_out_house_price_value, "field 'mTvOutHousePriceValue'", TextView.class);
        target.mTvGeneralRentPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_general_rent_price_value, "field 'mTvGeneralRentPriceValue'", TextView.class);
        target.mTvFiveYearShareIncomeValue = Utils.findRequiredViewAsType(source, R.id.tv_five_year_share_income_value, "field 'mTvFiveYearShareIncomeValue'", TextView.class);
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'mTvTips'", TextView.class);
        target.mTvFiveYearOutHousePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_five_year_out_house_price_value, "field 'mTvFiveYearOutHousePriceValue'", TextView.class);
        target.mTvFiveYeatDecoratePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_five_yeat_decorate_price_value, "field 'mTvFiveYeatDecoratePriceValue'", TextView.class);
        target.mTvFiveYearGeneralRentPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_five_year_general_rent_price_value, "field 'mTvFiveYearGeneralRentPriceValue'", TextView.class);
        // The layout id image_view_6 is not named after the field mLlogo. Renaming either side
        // means updating this lookup by hand.
        target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.image_view_6, "field 'mIvLogo'", ImageView.class);
        // findRequiredView returns a plain View with no cast, so the activity field must accept a
        // View.
        target.mFlKeeperLevelParent = Utils.findRequiredView(source, R.id.fl_keeper_level_parent, "field 'mFlKeeperLevelParent'");
        target.mTvCurrentLevelTabCeiling = Utils.findRequiredViewAsType(source, R.id.tv_current_level_tab_ceiling, "field 'mTvCurrentLevelTabCeiling'", ZOTextView.class);
        target.mViewCurrentLevelTabCeiling = Utils.findRequiredView(source, R.id.view_current_level_tab_ceiling, "field 'mViewCurrentLevelTabCeiling'");
        target.mTvKeeperLevelHistoryTabCeiling = Utils.findRequiredViewAsType(source, R.id.tv_keeper_level_history_tab_ceiling, "field 'mTvKeeperLevelHistoryTabCeiling'", ZOTextView.class);
        target.mViewKeeperLevelHistoryTabCeiling = Utils.findRequiredView(source, R.id.view_keeper_level_history_tab_ceiling, "field 'mViewKeeperLevelHistoryTabCeiling'");
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view_7, "field 'mScrollView'", NestedScrollView.class);
        target.mLlTabCeiling = Utils.findRequiredViewAsType(source, R.id.ll_tab_ceiling, "field 'mLlTabCeiling'", LinearLayout.class);
        // The description names only the method, because on_click_8 and on_click_9 get a listener
        // but are not assigned to any activity field.
        View view7 = Utils.findRequiredView(source, R.id.on_click_8, "method 'onClick'");
        this.clickOnlyView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.on_click_9, "method 'onClick'");
        this.secondClickOnlyView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // The target is copied to a local and this.target is nulled before anything else. Any
        // later call to unbind then hits the null check and throws instead of clearing twice.
        GainLevelDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mLlGainLevel = null;
        target.mClSystemLevelParent = null;
        target.mTvOutHousePriceIncreaseValue = null;
        target.mTvExpectedRentTimeValue = null;
        target.mTvDecorateLevelValue = null;
        target.mTvVacantTimeValue = null;
        target.mTvRentYearValue = null;
        target.mTvIsYidiValue = null;
        target.mTvOutHousePriceValue = null;
        target.mTvGeneralRentPriceValue = null;
        target.mTvFiveYearShareIncomeValue = null;
        target.mTvTips = null;
        target.mTvFiveYearOutHousePriceValue = null;
        target.mTvFiveYeatDecoratePriceValue = null;
        target.mTvFiveYearGeneralRentPriceValue = null;
        target.mIvLogo = null;
        target.mFlKeeperLevelParent = null;
        target.mTvCurrentLevelTabCeiling = null;
        target.mViewCurrentLevelTabCeiling = null;
        target.mTvKeeperLevelHistoryTabCeiling = null;
        target.mViewKeeperLevelHistoryTabCeiling = null;
        target.mScrollView = null;
        target.mLlTabCeiling = null;
        // Removing each listener breaks the chain from view to anonymous listener to activity,
        // because every listener captures target. The view field is then nulled so the binding
        // holds no views.
        this.outHousePriceIncreaseValueView.setOnClickListener(null);
        this.outHousePriceIncreaseValueView = null;
        this.expectedRentTimeValueView.setOnClickListener(null);
        this.expectedRentTimeValueView = null;
        this.decorateLevelValueView.setOnClickListener(null);
        this.decorateLevelValueView = null;
        this.vacantTimeValueView.setOnClickListener(null);
        this.vacantTimeValueView = null;
        this.rentYearValueView.setOnClickListener(null);
        this.rentYearValueView = null;
        this.isYidiValueView.setOnClickListener(null);
        this.isYidiValueView = null;
        this.clickOnlyView.setOnClickListener(null);
        this.clickOnlyView = null;
        this.secondClickOnlyView.setOnClickListener(null);
        this.secondClickOnlyView = null;
    }
}
