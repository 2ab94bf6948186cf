@file:JvmName("CoroutineExtensions")

package com.norvavex.bronline.game.core.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/** Starts [block] in the view model's scope. */
fun ViewModel.launchInScope(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)

/** Starts [block] in the view model's scope at once and gives its result to await. */
fun <T> ViewModel.viewModelAsync(block: suspend CoroutineScope.() -> T): Deferred<T> =
    viewModelScope.async(block = block)
