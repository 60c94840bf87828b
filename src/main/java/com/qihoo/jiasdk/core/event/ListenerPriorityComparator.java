/*
 * Sorts listener entries by the listener's getProperty() value, highest first. For values 5 and 2,
 * compare returns 2 - 5 = -3, so the listener with 5 comes first. Equal values return 0 and keep
 * their relative order under Collections.sort.
 */
package com.qihoo.jiasdk.core.event;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Map;

/**
 * Orders listener entries so that higher priorities come first.
 */
final class ListenerPriorityComparator
        implements Comparator {

    final EventDispatcher dispatcher;

    ListenerPriorityComparator(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final int compare(final Object o1, final Object o2) {
        Map.Entry<BuildingDetailContract, HashSet<Integer>> pair1 = 
            (Map.Entry<BuildingDetailContract, HashSet<Integer>>) o1;
        Map.Entry<BuildingDetailContract, HashSet<Integer>> pair2 = 
            (Map.Entry<BuildingDetailContract, HashSet<Integer>>) o2;

        return pair2.getKey().getProperty() - pair1.getKey().getProperty();

    }

}
