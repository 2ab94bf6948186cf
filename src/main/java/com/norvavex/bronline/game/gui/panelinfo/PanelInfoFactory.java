/*
 * Builds a PanelInfoViewModel from a PanelInfoOpener, the Application and a PreferencesRepository.
 * Each get call asks every provider for a fresh value and passes them to the constructor in that
 * order.
 */
package com.norvavex.bronline.game.gui.panelinfo;

import android.app.Application;

import com.norvavex.bronline.launcher.di.PanelInfoProvider;

import app.preferences.PreferencesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PanelInfoFactory implements Factory<PanelInfoViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<PanelInfoOpener> actionWithJSONProvider;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    private PanelInfoFactory(Provider<PanelInfoOpener> provider, Provider<Application> provider2, Provider<PreferencesRepository> provider3) {
        this.actionWithJSONProvider = provider;
        this.applicationProvider = provider2;
        this.preferencesRepositoryProvider = provider3;
    }

    /**
     * The second and third parameters are raw Provider types, so callers must pass the Application
     * provider second and the PreferencesRepository provider third. The compiler does not check
     * this, and a mismatch surfaces as a ClassCastException only when get runs.
     */
    public static PanelInfoFactory create(PanelInfoProvider panelInfoProvider, Provider provider, Provider provider2) {
        return new PanelInfoFactory(panelInfoProvider, provider, provider2);
    }

    @Override
    public PanelInfoViewModel get() {
        return new PanelInfoViewModel(this.actionWithJSONProvider.get(), this.applicationProvider.get(), this.preferencesRepositoryProvider.get());
    }
}
