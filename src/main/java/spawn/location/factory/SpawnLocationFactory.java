/*
 * A Dagger factory that builds a SpawnLocationCreator from two injected providers. create wraps
 * the providers without resolving them. Each get call asks both providers for a value and passes
 * the actions object and the repository to a new SpawnLocationCreator, so this class caches
 * nothing.
 */
package spawn.location.factory;

import spawnlocation.SpawnLocationActions;
import spawnlocation.SpawnLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpawnLocationFactory implements Factory {
  private final Provider<SpawnLocationActions> spawnLocationActionsWithJsonProvider;

  private final Provider<SpawnLocationRepository> spawnLocationRepositoryProvider;

  /**
   * Private, so instances come only from create. The providers are stored rather than resolved,
   * which defers fetching the dependencies until get runs.
   */
  private SpawnLocationFactory(
      Provider<SpawnLocationActions> spawnLocationActionsWithJsonProvider,
      Provider<SpawnLocationRepository> spawnLocationRepositoryProvider) {
    this.spawnLocationActionsWithJsonProvider = spawnLocationActionsWithJsonProvider;
    this.spawnLocationRepositoryProvider = spawnLocationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried on every get, so whether creators share these objects depends
    // only on how the providers are scoped.
    SpawnLocationActions spawnLocationActionsWithJson = spawnLocationActionsWithJsonProvider.get();
    SpawnLocationRepository spawnLocationRepository = spawnLocationRepositoryProvider.get();
    return new SpawnLocationCreator(spawnLocationActionsWithJson, spawnLocationRepository);
  }

  public static SpawnLocationFactory create(
      Provider<SpawnLocationActions> spawnLocationActionsWithJsonProvider,
      Provider<SpawnLocationRepository> spawnLocationRepositoryProvider) {
    return new SpawnLocationFactory(spawnLocationActionsWithJsonProvider, spawnLocationRepositoryProvider);
  }
}
