/*
 * Stand-in for TakePhoto's TImage (not served on Maven Central): one picked image file. The
 * stand-in does not compress, so the compressed path is the picked file's path.
 */
package org.devio.takephoto.model;

public class TImage {

    private final String compressPath;

    public TImage(String path) {
        this.compressPath = path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
