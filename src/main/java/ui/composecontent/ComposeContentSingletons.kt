package ui.composecontent

/**
 * The holder object that `ComposeContentWrapper` reads (its reading initialises it). Written from
 * that call: no file shows a member of it.
 */
object ComposeContentSingletons
