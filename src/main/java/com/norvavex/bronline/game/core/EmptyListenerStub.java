/*
 * Implements ComposeContentListener with no members of its own, so it carries only whatever
 * default methods that interface declares.
 */
package com.norvavex.bronline.game.core;

import composecontent.ComposeContentListener;

public final class EmptyListenerStub implements ComposeContentListener {}
