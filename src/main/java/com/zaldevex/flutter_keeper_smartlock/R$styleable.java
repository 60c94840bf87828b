package com.zaldevex.flutter_keeper_smartlock;

/**
 * 资源数组ID
 */
final class styleable {
    /**
     * 资源数组ID
     */
    public static final int[] ColorStateListItem = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem;
    /**
     * Alpha 通道值，这是一个不透明的小数，介于 0（完全透明）和 1（完全不透明）之间。
     */
    public static final int ColorStateListItem_alpha = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem_alpha;
    /**
     * Alpha 通道值，这是一个不透明的小数，介于 0（完全透明）和 1（完全不透明）之间。
     */
    public static final int ColorStateListItem_android_alpha = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem_android_alpha;
    /**
     * 要使用的颜色的 RGB 值。 始终以井号 (#) 开头，后跟透明度信息（可选），后跟 6 位或 3 位十六进制颜色信息
     */
    public static final int ColorStateListItem_android_color = com.zaldevex.ZaldevexRSProject.R.styleable.ColorStateListItem_android_color;
    /**
     * 资源数组ID
     */
    public static final int[] FontFamily = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily;
    /**
     * 与 XML 文档<font-family> 元素中的android:fontProviderAuthority属性相对应。
     */
    public static final int FontFamily_fontProviderAuthority = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderAuthority;
    /**
     * 与 XML 文档<font-family> 元素中的android:fontProviderCerts属性相对应。
     */
    public static final int FontFamily_fontProviderCerts = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderCerts;
    /**
     * 与 XML 文档<font-family> 元素中的android:fontProviderFetchStrategy属性相对应。
     */
    public static final int FontFamily_fontProviderFetchStrategy = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderFetchStrategy;
    /**
     * 与 XML 文档<font-family> 元素中的android:fontProviderFetchTimeout属性相对应。
     */
    public static final int FontFamily_fontProviderFetchTimeout = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderFetchTimeout;
    /**
     * 与 XML 文档<font-family> 元素中的android:fontProviderPackage属性相对应。
     */
    public static final int FontFamily_fontProviderPackage = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderPackage;
    /**
     * 与 XML 文档<font-family>元素中的 android:fontProviderQuery 属性对应。
     */
    public static final int FontFamily_fontProviderQuery = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamily_fontProviderQuery;

    /**
     * 资源数组ID
     */
    public static final int[] FontFamilyFont = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont;
    /**
     * 与 XML 文档<font> 元素中的 android:font 属性相对应。
     */
    public static final int FontFamilyFont_android_font = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_font;
    /**
     * 与 XML 文档<font> 元素中的 android:fontStyle 属性相对应。
     */
    public static final int FontFamilyFont_android_fontStyle = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_fontStyle;
    /**
     * 与 XML 文档<font> 元素中的 android:fontVariationSettings 属性相对应。
     */
    public static final int FontFamilyFont_android_fontVariationSettings = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_fontVariationSettings;
    /**
     * 与 XML 文档<font> 元素中的 android:fontWeight 属性相对应。
     */
    public static final int FontFamilyFont_android_fontWeight = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_fontWeight;
    /**
     * 与 XML 文档<font> 元素中的 android:ttcIndex 属性相对应。
     */
    public static final int FontFamilyFont_android_ttcIndex = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_android_ttcIndex;
    /**
     * 与 XML 文档<font> 元素中的 app:font 属性相对应。
     */
    public static final int FontFamilyFont_font = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_font;
    /**
     * 与 XML 文档<font> 元素中的 app:fontStyle 属性相对应。
     */
    public static final int FontFamilyFont_fontStyle = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_fontStyle;
    /**
     * 与 XML 文档<font> 元素中的 app:fontVariationSettings 属性相对应。
     */
    public static final int FontFamilyFont_fontVariationSettings = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_fontVariationSettings;
    /**
     * 与 XML 文档<font> 元素中的 app:fontWeight 属性相对应。
     */
    public static final int FontFamilyFont_fontWeight = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_fontWeight;
    /**
     * 与 XML 文档<font> 元素中的 app:ttcIndex 属性相对应。
     */
    public static final int FontFamilyFont_ttcIndex = com.zaldevex.ZaldevexRSProject.R.styleable.FontFamilyFont_ttcIndex;

    /**
     * 资源数组ID
     */
    public static final int[] GradientColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor;
    /**
     * 与 XML 文档< 渐变 > 元素中的 android:centerColor 属性相对应。
     */
    public static final int GradientColor_android_centerColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_centerColor;
    /**
     * 与 XML 文档< 渐变 > 元素中的 android:centerX 属性相对应。
     */
    public static final int GradientColor_android_centerX = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_centerX;
    /**
     * 与 XML 文档< 渐变 > 元素中的 android:centerY 属性相对应。
     */
    public static final int GradientColor_android_centerY = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_centerY;
    /**
     * 与 XML 文档< 渐变 > 元素中的 android:endColor 属性相对应。
     */
    public static final int GradientColor_android_endColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_endColor;
    /**
     * 与 XML 文档< 渐变 > 元素中的 android:endX 属性相对应。
     */
    public static final int GradientColor_android_endX = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_endX;
    /**
     * 与 XML 文档< 渐变 > 元素中的 android:endY 属性相对应。
     */
    public static final int GradientColor_android_endY = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_endY;
    /**
     * 与 XML 文档< 渐变 > 元素中的 android:gradientRadius 属性相对应。
     */
    public static final int GradientColor_android_gradientRadius = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_gradientRadius;
    /**
     * 与 XML 文档< 渐变 > 元素中的 android:startColor 属性相对应。
     */
    public static final int GradientColor_android_startColor = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_startColor;
    /**
     * 与 XML 文档< 渐变 > 元素中的 android:startX 属性相对应。
     */
    public static final int GradientColor_android_startX = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_startX;
    /**
     * 与 XML 文档< 渐变 > 元素中的 android:startY 属性相对应。
     */
    public static final int GradientColor_android_startY = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_startY;
    /**
     * 与 XML 文档< 渐变 > 元素中的 android:tileMode 属性相对应。
     */
    public static final int GradientColor_android_tileMode = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_tileMode;
    /**
     * 与 XML 文档< 渐变 > 元素中的 android:type 属性相对应。
     */
    public static final int GradientColor_android_type = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColor_android_type;

    /**
     * 资源数组ID
     */
    public static final int[] GradientColorItem = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColorItem;
    /**
     * 与 XML 文档<item> 元素中的 android:color 属性相对应。
     */
    public static final int GradientColorItem_android_color = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColorItem_android_color;
    /**
     * 与 XML 文档<item> 元素中的 android:offset 属性相对应。
     */
    public static final int GradientColorItem_android_offset = com.zaldevex.ZaldevexRSProject.R.styleable.GradientColorItem_android_offset;
}
