package spawnlocation

/**
 * The spawn location chooser's sender. SpawnLocationFactory, its one user in the tree, calls no
 * member of it, and the tree shows neither the chooser's screen id nor its JSON.
 */
interface SpawnLocationActions
