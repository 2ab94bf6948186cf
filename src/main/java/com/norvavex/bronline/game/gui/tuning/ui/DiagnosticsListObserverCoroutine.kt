/*
 * Collects the view model's diagnostics flow into DiagnosticsListEmitter, suspending meanwhile.
 */
package com.norvavex.bronline.game.gui.tuning.ui

internal suspend fun UILayoutTuningDiagnostics.observeDiagnosticsList() {
    viewModel().diagnosticsFlow().collect(DiagnosticsListEmitter(this))
}
