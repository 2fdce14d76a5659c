/*
 * Stand-in for TakePhoto's TResult (not served on Maven Central): the images a pick returned.
 */
package org.devio.takephoto.model;

import java.util.List;

public class TResult {

    private final List<TImage> images;

    public TResult(List<TImage> images) {
        this.images = images;
    }

    /** The first image, or null when there is none. */
    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
