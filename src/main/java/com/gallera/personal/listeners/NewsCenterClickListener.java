/*
 * No-argument callback for a click on the news-center entry.
 */
package com.gallera.personal.listeners;

public interface NewsCenterClickListener {
    void onNewsCenterClick();
}
