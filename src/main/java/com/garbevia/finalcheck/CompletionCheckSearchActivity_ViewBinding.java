/*
 * Binds CompletionCheckSearchActivity's three view fields, wires the left button's click to
 * onViewClicked, and undoes all of this on unbind. The one-argument constructor searches the
 * window's decor view, so it must run after the content view is set. The click goes through
 * DebouncingOnClickListener, which ignores rapid repeat clicks.
 */
package com.garbevia.finalcheck;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompletionCheckSearchActivity_ViewBinding implements Unbinder {
  private CompletionCheckSearchActivity target;

  private View leftButtonView;

  public CompletionCheckSearchActivity_ViewBinding(CompletionCheckSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompletionCheckSearchActivity_ViewBinding(final CompletionCheckSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, so one lookup fills the field and also gets the
    // click listener.
    target.leftButton = Utils.castView(view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onViewClicked'"), R.id.left_button, "field 'leftButton'", ImageView.class);
    // Kept here so unbind can detach the listener after the activity's own field has been nulled.
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.middleEditText = Utils.findRequiredViewAsType(source, R.id.main_edit, "field 'middleEditText'", EditText.class);
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_searchList, "field 'rvSearchList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompletionCheckSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftButton = null;
    target.middleEditText = null;
    target.rvSearchList = null;

    // Removing the listener means that a later click on the retained view no longer calls into the
    // activity.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
