package com.android.objects;

import java.util.ArrayList;

/**
 * One sketch of an ideas category, parsed by Gson from the category JSON: name is its folder,
 * category the text shown, type its level ("Easy", "Medium" or "Hard"), steps its step images.
 */
public class CategoryInfoClass {

    public String name;
    /**
     * FlickerGrid shows this as the title of the steps screen.
     */
    public String category;
    public String type;
    /**
     * May be null, and so may images; FlickerGrid then shows an empty step pager.
     */
    public Steps steps;

    /**
     * Thumbnail and step image file names inside the sketch folder.
     */
    public static class Steps {
        public String thumb_image;
        public ArrayList<String> images;
    }
}
