/*
 * Connects RenewModifyQuoteProposalActivity to its layout. It finds the RecyclerView and the save
 * button in a source view, which is the window's decor view when only the activity is given, and
 * routes save taps through a DebouncingOnClickListener to the activity's OnClick. unbind undoes
 * both steps and works only once.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class RenewModifyQuoteProposalActivity_ViewBinding implements Unbinder {
  private RenewModifyQuoteProposalActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewSave;

  public RenewModifyQuoteProposalActivity_ViewBinding(RenewModifyQuoteProposalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenewModifyQuoteProposalActivity_ViewBinding(final RenewModifyQuoteProposalActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the view has another type, so a
    // bad layout fails at bind time.
    target.mRvQuoteProposal = Utils.findRequiredViewAsType(source, R.id.rv_quote_proposal, "field 'mRvQuoteProposal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'OnClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RenewModifyQuoteProposalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call throw at the check above.
    this.target = null;

    target.mRvQuoteProposal = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
