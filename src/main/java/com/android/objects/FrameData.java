package com.android.objects;

/**
 * One saved work on the storage: name is the file name, path the absolute file path
 * (see UrlBuilder.getFrameUrl).
 */
public class FrameData {

    public String name;
    public String path;

    /**
     * Returns the absolute file path, not the file name.
     */
    public String getPath() {
        return path;
    }
}
