package spawn.location.factory

import spawnlocation.SpawnLocationActions
import spawnlocation.SpawnLocationRepository

/**
 * What SpawnLocationFactory builds for the spawn location chooser, from its sender and its
 * repository; the tree calls nothing on it.
 */
class SpawnLocationCreator(
    val actions: SpawnLocationActions,
    val repository: SpawnLocationRepository,
)
