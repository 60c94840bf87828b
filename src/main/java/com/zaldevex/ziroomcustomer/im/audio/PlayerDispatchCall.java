/*
 * Around-closure that replays the AudioHandler.Player.dispatch overload that takes only a player
 * and a join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayerDispatchCall extends AroundClosure {
	public PlayerDispatchCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		// No message slot exists here, unlike the three-argument dispatch overload.
		AudioHandler.Player.dispatch((AudioHandler.Player) state[0], (JoinPoint) state[1]);
		return null;
	}
}
