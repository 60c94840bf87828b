/*
 * Around-closure that replays AudioHandler.Player.dispatch with a captured player, a state message
 * and the join point.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlayerSourceDispatchCall extends AroundClosure {
	public PlayerSourceDispatchCall(Object[] args) {
		super(args);
	}

	/**
	 * @see org.aspectj.runtime.internal.AroundClosure#run(Object[])
	 */
	@Override
	public Object run(final Object[] args) {
		Object[] state = (Object[]) this.state;
		// This overload reads three slots; the message sits between the player and the join point.
		AudioHandler.Player.dispatch((AudioHandler.Player) state[0],
				(AudioStateMessage) state[1], (JoinPoint) state[2]);
		return null;
	}
}
