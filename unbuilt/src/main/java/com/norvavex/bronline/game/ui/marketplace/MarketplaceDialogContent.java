/*
 * Renders one of two screens with the composer passed to invoke. Kind 0 calls MarketplaceMainUi,
 * and any other kind, for example 1, calls MenuScreen; both receive flags from j.d(1).
 */
package com.norvavex.bronline.game.ui.marketplace;

import com.norvavex.bronline.game.ui.menu.MenuScreenKt;

import kotlin.Unit;

import f5.j;

import g1.m_2;

import kotlin.jvm.functions.Function2;

public final class MarketplaceDialogContent implements Function2 {
    public final int kind;

    public MarketplaceDialogContent(int unused, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        m_2 composer = (m_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                MarketplaceMainUiKt.MarketplaceMainUi(composer, j.d(1));
                return Unit.INSTANCE;
            default:
                MenuScreenKt.MenuScreen(composer, j.d(1));
                return Unit.INSTANCE;
        }
    }
}
