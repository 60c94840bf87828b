package com.renrevio.walletsdk.model;

/**
 * Colours of the native title bar a page asks for (#RRGGBB texts); isWhiteContent asks for white
 * status bar icons.
 */
public class BKWalletNavSettings {
    public String navBgColor;
    public String navBarItemColor;
    public String navBarItemTitleColor;
    public boolean isWhiteContent;
}
