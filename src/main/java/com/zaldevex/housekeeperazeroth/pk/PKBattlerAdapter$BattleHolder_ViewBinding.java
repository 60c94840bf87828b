/*
 * Finds the five views of one PKBattlerAdapter.BattleHolder row inside that row's view and assigns
 * them to the holder's fields; unbind nulls them again. The lookups run in order in the
 * constructor and throw if an id is missing or the view has another type. unbind clears target
 * first, so calling it a second time throws.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PKBattlerAdapter$BattleHolder_ViewBinding implements Unbinder {
    private PKBattlerAdapter.BattleHolder target;

    /**
     * The view passed in is the row's root, so each id is searched only within that row and not
     * across the whole screen.
     */
    public PKBattlerAdapter$BattleHolder_ViewBinding(PKBattlerAdapter.BattleHolder battleHolder, View view) {
        this.target = battleHolder;
        battleHolder.pk_progress_title = Utils.findRequiredViewAsType(view, R.id.pk_progress_title, "field 'pk_progress_title'", TextView.class);
        battleHolder.progress_one = Utils.findRequiredViewAsType(view, R.id.progress_one, "field 'progress_one'", ProgressBar.class);
        battleHolder.progress_two = Utils.findRequiredViewAsType(view, R.id.progress_two, "field 'progress_two'", ProgressBar.class);
        battleHolder.pk_progress_one_tv = Utils.findRequiredViewAsType(view, R.id.pk_progress_one_tv, "field 'pk_progress_one_tv'", TextView.class);
        battleHolder.pk_progress_two_tv = Utils.findRequiredViewAsType(view, R.id.pk_progress_two_tv, "field 'pk_progress_two_tv'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PKBattlerAdapter.BattleHolder battleHolder = this.target;
        if (battleHolder != null) {
            this.target = null;
            battleHolder.pk_progress_title = null;
            battleHolder.progress_one = null;
            battleHolder.progress_two = null;
            battleHolder.pk_progress_one_tv = null;
            battleHolder.pk_progress_two_tv = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
