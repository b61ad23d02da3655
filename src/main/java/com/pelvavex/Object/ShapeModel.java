package com.pelvavex.Object;

/**
 * One entry of the blur-shape list: Shape is a drawable resource name ("shape_i"); isSelected marks the chosen one.
 */
public class ShapeModel {

    public String Shape;
    public boolean isSelected;

    /**
     * Fields stay public and mutable, so selection can be toggled in place.
     */
    public ShapeModel(String Shape, boolean isSelected) {
        this.Shape = Shape;
        this.isSelected = isSelected;
    }
}
