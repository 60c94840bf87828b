package com.gallera.management.ui.wordcloud;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Supplies the words of a {@link WordCloud}: how many, their text, and for each its size, colour,
 * font and importance. Words are laid out in index order, the first nearest the centre.
 */
public abstract class WordCloudAdapter {

    /** Size in pixels of a word that the adapter gives no size of its own. */
    private static final float DEFAULT_TEXT_SIZE = 36f;

    public abstract int getCount();

    public abstract String getText(int index);

    public float getTextSize(int index) {
        return DEFAULT_TEXT_SIZE;
    }

    /**
     * Weight of a word by its rank: the first of n words has n, the last 1.
     */
    public float getImportance(int index) {
        return getCount() - index;
    }

    public int getTextColor(int index) {
        return Color.BLACK;
    }

    public Typeface getFont(int index) {
        return Typeface.DEFAULT;
    }
}
