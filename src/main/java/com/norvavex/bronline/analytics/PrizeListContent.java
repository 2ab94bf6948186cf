/*
 * Has no members; only the implicit no-argument constructor exists.
 */
package com.norvavex.bronline.analytics;

public final class PrizeListContent {
}
