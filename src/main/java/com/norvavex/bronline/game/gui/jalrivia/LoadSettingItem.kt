/*
 * Builds one CraftCategory from a tab setting in two steps. It first fills a tab-specific
 * reference box chosen by the setting id, then loads the tab icon. The shared boxes are written in
 * place, so the caller sees the side images after load returns. The isHasUpdates box must be set
 * before the category reads it.
 */
package com.norvavex.bronline.game.gui.jalrivia

import android.graphics.Bitmap
import category.CraftCategory
import com.norvavex.bronline.game.core.utils.BitmapLoader
import com.norvavex.bronline.game.model.remote.response.jalrivia.JalriViaSettings
import app.ui.tabs.TabType
import kotlin.jvm.internal.Ref

// Loads the images of one holiday event tab and builds its category item.
class LoadSettingItem(
    private val setting: JalriViaSettings,
    private val treeImage: Ref.ObjectRef<Bitmap?>,
    private val viewModel: JalriViaViewModel,
    private val rewardLevel: Int,
    private val specialCategoryImageBitmap: Ref.ObjectRef<Bitmap?>,
    private val dailyCategoryImageBitmap: Ref.ObjectRef<Bitmap?>,
    private val isHasUpdates: Ref.BooleanRef,
    private val isNeedToShowNotificationOnTasks: Boolean,
    private val myRatingBgImage: Ref.ObjectRef<Bitmap?>,
    private val index: Int,
) {

    suspend fun load(): CraftCategory {
        // There is no else branch, so an id matching none of the three tabs fills no box and only
        // the category is built.
        when(setting.id) {
            TabType.MAIN.value -> {
                // Picks a stage image from the objectGrades bounds and the reward level, passing
                // the bitmap already held in the UI state as the current one.
                treeImage.element = viewModel.getStageBitmap(
                    stageBounds = setting.objectGrades,
                    progress = rewardLevel,
                    previousProgress = null,
                    images = setting.objectImages,
                    currentBitmap = viewModel.uiState.value.treeImage
                )
            }

            TabType.TASKS.value -> {
                // Both task images come from the same objectImages list and differ only in the
                // isLast flag.
                specialCategoryImageBitmap.element = viewModel.getImageFromList(
                    images = setting.objectImages,
                    isLast = true,
                )
                dailyCategoryImageBitmap.element = viewModel.getImageFromList(
                    images = setting.objectImages,
                    isLast = false,
                )
                // Only this branch writes isHasUpdates. For other tabs, the category gets whatever
                // value the box already held.
                isHasUpdates.element = isNeedToShowNotificationOnTasks
            }

            TabType.RATING.value -> {
                myRatingBgImage.element = BitmapLoader.loadBitmap(
                    context = viewModel.application,
                    name = setting.objectImages.firstOrNull().orEmpty(),
                    0f,
                    0f,
                )
            }
        }
        // This runs after the branch, so isHasUpdates already carries any TASKS update. The
        // isFirst flag is true only when index is 0.
        return CraftCategory(
            id = setting.id,
            name = setting.name,
            imagePath = BitmapLoader.loadBitmap(
                context = viewModel.application,
                name = setting.icImage,
                0f,
                0f,
            ),
            isFirst = index == 0,
            isHasUpdates = isHasUpdates.element,
            gradeList = setting.objectGrades,
            rewardImages = setting.objectImages
        )

    }
}
