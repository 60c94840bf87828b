/*
 * Handles a tap on a row of the dialog's list. The dialog is dismissed first, then the listener
 * set through onItemClickListener, if any, receives the same arguments. Analytics hooks run before
 * and after.
 */
package com.zaldevex.android.manager.workorder.widget;

import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class SingleSelectDialog$1 implements AdapterView.OnItemClickListener
{
  final SingleSelectDialog dialog;

  SingleSelectDialog$1(SingleSelectDialog paramSingleSelectDialog)
  {
    this.dialog = paramSingleSelectDialog;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
  {
    VdsAgent.onItemClick( this, adapterView, view, i, l );
    this.dialog.dismiss();
    // A null listener just skips the callback; the dismissal above happens either way.
    if (SingleSelectDialog.accessItemClickListener(this.dialog) != null) {
      SingleSelectDialog.accessItemClickListener(this.dialog).onItemClick(adapterView, view, i, l);
    }
    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
  }
}
