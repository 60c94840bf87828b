/*
 * Wires MangerConfigExceptionSearchActivity's annotated fields to views under a root view. The
 * constructor looks up each required id, casts it to the field's type and assigns it to the
 * target; the back button also gets a debounced click listener that calls onViewClicked. unbind()
 * nulls those fields and removes the listener, and it can run only once.
 */
package com.garbevia.exception.manger;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garbevia.R;

public class MangerConfigExceptionSearchActivity_ViewBinding implements Unbinder {
  private MangerConfigExceptionSearchActivity target;

  private View leftButtonView;

  public MangerConfigExceptionSearchActivity_ViewBinding(MangerConfigExceptionSearchActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MangerConfigExceptionSearchActivity_ViewBinding(final MangerConfigExceptionSearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given field description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.left_button, "field 'leftButton'", ImageView.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }

      ;
    });
    target.middleEditText = Utils.findRequiredViewAsType(source, R.id.middle_edit_text, "field 'middleEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.mSwipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MangerConfigExceptionSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftButton = null;
    target.middleEditText = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;

    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
  }
}
