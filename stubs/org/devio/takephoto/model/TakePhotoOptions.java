/*
 * Stand-in for TakePhoto's TakePhotoOptions (not served on Maven Central): picking options, held
 * only; the stand-in always uses the system's camera and gallery.
 */
package org.devio.takephoto.model;

public class TakePhotoOptions {

    private boolean withOwnGallery, correctImage;

    public static class Builder {

        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
