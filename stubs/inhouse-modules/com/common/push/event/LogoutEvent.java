// Stand-in for an in-house event module missing from the tree (com.common.push.event.LogoutEvent): posted when the user logs out.
package com.common.push.event;

public class LogoutEvent {
}
