/*
 * Rebuilds the proposal list on each emitted state: items whose type is 10 contribute their
 * header, in list order, and a new ProposalAdapter replaces the previous one.
 */
package com.norvavex.bronline.game.gui.donate.ui

import com.norvavex.bronline.game.gui.donate.adapters.ProposalAdapter
import kotlinx.coroutines.flow.FlowCollector
import configuration.CarColorsState

/**
 * Collector that fills the deposit proposal list with the headers of the
 * state's items of type 10.
 */
class ProposalListCollector(
    private val fragment: UILayoutDonateDepositCoins,
) : FlowCollector<CarColorsState> {
    override suspend fun emit(value: CarColorsState) {
        val proposalsList = value.donateItemsList
        val proposalHeaders = mutableListOf<String>()
        val totalItemCount = proposalsList.size
        for (i in 0 until totalItemCount) {
            val type = proposalsList[i].type
            // A null type fails this check, so untyped items never appear; an empty result still
            // installs an empty adapter.
            if (type != null && type == 10) {
                val name = proposalsList[i].header
                val storeId = proposalsList[i].headerStore
                proposalHeaders.add(name)
            }
        }
        fragment.binding.recyclerViewProposals.adapter = ProposalAdapter(proposalHeaders)
    }
}
