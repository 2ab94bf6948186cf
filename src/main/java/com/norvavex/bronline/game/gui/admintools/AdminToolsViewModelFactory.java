/*
 * A Dagger factory that returns a new AdminToolsViewModel on each get(), built from the
 * AdminToolsScreen and StringResource that its two providers supply.
 */
package com.norvavex.bronline.game.gui.admintools;

import com.norvavex.bronline.launcher.di.AdminToolsScreenProvider;

import resources.StringResource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdminToolsViewModelFactory implements Factory<AdminToolsViewModel> {
    private final Provider<AdminToolsScreen> actionWithJSONProvider;
    private final Provider<StringResource> stringResourceProvider;

    private AdminToolsViewModelFactory(Provider<AdminToolsScreen> provider, Provider<StringResource> provider2) {
        this.actionWithJSONProvider = provider;
        this.stringResourceProvider = provider2;
    }

    @Override
    public final AdminToolsViewModel get() {
        return new AdminToolsViewModel(this.actionWithJSONProvider.get(), this.stringResourceProvider.get());
    }

    /**
     * The second argument is a raw Provider, so a provider of the wrong type compiles and fails
     * with ClassCastException only when get() runs.
     */
    public static AdminToolsViewModelFactory create(AdminToolsScreenProvider provider, Provider provider2) {
        return new AdminToolsViewModelFactory(provider, provider2);
    }
}
