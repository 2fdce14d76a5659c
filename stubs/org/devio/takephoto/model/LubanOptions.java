/*
 * Stand-in for TakePhoto's LubanOptions (not served on Maven Central): the compression limits,
 * held only; the stand-in does not compress.
 */
package org.devio.takephoto.model;

public class LubanOptions {

    private int maxHeight, maxWidth, maxSize;

    public static class Builder {

        private final LubanOptions options = new LubanOptions();

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
