/*
 * Binds the annotated fields of BusoppRecomendPersonActivity to views and routes four clicks to
 * its onViewClicked. The single-argument constructor looks up views in the window's decor view,
 * and each lookup requires the view to exist with the named type. Click listeners are
 * DebouncingOnClickListener instances. The clickable views are kept in fields so unbind can remove
 * their listeners. unbind nulls every field and may be called only once.
 */
package com.gallera.housekeeperhire.busopp.survey.busopprecommendperson;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;

public class BusoppRecomendPersonActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; a second unbind finds it null and throws.
	 */
	private BusoppRecomendPersonActivity target;

	private View ivDeleteView;
	private View tvCancelView;
	private View tvPersonView;
	/**
	 * tv_confirm has a listener but no field on the activity, so it is held here only so unbind
	 * can clear it.
	 */
	private View tvConfirmView;

	public BusoppRecomendPersonActivity_ViewBinding(BusoppRecomendPersonActivity target) {
		// Uses the decor view so the activity's whole layout is searched.
		this(target, target.getWindow().getDecorView());
	}

	public BusoppRecomendPersonActivity_ViewBinding(final BusoppRecomendPersonActivity target, View source) {
		this.target = target;

		View view;
		target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
		target.mEtPerson = Utils.findRequiredViewAsType(source, R.id.et_person, "field 'mEtPerson'", EditText.class);
		// Each view that needs both a field and a click listener is found once, cast, and kept for
		// unbind.
		view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
		target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
		ivDeleteView = view;
		// Debouncing lets a rapid repeat click on the bound views be ignored, so one double tap
		// does not run onViewClicked twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
		target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
		tvCancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTvSearchresult = Utils.findRequiredViewAsType(source, R.id.tv_searchresult, "field 'mTvSearchresult'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_person, "field 'mTvPerson' and method 'onViewClicked'");
		target.mTvPerson = Utils.castView(view, R.id.tv_person, "field 'mTvPerson'", TextView.class);
		tvPersonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
		target.mTvSearchnum = Utils.findRequiredViewAsType(source, R.id.tv_searchnum, "field 'mTvSearchnum'", TextView.class);
		target.mTvNone = Utils.findRequiredViewAsType(source, R.id.tv_none, "field 'mTvNone'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
		tvConfirmView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		BusoppRecomendPersonActivity target = this.target;
		// Guards against unbinding twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mCommonTitles = null;
		target.mEtPerson = null;
		target.mIvDelete = null;
		target.mTvCancel = null;
		target.mTvSearchresult = null;
		target.mTvPerson = null;
		target.mIvSearch = null;
		target.mTvSearchnum = null;
		target.mTvNone = null;

		// Listeners are removed before the view references are dropped.
		ivDeleteView.setOnClickListener(null);
		ivDeleteView = null;
		tvCancelView.setOnClickListener(null);
		tvCancelView = null;
		tvPersonView.setOnClickListener(null);
		tvPersonView = null;
		tvConfirmView.setOnClickListener(null);
		tvConfirmView = null;
	}
}
