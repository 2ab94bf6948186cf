package com.norvavex.bronline.game.gui.donate.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The player's BC balance as the engine gave it to the donate shop last (activity-scoped);
 * `BalanceFlowCollector` hands each value to `GUIDonate.updateBalance`.
 */
class BalanceViewModel : ViewModel() {
    private val _balance = MutableStateFlow(0L)
    val balance: StateFlow<Long> = _balance

    fun setBalance(value: Long) {
        _balance.value = value
    }
}
