/*
 * Final class with no members of its own; it only implements WorkStatus.
 */
package app.work;

public final class WorkStatusHolder implements WorkStatus {
}
