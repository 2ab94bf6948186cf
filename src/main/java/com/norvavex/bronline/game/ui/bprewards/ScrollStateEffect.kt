package com.norvavex.bronline.game.ui.bprewards

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun ScrollStateEffect(
    scrollState: LazyGridState,
    isScrollStateInited: Ref.BooleanRef,
    onItemsRequested: () -> Unit
) {
    // Collection restarts when scrollState changes. distinctUntilChanged passes only changes of
    // the value, so reaching the end requests items once, not on every frame.
    LaunchedEffect(scrollState) {
        snapshotFlow {
            // проверяем, находимся ли мы в самом конце списка и нужно ли нам запросить новую порцию
            scrollState.canScrollForward
        }.distinctUntilChanged().collect {
            // Only reaching the end of the list, where forward scrolling stops, matters.
            if (it) return@collect

            // первое срабатывание при инициализации только отмечает isScrollStateInited
            if (isScrollStateInited.element) {
                onItemsRequested()
            } else {
                isScrollStateInited.element = true
            }
        }
    }
}
