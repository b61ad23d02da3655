package com.android.objects;

/**
 * One promoted app of the "more apps" tiles: name shown, image URL, package_name opened in the store.
 */
public class AddData {

    /**
     * Gson parses this inside ResponceData, so the field names must match the JSON keys.
     */
    public String name;
    public String image;
    public String package_name;
}
