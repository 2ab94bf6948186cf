/*
 * Function0 whose result depends on kind: kind 0 returns the cached device id from the AppMetrica
 * analytic engine singleton, and any other kind returns Unit.
 */
package com.norvavex.bronline.game.gui.donate.ui;

import com.norvavex.bronline.analytics.AnalyticEngineYandexAppMetrica;
import com.norvavex.bronline.game.ui.catchstreamer.CatchStreamerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnalyticsSupplier implements Function0 {
    public final int kind;

    public AnalyticsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                AnalyticEngineYandexAppMetrica.Companion companion = AnalyticEngineYandexAppMetrica.Companion;
                companion.getClass();
                AnalyticEngineYandexAppMetrica analyticEngineYandexAppMetrica = AnalyticEngineYandexAppMetrica.getInstance();
                // When no engine instance exists yet, kind 0 returns null instead of throwing, so
                // its result may be null.
                if (analyticEngineYandexAppMetrica == null) {
                    return null;
                }
                return analyticEngineYandexAppMetrica.getCachedDeviceId();
            default:
                CatchStreamerComposables catchStreamerComposables = CatchStreamerComposables.INSTANCE;
                return Unit.INSTANCE;
        }
    }
}
