/*
 * Holds a BitGrid for sampling, checked once at construction, so the image field always has at
 * least 3 columns and 3 rows.
 */
package sample;

import com.google.zxing.NotFoundException;

import matrix.BitGrid;

public final class PixelSampler {

    /**
     * Rule: a grid narrower or shorter than 3 pixels has no interior to sample, so it is refused
     * with NotFoundException.
     */
    public PixelSampler(BitGrid image) throws NotFoundException {

        if (image.width < 3 || image.height < 3) throw NotFoundException.getNotFoundInstance();
        this.image = image;
    }

    public final BitGrid image;
}
