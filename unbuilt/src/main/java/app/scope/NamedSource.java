/*
 * Extends x0_2 with a single accessor that returns a name string.
 */
package app.scope;

import im.x0_2;

public interface NamedSource extends x0_2 {
    String getName();
}
