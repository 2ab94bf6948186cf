/*
 * Empty abstract class with no members, carrying only a lint suppression.
 */
package app.work;

import android.annotation.SuppressLint;

@SuppressLint("AddedAbstractMethod")
public abstract class AbstractMarker {
}
