package spawnlocation

/**
 * The spawn location chooser's data source. SpawnLocationFactory, its one user in the tree, calls
 * no member of it.
 */
class SpawnLocationRepository
