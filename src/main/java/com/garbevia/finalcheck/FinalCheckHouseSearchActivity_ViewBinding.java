/*
 * Binds the search activity's back button, keyword field and result list to their views and routes
 * back-button taps to onViewClicked through a debounced listener. The back button view is kept in
 * a field so that unbind can detach its listener after nulling the three fields; a second unbind
 * throws.
 */
package com.garbevia.finalcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FinalCheckHouseSearchActivity_ViewBinding implements Unbinder {
  private FinalCheckHouseSearchActivity target;

  private View viewLeftButton;

  public FinalCheckHouseSearchActivity_ViewBinding(FinalCheckHouseSearchActivity target) {
    // With no source view given, lookups search the window's decor view, which contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FinalCheckHouseSearchActivity_ViewBinding(final FinalCheckHouseSearchActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.left_button, "field 'leftButton'", ImageView.class);
    // Kept only so unbind can remove the click listener; the field leftButton is nulled
    // separately.
    viewLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.middleEditText = Utils.findRequiredViewAsType(source, R.id.middle_edit_text, "field 'middleEditText'", EditText.class);
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FinalCheckHouseSearchActivity target = this.target;
    // Clearing target right after this check makes the binding usable for one unbind only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftButton = null;
    target.middleEditText = null;
    target.rvSearchList = null;

    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
