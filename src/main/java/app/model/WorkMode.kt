/*
 * Three work modes, plain constants carrying no data or behavior.
 */
package app.model

enum class WorkMode {
    CRAFT,

    STASH,

    PROGRESS
}
