/*
 * Declares a final subclass of d_2 that adds no members and overrides nothing.
 */
package app.ui.fab;

import com.google.android.material.floatingactionbutton.d_2;

public final class FabBehavior extends d_2 {}
