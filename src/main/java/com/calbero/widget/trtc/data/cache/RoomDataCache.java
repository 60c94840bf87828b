package com.calbero.widget.trtc.data.cache;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The users of the live room now sending video, kept while the room screen lives; cleared when a
 * room screen opens.
 */
public class RoomDataCache {
    private static RoomDataCache instance;

    private final Set<String> videoUsers = new LinkedHashSet<>();

    public static synchronized RoomDataCache getInstance() {
        if (instance == null) {
            instance = new RoomDataCache();
        }
        return instance;
    }

    public synchronized void addVideoUser(String userId) {
        videoUsers.add(userId);
    }

    public synchronized void removeVideoUser(String userId) {
        videoUsers.remove(userId);
    }

    public synchronized List<String> getVideoUsers() {
        return new ArrayList<>(videoUsers);
    }

    public synchronized void clear() {
        videoUsers.clear();
    }
}
