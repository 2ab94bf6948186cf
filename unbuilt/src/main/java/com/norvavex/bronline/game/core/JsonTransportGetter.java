package com.norvavex.bronline.game.core;

/**
 * Only id 0 does work. Every other id yields kotlin.Unit.INSTANCE.
 */
public final class JsonTransportGetter implements kotlin.jvm.functions.Function0 {
	public final int classId;

	public JsonTransportGetter(int i) {
		this.classId = i;
	}

	@Override
	public final Object invoke() {
		switch (this.classId) {
			case 0:
				return JNIJSONTransport.lazyInit();
			default:
				return kotlin.Unit.INSTANCE;
		}
	}
}
