/*
 * Finds the four views of one PKChallengeAdapter.BattleHistoryHolder row within that row's view
 * and stores them in the holder, then clears them on unbind. A missing id or a view of another
 * type makes the constructor throw. Calling unbind twice throws, because the first call sets
 * target to null.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.housekeeperazeroth.basemain.GradientTextViewUtil;

public class PKChallengeAdapter$BattleHistoryHolder_ViewBinding implements Unbinder {
    private PKChallengeAdapter.BattleHistoryHolder target;

    public PKChallengeAdapter$BattleHistoryHolder_ViewBinding(PKChallengeAdapter.BattleHistoryHolder battleHistoryHolder, View view) {
        this.target = battleHistoryHolder;
        battleHistoryHolder.pk_challenge_time = Utils.findRequiredViewAsType(view, R.id.pk_challenge_time, "field 'pk_challenge_time'", TextView.class);
        battleHistoryHolder.pk_challenged_name = Utils.findRequiredViewAsType(view, R.id.pk_challenged_name, "field 'pk_challenged_name'", TextView.class);
        battleHistoryHolder.pk_challenge_name = Utils.findRequiredViewAsType(view, R.id.pk_challenge_name, "field 'pk_challenge_name'", TextView.class);
        // The result label must be the custom GradientTextViewUtil type, because the adapter sets
        // its gradient start and end colors.
        battleHistoryHolder.changer_result_tv = Utils.findRequiredViewAsType(view, R.id.changer_result_tv, "field 'changer_result_tv'", GradientTextViewUtil.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        PKChallengeAdapter.BattleHistoryHolder battleHistoryHolder = this.target;
        if (battleHistoryHolder != null) {
            this.target = null;
            battleHistoryHolder.pk_challenge_time = null;
            battleHistoryHolder.pk_challenged_name = null;
            battleHistoryHolder.pk_challenge_name = null;
            battleHistoryHolder.changer_result_tv = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
