// Stand-in for the image selector library (com.jaiky.imagespickers), which the registry does not
// serve: the picker settings. Colours, crop and camera belong to the library's own screens, which the
// system picker replaces, so they are accepted and not used.
package com.jaiky.imagespickers;

public class ImageConfig {

    final int maxSize;
    final int requestCode;
    private final String filePath = "/temp/pictures";

    private ImageConfig(Builder builder) {
        maxSize = builder.singleSelect ? 1 : builder.maxSize;
        requestCode = builder.requestCode;
    }

    /** The folder (below the app's pictures folder) that camera shots go into. */
    public String getFilePath() {
        return filePath;
    }

    public static class Builder {

        private boolean singleSelect;
        private int maxSize = 9;
        private int requestCode;

        /** The stand-in picker shows no thumbnails of its own, so the loader is not kept. */
        public Builder(ImageLoader imageLoader) {
        }

        public Builder steepToolBarColor(int color) {
            return this;
        }

        public Builder titleTextColor(int color) {
            return this;
        }

        public Builder crop() {
            return this;
        }

        public Builder showCamera() {
            return this;
        }

        public Builder singleSelect() {
            singleSelect = true;
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
