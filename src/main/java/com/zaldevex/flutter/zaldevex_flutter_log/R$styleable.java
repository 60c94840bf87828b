/*
 * Re-exports, under this package, the styleable attribute arrays and indexes of the
 * ZaldevexRSProject R class for colour state list items, font families and their fonts, and
 * gradient colours and their items. Each int[] field lists the attribute ids a caller passes to
 * obtainStyledAttributes. Each int field is the position of one attribute in the array named by
 * its prefix, and it is read back from the resulting TypedArray.
 */
package com.zaldevex.flutter.zaldevex_flutter_log;

/**
 * Aliases of the styleable values in com.zaldevex.ZaldevexRSProject.R, so this package reads the same
 * values as that class. Field order here is free, since each constant resolves by name.
 */
final class styleable {
  /**
   * Attribute array for a colour state list item; the ColorStateListItem_* fields index into it.
   */
  public static final int[] ColorStateListItem = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem;
  
  /**
   * Index of the app-namespace alpha attribute, while the android_ variants below index framework
   * attributes of the same name.
   */
  public static final int ColorStateListItem_alpha = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem_alpha;
  
  public static final int ColorStateListItem_android_alpha = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem_android_alpha;
  
  /**
   * Example: obtain a TypedArray with ColorStateListItem, then call getColor at
   * ColorStateListItem_android_color; using this index with a TypedArray built from another array
   * reads an unrelated slot.
   */
  public static final int ColorStateListItem_android_color = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem_android_color;
  
  /**
   * Attribute array for a font family, and only the FontFamily_fontProvider* fields index into it.
   */
  public static final int[] FontFamily = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily;
  
  /**
   * The FontFamilyFont_* indexes belong to the FontFamilyFont array declared further down, not to
   * FontFamily above.
   */
  public static final int FontFamilyFont_android_font = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_font;
  
  public static final int FontFamilyFont_android_fontStyle = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_fontStyle;
  
  public static final int FontFamilyFont_android_fontVariationSettings = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_fontVariationSettings;
  
  public static final int FontFamilyFont_android_fontWeight = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_fontWeight;
  
  public static final int FontFamilyFont_android_ttcIndex = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_ttcIndex;
  
  /**
   * Attribute array for one gradient stop, indexed by GradientColorItem_android_color and
   * GradientColorItem_android_offset.
   */
  public static final int[] GradientColorItem = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColorItem;
  
  public static final int GradientColorItem_android_offset = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColorItem_android_offset;
  
  /**
   * The GradientColor_* indexes pair with the GradientColor array declared further down.
   */
  public static final int GradientColor_android_startColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_startColor;
  
  /**
   * Attribute array for one font entry; its indexes are spread through this class and include both
   * android_ ones and app-namespace ones such as FontFamilyFont_ttcIndex.
   */
  public static final int[] FontFamilyFont = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont;
  
  public static final int FontFamilyFont_ttcIndex = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_ttcIndex;
  
  public static final int GradientColorItem_android_color = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColorItem_android_color;
  
  public static final int FontFamily_fontProviderCerts = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderCerts;
  
  public static final int FontFamily_fontProviderFetchTimeout = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderFetchTimeout;
  
  public static final int GradientColor_android_tileMode = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_tileMode;
  
  public static final int FontFamilyFont_fontWeight = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_fontWeight;
  
  public static final int GradientColor_android_startX = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_startX;
  
  public static final int GradientColor_android_endColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_endColor;
  
  public static final int FontFamilyFont_font = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_font;
  
  public static final int FontFamily_fontProviderPackage = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderPackage;
  
  public static final int GradientColor_android_centerY = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_centerY;
  
  /**
   * Attribute array for a gradient colour, from which the GradientColor_android_* indexes around
   * it read start, center and end colours, coordinates, radius, type and tile mode.
   */
  public static final int[] GradientColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor;
  
  public static final int FontFamilyFont_fontVariationSettings = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_fontVariationSettings;
  
  public static final int FontFamilyFont_fontStyle = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_fontStyle;
  
  public static final int GradientColor_android_gradientRadius = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_gradientRadius;
  
  public static final int GradientColor_android_centerX = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_centerX;
  
  public static final int FontFamily_fontProviderAuthority = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderAuthority;
  
  public static final int GradientColor_android_startY = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_startY;
  
  public static final int GradientColor_android_endX = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_endX;
  
  public static final int GradientColor_android_endY = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_endY;
  
  public static final int FontFamily_fontProviderFetchStrategy = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderFetchStrategy;
  
  public static final int FontFamily_fontProviderQuery = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderQuery;
  
  public static final int GradientColor_android_centerColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_centerColor;
  
  public static final int GradientColor_android_type = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_type;
}
