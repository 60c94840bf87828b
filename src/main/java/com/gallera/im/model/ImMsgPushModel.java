package com.gallera.im.model;

/**
 * The extern part of an IM push, read with Gson: f the sender, t the receiver, c the scene, g the
 * conversation id, and e the sender's role as a JSON string (read into IMessagePushRole).
 */
public class ImMsgPushModel {
    private String f;
    private String t;
    private String c;
    private String g;
    private String e;

    public String getF() {
        return f;
    }

    public String getT() {
        return t;
    }

    public String getC() {
        return c;
    }

    public String getG() {
        return g;
    }

    public String getE() {
        return e;
    }

    /**
     * s is the sender's role, looked up together with the sender when checking whether the
     * conversation is pinned.
     */
    public static class IMessagePushRole {
        private String s;

        public String getS() {
            return s;
        }
    }
}
