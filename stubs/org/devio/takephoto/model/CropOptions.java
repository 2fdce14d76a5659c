/*
 * Stand-in for TakePhoto's CropOptions (not served on Maven Central): the crop settings, held only;
 * the stand-in does not crop.
 */
package org.devio.takephoto.model;

public class CropOptions {

    private int aspectX, aspectY, outputX, outputY;
    private boolean withOwnCrop;

    public static class Builder {

        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setOutputX(int outputX) {
            options.outputX = outputX;
            return this;
        }

        public Builder setOutputY(int outputY) {
            options.outputY = outputY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
