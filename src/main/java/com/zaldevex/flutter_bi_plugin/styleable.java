/*
 * Mirrors part of the app's R.styleable under this package with identical names. The int[] fields
 * are attribute-id arrays for Context.obtainStyledAttributes. Each int field is an index into the
 * array whose name prefixes it, for example FontFamily_fontProviderQuery into FontFamily. Each
 * array field copies a reference, so it is the same array object as R's, and a write through
 * either name is seen through both.
 */
package com.zaldevex.flutter_bi_plugin;

/**
 * Aliases of the app's R.styleable entries under this package. Every field is read from
 * com.zaldevex.ZaldevexRSProject.R when the class initialises, so this class holds no attribute data
 * of its own.
 */
public final class styleable {
    /**
     * Indexes named with _android_ point at framework attributes in the array; the others point at
     * attributes declared by the app or its libraries. Pass ColorStateListItem to
     * obtainStyledAttributes and read the results with these indexes.
     */
    public static final int[] ColorStateListItem = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem;
    /**
     * Each index equals the R value it copies, so styleable and R indexes can be mixed on one
     * TypedArray obtained with the same array.
     */
    public static final int ColorStateListItem_alpha = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem_alpha;
    public static final int ColorStateListItem_android_alpha = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem_android_alpha;
    public static final int ColorStateListItem_android_color = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem_android_color;
    
    /**
     * These indexes are only meaningful on a TypedArray obtained from the FontFamily array.
     */
    public static final int[] FontFamily = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily;
    public static final int FontFamily_fontProviderAuthority = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderAuthority;
    public static final int FontFamily_fontProviderCerts = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderCerts;
    public static final int FontFamily_fontProviderFetchStrategy = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderFetchStrategy;
    public static final int FontFamily_fontProviderFetchTimeout = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderFetchTimeout;
    public static final int FontFamily_fontProviderPackage = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderPackage;
    public static final int FontFamily_fontProviderQuery = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderQuery;
    
    /**
     * FontFamilyFont has both framework (android_) and app variants of font, fontStyle,
     * fontVariationSettings, fontWeight and ttcIndex; each pair gives two distinct indexes into
     * the same array.
     */
    public static final int[] FontFamilyFont = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont;
    
    public static final int FontFamilyFont_android_font = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_font;
    public static final int FontFamilyFont_android_fontStyle = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_fontStyle;
    public static final int FontFamilyFont_android_fontVariationSettings = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_fontVariationSettings;
    public static final int FontFamilyFont_android_fontWeight = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_fontWeight;
    public static final int FontFamilyFont_android_ttcIndex = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_ttcIndex;
    public static final int FontFamilyFont_font = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_font;
    public static final int FontFamilyFont_fontStyle = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_fontStyle;
    public static final int FontFamilyFont_fontVariationSettings = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_fontVariationSettings;
    public static final int FontFamilyFont_fontWeight = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_fontWeight;
    public static final int FontFamilyFont_ttcIndex = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_ttcIndex;
    
    /**
     * The GradientColor indexes below all carry the android_ prefix, so every value read with them
     * is a framework attribute.
     */
    public static final int[] GradientColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor;
    
    public static final int GradientColor_android_centerColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_centerColor;
    public static final int GradientColor_android_centerX = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_centerX;
    public static final int GradientColor_android_centerY = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_centerY;
    public static final int GradientColor_android_endColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_endColor;
    public static final int GradientColor_android_endX = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_endX;
    public static final int GradientColor_android_endY = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_endY;
    public static final int GradientColor_android_gradientRadius = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_gradientRadius;
    public static final int GradientColor_android_startColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_startColor;
    public static final int GradientColor_android_startX = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_startX;
    public static final int GradientColor_android_startY = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_startY;
    public static final int GradientColor_android_tileMode = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_tileMode;
    public static final int GradientColor_android_type = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_type;
    /**
     * GradientColorItem pairs its array with two indexes, color and offset, both framework
     * attributes.
     */
    public static final int[] GradientColorItem = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColorItem;
    public static final int GradientColorItem_android_color = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColorItem_android_color;
    public static final int GradientColorItem_android_offset = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColorItem_android_offset;
}
