/*
 * Keeps a bit grid with a sampler built from it and offers point helpers for working with a region
 * of that grid. pushOutward and interpolate only build new ResultPoint objects and never read the
 * grid. isInside tests a point against the grid's width and height. countTransitions walks the
 * pixels on a straight line between two points and does no bounds checks of its own, so both ends
 * should pass isInside first.
 */
package app.detect;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;

import matrix.BitGrid;
import sample.PixelSampler;

public final class RegionScanner {

    public final BitGrid image;
    public final PixelSampler sampler;

    public RegionScanner(BitGrid image) throws NotFoundException {
        this.image = image;
        sampler = new PixelSampler(image);
    }

    // moves the point one pixel further away from the given centre on both axes
    public static ResultPoint pushOutward(ResultPoint p, float centerX, float centerY) {
        // Only a coordinate strictly below the centre moves down, and one equal to it moves up:
        // with centre (10,10), p (10,5) becomes (11,4).
        float x = p.getX(), y = p.getY(), dx = 1.0f, dy = 1.0f;
        if (x < centerX) dx = - dx;
        if (y < centerY) dy = - dy;
        x += dx;
        y += dy;
        return new ResultPoint(x, y);
    }

    // point one (step + 1)-th of the way from a towards b
    public static ResultPoint interpolate(ResultPoint a, ResultPoint b, int step) {
        // Step 0 yields b itself and step 1 the midpoint; a (0,0), b (6,3) and step 2 give (2,1).
        float dx = (b.getX() - a.getX()) / (step + 1);
        float dy = (b.getY() - a.getY()) / (step + 1);
        return new ResultPoint(a.getX() + dx, a.getY() + dy);
    }

    public final boolean isInside(ResultPoint p) {
        // Bounds are half-open: x equal to width or y equal to height is outside, and so is any
        // negative value such as -0.5.
        return p.getX() >= 0f && p.getX() < image.width &&
               p.getY() >= 0f && p.getY() < image.height;
    }

    // bresenham's line algorithm
    public final int countTransitions(ResultPoint from, ResultPoint to) {
        // Coordinates are truncated to ints, so 3.9 samples column 3.
        int from_x = (int) from.getX();
        int from_y = (int) from.getY();
        int to_x = (int) to.getX();
        int to_y = (int) to.getY();

        int dx = Math.abs(to_x - from_x);
        int dy = Math.abs(to_y - from_y);
        boolean steep = dy > dx;
        if (steep) {
            int tmp = from_x; from_x = from_y; from_y = tmp;
            tmp = to_x; to_x = to_y; to_y = tmp;
        }
        // After the swap the names are reversed: dy holds the major-axis span that drives the
        // loop, and dx holds the minor span added to err on each step.
        dy = Math.abs(to_x - from_x);
        dx = Math.abs(to_y - from_y);
        int err = -dy/2;
        int step_x = from_x < to_x ? 1 : -1;
        int step_y = from_y < to_y ? 1 : -1;
        // prev starts as the first pixel, so the first iteration compares that pixel with itself
        // and never counts.
        boolean prev = image.get(steep ? from_y : from_x,
                                 steep ? from_x : from_y);
        int count = 0;
        // The end pixel is never sampled: from (0,0) to (4,2) reads (0,0), (1,0), (2,1) and (3,1),
        // then stops at x = 4.
        while (from_x != to_x) {
            boolean p = image.get(steep ? from_y : from_x,
                                  steep ? from_x : from_y);
            if (p != prev) {
                count++;
                prev = p;
            }
            err += dx;
            if (err > 0) {
                // Stops early rather than step the minor axis past its end.
                if (from_y == to_y) break;
                from_y += step_y;
                err -= dy;
            }
            from_x += step_x;
        }
        return count;
    }
}
