package com.pelvavex.Object;

/**
 * One entry of the frame strip: Frame is the image URI handed to the image loader; isSelected marks the chosen one.
 */
public class FrameModel {

    public String Frame;
    public boolean isSelected;

    /**
     * Fields stay public and mutable, so selection is flipped in place rather than rebuilt.
     */
    public FrameModel(String Frame, boolean isSelected) {
        this.Frame = Frame;
        this.isSelected = isSelected;
    }
}
