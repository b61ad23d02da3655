package com.pelvavex.photosuit;

import android.os.AsyncTask;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {

    private ArrayList<String> allImageList = new ArrayList<>();
    /**
     * All fifty arrays start as empty arrays, not null. Code that reads a category which was never
     * filled sees a length of zero and can loop over it without a null check.
     */
    private String[] category_1_list = new String[0], category_2_list = new String[0],
            category_3_list = new String[0], category_4_list = new String[0], category_5_list = new String[0],
            category_6_list = new String[0], category_7_list = new String[0], category_8_list = new String[0],
            category_9_list = new String[0], category_10_list = new String[0], category_11_list = new String[0],
            category_12_list = new String[0], category_13_list = new String[0], category_14_list = new String[0],
            category_15_list = new String[0], category_16_list = new String[0], category_17_list = new String[0],
            category_18_list = new String[0], category_19_list = new String[0], category_20_list = new String[0],
            category_21_list = new String[0], category_22_list = new String[0], category_23_list = new String[0],
            category_24_list = new String[0], category_25_list = new String[0], category_26_list = new String[0],
            category_27_list = new String[0], category_28_list = new String[0], category_29_list = new String[0],
            category_30_list = new String[0], category_31_list = new String[0], category_32_list = new String[0],
            category_33_list = new String[0], category_34_list = new String[0], category_35_list = new String[0],
            category_36_list = new String[0], category_37_list = new String[0], category_38_list = new String[0],
            category_39_list = new String[0], category_40_list = new String[0], category_41_list = new String[0],
            category_42_list = new String[0], category_43_list = new String[0], category_44_list = new String[0],
            category_45_list = new String[0], category_46_list = new String[0], category_47_list = new String[0],
            category_48_list = new String[0], category_49_list = new String[0], category_50_list = new String[0];
    ArrayList<String> directoryName = new ArrayList<>();

    /**
     * Fills the per-category image arrays off the main thread, then hands state on to getImages
     * once they are filled. state is not read here; it is only passed through.
     */
    private void loadEmoji(final int state) {
        // Each call to loadEmoji starts a new task. If two calls overlap, both write the same
        // category fields, and each one calls getImages when it ends.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onPreExecute runs on the main thread before doInBackground starts, so the
                // progress indicator shows before any filtering begins.
                setProgress(true);
            }

            @Override
            protected Void doInBackground(Void... params) {
                // When allImageList is empty, no category array is reassigned, so each keeps
                // whatever it held before: an empty array on first load, or the result of an
                // earlier run.
                if (allImageList != null && allImageList.size() > 0) {
                    // Category N is always filled from directoryName index N - 1, so the order of
                    // directoryName decides which array gets which folder's images. Each size
                    // check stops the get call from going past the end of the list. With 3 names,
                    // only category_1_list to category_3_list are filled, and the rest keep their
                    // earlier values.
                    if (directoryName.size() > 0) {
                        // A new array copy of allImageList is built for every category call.
                        // getImageOfCategory gets its own array each time and does not read the
                        // live list.
                        category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(0));
                    }
                    if (directoryName.size() > 1) {
                        category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(1));
                    }
                    if (directoryName.size() > 2) {
                        category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(2));
                    }
                    if (directoryName.size() > 3) {
                        category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(3));
                    }
                    if (directoryName.size() > 4) {
                        category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(4));
                    }
                    if (directoryName.size() > 5) {
                        category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(5));
                    }
                    if (directoryName.size() > 6) {
                        category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(6));
                    }
                    if (directoryName.size() > 7) {
                        category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(7));
                    }
                    if (directoryName.size() > 8) {
                        category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(8));
                    }
                    if (directoryName.size() > 9) {
                        category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(9));
                    }
                    if (directoryName.size() > 10) {
                        category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(10));
                    }
                    if (directoryName.size() > 11) {
                        category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(11));
                    }
                    if (directoryName.size() > 12) {
                        category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(12));
                    }
                    if (directoryName.size() > 13) {
                        category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(13));
                    }
                    if (directoryName.size() > 14) {
                        category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(14));
                    }
                    if (directoryName.size() > 15) {
                        category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(15));
                    }
                    if (directoryName.size() > 16) {
                        category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(16));
                    }
                    if (directoryName.size() > 17) {
                        category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(17));
                    }
                    if (directoryName.size() > 18) {
                        category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(18));
                    }
                    if (directoryName.size() > 19) {
                        category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(19));
                    }
                    if (directoryName.size() > 20) {
                        category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(20));
                    }
                    if (directoryName.size() > 21) {
                        category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(21));
                    }
                    if (directoryName.size() > 22) {
                        category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(22));
                    }
                    if (directoryName.size() > 23) {
                        category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(23));
                    }
                    if (directoryName.size() > 24) {
                        category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(24));
                    }
                    if (directoryName.size() > 25) {
                        category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(25));
                    }
                    if (directoryName.size() > 26) {
                        category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(26));
                    }
                    if (directoryName.size() > 27) {
                        category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(27));
                    }
                    if (directoryName.size() > 28) {
                        category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(28));
                    }
                    if (directoryName.size() > 29) {
                        category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(29));
                    }
                    if (directoryName.size() > 30) {
                        category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(30));
                    }
                    if (directoryName.size() > 31) {
                        category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(31));
                    }
                    if (directoryName.size() > 32) {
                        category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(32));
                    }
                    if (directoryName.size() > 33) {
                        category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(33));
                    }
                    if (directoryName.size() > 34) {
                        category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(34));
                    }
                    if (directoryName.size() > 35) {
                        category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(35));
                    }
                    if (directoryName.size() > 36) {
                        category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(36));
                    }
                    if (directoryName.size() > 37) {
                        category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(37));
                    }
                    if (directoryName.size() > 38) {
                        category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(38));
                    }
                    if (directoryName.size() > 39) {
                        category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(39));
                    }
                    if (directoryName.size() > 40) {
                        category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(40));
                    }
                    if (directoryName.size() > 41) {
                        category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(41));
                    }
                    if (directoryName.size() > 42) {
                        category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(42));
                    }
                    if (directoryName.size() > 43) {
                        category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(43));
                    }
                    if (directoryName.size() > 44) {
                        category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(44));
                    }
                    if (directoryName.size() > 45) {
                        category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(45));
                    }
                    if (directoryName.size() > 46) {
                        category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(46));
                    }
                    if (directoryName.size() > 47) {
                        category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(47));
                    }
                    if (directoryName.size() > 48) {
                        category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(48));
                    }
                    // Only the first 50 names in directoryName are ever used. Any name from index
                    // 50 onward gets no category array here.
                    if (directoryName.size() > 49) {
                        category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(49));
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // onPostExecute runs on the main thread only after doInBackground has returned.
                // That means every category assignment is done before the progress indicator is
                // hidden and getImages is called.
                setProgress(false);
                // getImages receives the same state value that loadEmoji was called with, after
                // the category arrays are ready.
                getImages(state);
            }
        }.execute();
    }

}
