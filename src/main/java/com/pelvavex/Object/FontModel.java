package com.pelvavex.Object;

/**
 * One entry of the font gallery: font is an asset path for Typeface.createFromAsset; isSelected marks the chosen one.
 */
public class FontModel {

    public String font;
    /**
     * The font adapter shows its selected mark only while this is true.
     */
    public boolean isSelected;

    public FontModel(String font, boolean isSelected) {
        this.font = font;
        this.isSelected = isSelected;
    }
}
