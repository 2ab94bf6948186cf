package com.norvavex.bronline.game.core;

/**
 * Only id 0 does work. Every other id yields dl.g0_2.a.
 */
public final class JsonTransportGetter implements sl.a_2 {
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
				return dl.g0_2.a;
		}
	}
}
