package com.pelvavex.Object;

/**
 * One entry of the pixel list: Pixel is the image URI handed to the image loader; isSelected marks the chosen one.
 */
public class PixelModel {

    /**
     * There is no constructor, so a new entry starts with Pixel null and isSelected false.
     */
    public String Pixel;
    public boolean isSelected;
}
