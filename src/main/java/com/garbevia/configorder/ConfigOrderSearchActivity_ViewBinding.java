/*
 * Connects ConfigOrderSearchActivity's annotated view fields to views looked up by id under a
 * source view, and routes clicks on the back button to onViewClicked. unbind reverses this by
 * clearing the fields and the listener, and it may run only once.
 */
package com.garbevia.configorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.garbevia.R;

public class ConfigOrderSearchActivity_ViewBinding implements Unbinder {
  private ConfigOrderSearchActivity target;

  private View viewLeftButton;

  public ConfigOrderSearchActivity_ViewBinding(ConfigOrderSearchActivity target) {
    // Searches the whole window by using the decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  public ConfigOrderSearchActivity_ViewBinding(final ConfigOrderSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.left_button, "field 'leftButton'", ImageView.class);
    viewLeftButton = view;
    // ButterKnife's debouncing listener ignores clicks that arrive in rapid succession.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.middleEditText = Utils.findRequiredViewAsType(source, R.id.middle_edit_text, "field 'middleEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.swipeRefreshWidget, "field 'swipeRefreshWidget'", SwipeRefreshLayout.class);
    target.historyList = Utils.findRequiredViewAsType(source, R.id.historyList, "field 'historyList'", ListView.class);
  }

  @Override
  public void unbind() {
    ConfigOrderSearchActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftButton = null;
    target.middleEditText = null;
    target.mRecyclerView = null;
    target.swipeRefreshWidget = null;
    target.historyList = null;

    // Removes the listener so the view no longer holds a reference to the activity.
    viewLeftButton.setOnClickListener(null);
    viewLeftButton = null;
  }
}
