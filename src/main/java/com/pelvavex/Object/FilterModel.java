package com.pelvavex.Object;

/**
 * One entry of the effect list: Filter is a drawable resource name ("filter_i"); isSelected marks the chosen one.
 */
public class FilterModel {

    public String Filter;
    public boolean isSelected;

    /**
     * Fields stay public and mutable, so selection can be toggled in place.
     */
    public FilterModel(String Filter, boolean isSelected) {
        this.Filter = Filter;
        this.isSelected = isSelected;
    }
}
