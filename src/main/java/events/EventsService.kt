package events

/**
 * The events service that LauncherDiStabilityMarkerC provides (EventsProvider builds it with no
 * arguments); nothing in the tree calls a member of it.
 */
class EventsService
