// Stand-in for an in-house event module missing from the tree (com.common.bus.event.RefreshEvent): asks the waiting lists to reload.
package com.common.bus.event;

public class RefreshEvent {
}
