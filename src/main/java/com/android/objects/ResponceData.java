package com.android.objects;

import java.util.ArrayList;

/**
 * Answer of the register call (remote settings), parsed by Gson: field names are the JSON keys.
 * statuscode 1 or 2 = OK, 3 = service unavailable; disabled_ad 1 turns ads off.
 */
public class ResponceData {

    public int statuscode;
    public int disabled_ad;
    /**
     * Gson leaves this null when the key is missing, so check it before reading any setting.
     */
    public MetaValues meta_values;

    /**
     * Server settings. The position and day counts arrive as strings.
     */
    public static class MetaValues {
        /**
         * Null when the key is missing; Gson does not create an empty list.
         */
        public ArrayList<AddData> addDatas;
        public AdRatio ad_ratio;
        /**
         * Gson leaves an int at 0 when its key is missing, so a 0 here and an absent key look the
         * same.
         */
        public int rate_us_count;
        public int flickr_img;
        public int blog_data;
        public int progress_delay;
        public int rotate_data;
        public int show_progress;
        public int reload_ad_view;
        public String interstitial_position;
        public String direct_position;
        public String rotate_position;
        public String show_ad_after_days;
        /** 1 = optional update, 2 = forced update. */
        public int update_app;
        public int current_version_code;
        public String update_url;
    }

    /**
     * Share of Google and Facebook ads, in percent.
     */
    public static class AdRatio {
        public int google_ad_ratio;
        public int facebook_ad_ratio;
    }
}
