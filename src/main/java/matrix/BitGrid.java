/*
 * Stores the grid row by row in one boolean array and checks every point before touching it.
 */
package matrix;

// a width x height grid of bits, all clear at first; (x, y) is column x of row y
public final class BitGrid {

    public BitGrid(int width, int height) {

        // A zero width or height is allowed, but then every get or set throws.
        if (width < 0 || height < 0) throw new IllegalArgumentException("negative size");
        this.width  = width;
        this.height = height;
        this.bits   = new boolean[width * height];
    }

    // both throw IndexOutOfBoundsException for a point outside the grid
    public final boolean get(int x, int y) {

        return bits[index(x, y)];
    }

    public final void set(int x, int y) {

        bits[index(x, y)] = true;
    }

    private int index(int x, int y) {

        if (x < 0 || x >= width || y < 0 || y >= height)
            throw new IndexOutOfBoundsException("(" + x + "," + y + ") outside " + width + "x" + height);
        // Row-major order: in a 4x3 grid, (2,1) is slot 1*4+2 = 6.
        return y * width + x;
    }

    public final int width;
    public final int height;
    private final boolean[] bits;
}
