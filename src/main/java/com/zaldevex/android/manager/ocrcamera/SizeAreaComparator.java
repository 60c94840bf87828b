package com.zaldevex.android.manager.ocrcamera;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders sizes by pixel area, smallest first; equal areas compare as zero.
 */
public class SizeAreaComparator implements Comparator<Size> {
        @Override
        public int compare(Size lhs, Size rhs) {
            // We cast here to ensure the multiplications won't overflow
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
    }
