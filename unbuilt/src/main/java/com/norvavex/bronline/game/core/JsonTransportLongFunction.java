/*
 * Adapts JNIJSONTransport.mapToLong to IntToLongFunction, so it can be passed wherever an
 * int-to-long mapper is expected.
 */
package com.norvavex.bronline.game.core;

import java.util.function.IntToLongFunction;

public final class JsonTransportLongFunction implements IntToLongFunction {
	@Override
	public final long applyAsLong(int i) {
		return JNIJSONTransport.mapToLong(i);
	}
}
