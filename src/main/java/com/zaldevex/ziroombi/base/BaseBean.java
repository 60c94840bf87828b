/*
 * Abstract event record for uploads. Subclasses set the entity type and type string and supply
 * toJson; the log time is captured when the object is created.
 */
package com.zaldevex.ziroombi.base;

public abstract class BaseBean {
    protected int entityType;
    protected String type;
    /**
     * Milliseconds since the epoch at the moment the bean is constructed, not when it is sent.
     */
    protected long logTimeMillis = System.currentTimeMillis();
    String eventId;

    public int getEntityType() {
        return entityType;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getType() {
        return type;
    }

    public long getLogTimeMillis() {
        return logTimeMillis;
    }

    public abstract String toJson();
}
