package com.android.objects;

import java.util.ArrayList;

/**
 * One top-level ideas category, parsed by Gson from the category JSON: name is its folder
 * ("_" stands for a space), sub_dir its thumbnail and sketches.
 */
public class CategoryAllDatInfoClass {

    /**
     * FlickerGrid passes this to the sketch adapter as the folder and shows it with underscores as
     * spaces.
     */
    public String name;
    /**
     * May be null, and so may its list; FlickerGrid checks both before listing sketches.
     */
    public SubDir sub_dir;

    /**
     * Thumbnail file name inside the category folder and the sketches of the category.
     */
    public static class SubDir {
        public String thumb_image;
        public ArrayList<CategoryInfoClass> categoryInfoClasses;
    }
}
