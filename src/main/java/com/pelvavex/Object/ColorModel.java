package com.pelvavex.Object;

/**
 * One entry of the colour gallery: color is a colour string for Color.parseColor; isSelected marks the chosen one.
 */
public class ColorModel {

    public String color;
    /**
     * The colour adapter shows its selected mark only while this is true.
     */
    public boolean isSelected;

    public ColorModel(String color, boolean isSelected) {
        this.color = color;
        this.isSelected = isSelected;
    }
}
