package com.android.objects;

import java.util.ArrayList;

/**
 * One page of the wallpaper list, parsed by Gson: statuscode 0 = nothing for this page,
 * 1 = items, 2 = items and ads off, 3 = service unavailable; total_count is the number of
 * wallpapers on the server, sent as a string.
 */
public class Category {

    public int statuscode;
    public String total_count;
    /**
     * Gson leaves this null when the key is missing from the JSON.
     */
    public ArrayList<ImageData> imageData;
}
