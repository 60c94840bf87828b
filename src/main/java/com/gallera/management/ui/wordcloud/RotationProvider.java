package com.gallera.management.ui.wordcloud;

public interface RotationProvider {
    /**
     * A Rotation Provider representing no rotation.
     */
    public static final RotationProvider NONE = new RotationProvider() {

        @Override
        public float getRotation(int rank, float maxWeight) {
            return 0;
        }

    };


    /**
     * Gets the rotation for a word.
     *
     * @return The rotation for a word.
     */
    float getRotation(int rank, float maxWeight);
}
