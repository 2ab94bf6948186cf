package com.norvavex.bronline.game.core.extension;

import dl.g0_2;
import g1.m_2;

public final class ComposableContentLambda implements sl.p_2 {
	public final Boolean condition;
	public final sl.p_2 content;
	public final int changed;

	public ComposableContentLambda(Boolean bool, sl.p_2 function2, int i) {
		this.condition = bool;
		this.content = function2;
		this.changed = i;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		m_2 composer = (m_2) obj;
		// changed | 1 sets the lowest bit before f5.j.d sees it, e.g. 6 becomes 7.
		int updatedChanged = f5.j.d(this.changed | 1);
		ModifierExtensions.ConditionalContent(this.condition, this.content, composer, updatedChanged);
		return g0_2.a;
	}
}
