/*
 * Fills five fields of an already-constructed JNIActivity with objects supplied by Dagger
 * providers. create stores one provider per field. injectMembers then calls get on each provider
 * in a fixed order and hands each result to a matching static setter, which writes the activity's
 * field directly. The static setters can also be called alone to set a single field, for example
 * in tests. Each injectMembers call asks every provider again, so whether an activity gets a
 * shared or a fresh object depends on how each provider was bound.
 */
package com.norvavex.bronline.game.core;

import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory;
import com.norvavex.bronline.launcher.viewmodel.MainActivityViewModel;
import app.preferences.PreferencesRepository;
import com.norvavex.bronline.analytics.AnalyticEngineComposite;
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel;
import com.norvavex.bronline.launcher.viewmodel.WebAuthViewModel;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class JNIActivity_MembersInjector implements MembersInjector<JNIActivity> {
  private final Provider<ProviderViewModelFactory<JNIActivityViewModel>> jniActivityViewModelFactoryProvider;

  private final Provider<ProviderViewModelFactory<WebAuthViewModel>> authVMFactoryProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  private final Provider<AnalyticEngineComposite> analyticEngineCompositeProvider;

  private final Provider<ProviderViewModelFactory<MainActivityViewModel>> mainActivityViewModelFactoryProvider;

  /**
   * Private, so instances come only from create; the providers are kept as given and not resolved
   * until injection.
   */
  private JNIActivity_MembersInjector(
      Provider<ProviderViewModelFactory<JNIActivityViewModel>> jniActivityViewModelFactoryProvider,
      Provider<ProviderViewModelFactory<WebAuthViewModel>> authVMFactoryProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<AnalyticEngineComposite> analyticEngineCompositeProvider,
      Provider<ProviderViewModelFactory<MainActivityViewModel>> mainActivityViewModelFactoryProvider) {
    this.jniActivityViewModelFactoryProvider = jniActivityViewModelFactoryProvider;
    this.authVMFactoryProvider = authVMFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticEngineCompositeProvider = analyticEngineCompositeProvider;
    this.mainActivityViewModelFactoryProvider = mainActivityViewModelFactoryProvider;
  }

  public static MembersInjector<JNIActivity> create(
      Provider<ProviderViewModelFactory<JNIActivityViewModel>> jniActivityViewModelFactoryProvider,
      Provider<ProviderViewModelFactory<WebAuthViewModel>> authVMFactoryProvider,
      Provider<PreferencesRepository> preferencesProvider,
      Provider<AnalyticEngineComposite> analyticEngineCompositeProvider,
      Provider<ProviderViewModelFactory<MainActivityViewModel>> mainActivityViewModelFactoryProvider) {
    return new JNIActivity_MembersInjector(jniActivityViewModelFactoryProvider, authVMFactoryProvider, preferencesProvider, analyticEngineCompositeProvider, mainActivityViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(JNIActivity instance) {
    // Each get happens at injection time, so a provider that fails to build its object stops
    // injection there and leaves the later fields unset.
    injectJniActivityViewModelFactory(instance, jniActivityViewModelFactoryProvider.get());
    injectAuthVMFactory(instance, authVMFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAnalyticEngineComposite(instance, analyticEngineCompositeProvider.get());
    injectMainActivityViewModelFactory(instance, mainActivityViewModelFactoryProvider.get());
  }

  public static void injectJniActivityViewModelFactory(JNIActivity instance,
      ProviderViewModelFactory<JNIActivityViewModel> jniActivityViewModelFactory) {
    // Writes the field directly rather than through a setter, so each target field must be visible
    // from this package.
    instance.jniActivityViewModelFactory = jniActivityViewModelFactory;
  }

  public static void injectAuthVMFactory(JNIActivity instance,
      ProviderViewModelFactory<WebAuthViewModel> authVMFactory) {
    instance.authVMFactory = authVMFactory;
  }

  public static void injectPreferences(JNIActivity instance, PreferencesRepository preferences) {
    instance.preferences = preferences;
  }

  public static void injectAnalyticEngineComposite(JNIActivity instance,
      AnalyticEngineComposite analyticEngineComposite) {
    instance.analyticEngineComposite = analyticEngineComposite;
  }

  public static void injectMainActivityViewModelFactory(JNIActivity instance,
      ProviderViewModelFactory<MainActivityViewModel> mainActivityViewModelFactory) {
    instance.mainActivityViewModelFactory = mainActivityViewModelFactory;
  }
}
