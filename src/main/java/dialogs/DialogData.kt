package dialogs

/**
 * What the fraction screen's dialog shows (`FractionsSelectionCallback` kind 0 hands it to
 * `DialogPresenter`); nothing in the tree builds or reads one yet.
 */
class DialogData
