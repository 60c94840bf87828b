/*
 * Base for lifecycle work units: a Runnable with a mode and optional name, plus chaining setters
 * so a task can be configured inline before addTask sorts it by mode.
 */
package com.zaldevex.ziroomcustomer.lifecycle;

public abstract class MLTask implements Runnable {
    // 2 marks an async task, anything else a sync one
    private int mode = 1;
    private String name;

    public MLTask() {
    }

    public MLTask(int mode) {
        this.mode = mode;
    }

    public MLTask(int mode, String name) {
        this.mode = mode;
        this.name = name;
    }

    public MLTask(String name) {
        this.name = name;
    }

    final int getMode() {
        return mode;
    }

    public final MLTask setMode(int mode) {
        this.mode = mode;
        return this;
    }

    final String getName() {
        // A null name reads as an empty string.
        return name == null ? "" : name;
    }

    public final MLTask setName(String name) {
        this.name = name;
        return this;
    }
}
