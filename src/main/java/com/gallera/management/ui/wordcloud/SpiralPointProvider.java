package com.gallera.management.ui.wordcloud;

import android.graphics.PointF;

/**
 * Provides points in a spiral pattern.
 */
public interface SpiralPointProvider {

    /**
     * The default implementation of SpiralPointProvider to use.
     */
    public static final SpiralPointProvider DEFAULT = new DefaultSpiralPointProvider();

    /**
     * Calculates a point in an elliptical spiral based on a given theta and canvas size.
     *
     * @param theta  The theta for a point.
     * @param w      The desired canvas width.
     * @param h      The desired canvas height.
     * @param output A PointF object to populate with the point.
     */
    void getSpiralPoint(float theta, float w, float h, PointF output);

    /**
     * The default point provider.
     */
    public static class DefaultSpiralPointProvider implements SpiralPointProvider {

        private int turns;

        /**
         * Creates point providers with the specified number of turns.
         *
         * @param turns The number of turns in the spiral.
         */
        public DefaultSpiralPointProvider(int turns) {
            this.turns = turns;
        }

        /** Creates point providers with a default number of turns. */
        public DefaultSpiralPointProvider() {
            this(20);
        }

        @Override
        public void getSpiralPoint(float theta, float w, float h, PointF output) {
            output.x = w / 2f + (float) ((w / 2f) * theta * Math.cos(turns * (theta * 2f * Math.PI)));
            output.y = h / 2f + (float) (theta * (h / 2f) * Math.sin((theta * 2f * Math.PI) * turns));
        }

    }

}
