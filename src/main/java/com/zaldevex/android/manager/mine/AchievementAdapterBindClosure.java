/*
 * An AspectJ around-closure that replays an achievement binding call. Its run method ignores args
 * and calls PersonalCenterFragmentAdapter$1.bindAchievement with the values captured in state.
 */
package com.zaldevex.android.manager.mine;

import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;
import com.zaldevex.android.manager.view.recycleradapter.ViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AchievementAdapterBindClosure extends AroundClosure {
    public AchievementAdapterBindClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order is adapter, holder, item, boxed int and join point. Slot three is
        // unboxed with Conversions.intValue, and run returns null whatever the call yields.
        PersonalCenterFragmentAdapter$1.bindAchievement((PersonalCenterFragmentAdapter$1) state[0], (ViewHolder) state[1], (RP_OwnerUserCenter.AchievementItem) state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]);
        return null;
    }
}
