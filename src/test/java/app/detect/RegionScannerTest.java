/*
 * Tests RegionScanner's geometry helpers over a BitGrid: pushing a point away from a centre,
 * stepping from one point towards another, bounds checks, and counting colour changes along a
 * line, plus refusal of a grid that is too small.
 */
package app.detect;

import static org.junit.Assert.*;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import org.junit.Test;

import matrix.BitGrid;

public class RegionScannerTest {

    /**
     * Coordinates are floats, so they are compared within 1e-6.
     */
    static void assertPoint(float x, float y, ResultPoint p) {
        assertEquals(x, p.getX(), 1e-6f);
        assertEquals(y, p.getY(), 1e-6f);
    }

    @Test public void pushOutwardMovesAwayFromCentre() {
        // Around centre (4, 4), x = 3 lies below so it drops by 1, and y = 5 lies above so it
        // rises by 1, giving (2, 6). A point on the centre in both axes goes to +1 on each, so (4,
        // 4) becomes (5, 5).
        assertPoint(2, 6, RegionScanner.pushOutward(new ResultPoint(3, 5), 4, 4));
        assertPoint(6, 2, RegionScanner.pushOutward(new ResultPoint(5, 3), 4, 4));
        assertPoint(5, 5, RegionScanner.pushOutward(new ResultPoint(4, 4), 4, 4));
    }

    @Test public void interpolateTakesOneStepPlusOneth() {
        ResultPoint a = new ResultPoint(0, 0), b = new ResultPoint(10, 20);
        // The result is a + (b − a) / (n + 1): (0, 0) + (10, 20) / 5 = (2, 4); n = 0 lands on b,
        // and from b towards a the same step gives (8, 16).
        assertPoint(2, 4, RegionScanner.interpolate(a, b, 4));
        assertPoint(10, 20, RegionScanner.interpolate(a, b, 0));
        assertPoint(8, 16, RegionScanner.interpolate(b, a, 4));
    }

    @Test public void isInsideTakesRowZeroAndExcludesFarEdges() throws Exception {
        // A grid 5 wide and 4 high: points count as inside for 0 ≤ x < 5 and 0 ≤ y < 4.
        RegionScanner s = new RegionScanner(new BitGrid(5, 4));
        assertTrue(s.isInside(new ResultPoint(0, 1)));
        assertTrue(s.isInside(new ResultPoint(4.9f, 3.9f)));
        assertTrue(s.isInside(new ResultPoint(0, 0)));
        assertFalse(s.isInside(new ResultPoint(1, -0.1f)));
        assertFalse(s.isInside(new ResultPoint(-0.1f, 1)));
        // The far edges x = 5 and y = 4 are outside, so the ranges are half-open.
        assertFalse(s.isInside(new ResultPoint(5, 1)));
        assertFalse(s.isInside(new ResultPoint(1, 4)));
    }

    @Test public void countTransitionsSkipsTheEndPixel() throws Exception {
        // Marking indexes 1, 2 and 4 in row 2 and in column 1 gives both lines the pattern in the
        // comment below.
        BitGrid g = new BitGrid(6, 6);
        // row 2 and column 1 both read F T T F T F from index 0 to 5
        for (int i : new int[] { 1, 2, 4 }) { g.set(i, 2); g.set(1, i); }
        RegionScanner s = new RegionScanner(g);
        // All six pixels would hold four changes (F→T, T→F, F→T, T→F), but the end pixel is
        // skipped, leaving F T T F T with three. A fractional end inside the row gives the same
        // count.
        assertEquals(3, s.countTransitions(new ResultPoint(0, 2), new ResultPoint(5.9f, 2.5f)));
        assertEquals(3, s.countTransitions(new ResultPoint(1, 0), new ResultPoint(1, 5)));
        // Read backwards from x = 5, pixel 0 is the skipped end, so F T F T T also gives three.
        assertEquals(3, s.countTransitions(new ResultPoint(5, 2), new ResultPoint(0, 2)));
        // Equal start and end count nothing.
        assertEquals(0, s.countTransitions(new ResultPoint(0, 0), new ResultPoint(0, 0)));
    }

    /**
     * A grid only 2 wide cannot be scanned, so the constructor throws NotFoundException.
     */
    @Test(expected = NotFoundException.class)
    public void tooSmallGridIsRefused() throws Exception {
        new RegionScanner(new BitGrid(2, 5));
    }
}
