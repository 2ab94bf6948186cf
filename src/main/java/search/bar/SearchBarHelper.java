/*
 * Applies left and right handwriting bounds offsets to a Material SearchBar, with top and bottom
 * fixed at zero.
 */
package search.bar;

import com.google.android.material.search.SearchBar;

public final class SearchBarHelper {
    public static void setHandwritingOffsets(SearchBar searchBar, float offsetLeft, float offsetRight) {
        searchBar.setHandwritingBoundsOffsets(offsetLeft, 0.0f, offsetRight, 0.0f);
    }
}
