/*
 * Binds ChatListFragment's view fields to the views of the inflated layout, and later releases
 * them. The constructor looks up each id in the source view and assigns the field with the
 * matching type, failing when a required view is missing. unbind nulls every field and refuses to
 * run twice.
 */
package com.gallera.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatListFragment_ViewBinding implements Unbinder {
  private ChatListFragment target;

  public ChatListFragment_ViewBinding(ChatListFragment target, View source) {
    this.target = target;

    target.recycle_chat_list = Utils.findRequiredViewAsType(source, R.id.recycle_chat_list, "field 'recycle_chat_list'", RecyclerView.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rl_search'", RelativeLayout.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rl_title2 = Utils.findRequiredViewAsType(source, R.id.rl_title2, "field 'rl_title2'", RelativeLayout.class);
    target.iv_search2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'iv_search2'", ImageView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.view_holder = Utils.findRequiredView(source, R.id.view_holder, "field 'view_holder'");
  }

  @Override
  public void unbind() {
    ChatListFragment target = this.target;
    // A second unbind throws IllegalStateException, so the fragment must call unbind exactly once
    // for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_chat_list = null;
    target.rl_search = null;
    target.mLlEmpty = null;
    target.rl_title = null;
    target.rl_title2 = null;
    target.iv_search2 = null;
    target.pb = null;
    target.view_holder = null;
  }
}
