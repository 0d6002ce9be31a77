// Stand-in for the text-recognition message runtime, written by us (not the maker's code):
// empty marker type for a builder constructor's null argument.
package androidx.lifecycle;

public final class h_2 {
}
