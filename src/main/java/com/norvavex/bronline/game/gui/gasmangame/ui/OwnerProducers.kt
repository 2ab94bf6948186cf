package com.norvavex.bronline.game.gui.gasmangame.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owners of the gas-man screen's view models. The screen itself holds its game's view model
 * ([ViewModelOwnerProducer]) and the plots' one ([ChildOwnerProducer]); the activity holds
 * JNIActivityViewModel ([JniOwnerProducer]).
 */
class ViewModelOwnerProducer(private val fragment: GasmanGameFragment, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}

class ChildOwnerProducer(private val fragment: GasmanGameFragment, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment
}

class JniOwnerProducer(private val fragment: GasmanGameFragment, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.requireActivity()
}
