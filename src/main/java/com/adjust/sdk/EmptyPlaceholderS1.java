/*
 * Declares an empty final class with no members, fields or logic.
 */
package com.adjust.sdk;

public final class EmptyPlaceholderS1 {}
