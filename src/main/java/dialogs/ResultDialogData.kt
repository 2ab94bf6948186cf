package dialogs

/** What a result dialog shows; nothing in the tree builds or reads one yet. */
class ResultDialogData
