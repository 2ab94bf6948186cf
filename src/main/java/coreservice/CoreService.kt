package coreservice

/**
 * The service that CoreServiceModule provides (CoreServiceProvider builds it with no arguments);
 * nothing in the tree calls a member of it.
 */
class CoreService
