/*
 * Checks that JNIActivity, started with the engine.archive property set to a folder of JSON files,
 * loads them into the CarColorsState that its JNIActivityViewModel exposes. One test reads the
 * bundled test archive. The other empties one file and deletes another in a copy, and expects only
 * those two fields to stay empty, each logged as a failure under AppLogger. tearDown clears the
 * property so it does not reach later tests.
 */
package com.norvavex.bronline.game.core.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.core.JNIActivity
import configuration.CarColorsState
import java.io.File
import java.nio.file.Files
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ConfigurationLoadTest {
    /**
     * The folder holding the test resource car-colors.json; the archive's other files sit beside
     * it.
     */
    private val archive = File(javaClass.getResource("/engine-archive/car-colors.json")!!.toURI()).parentFile

    @After
    fun tearDown() {
        System.clearProperty("engine.archive")
    }

    /** Starts the activity on an engine archive and gives the configuration its view model loaded. */
    private fun load(folder: File): CarColorsState {
        // Must be set before the activity is built, because loading starts during setup.
        System.setProperty("engine.archive", folder.path)
        val activity = Robolectric.buildActivity(JNIActivity::class.java).setup().get()
        // Runs the work queued on the main looper so the loads land before the flow is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the view model from the activity's own store with the activity's factory, so the
        // instance already holding the loaded state is the one returned.
        val viewModel = ViewModelProvider(activity, activity.jniActivityViewModelFactory)[JNIActivityViewModel::class.java]
        return viewModel.getConfigurationFlow().value
    }

    @Test
    fun activityLoadsArchiveIntoConfiguration() {
        val state = load(archive)
        assertEquals("#FF0000", state.carColors.single().color)
        assertTrue(state.carColors.single().startColor)
        assertEquals(500, state.tuneList.single().cost)
        assertTrue(state.tuneVinylsList.single().selected)
        assertEquals("Infernus", state.vehiclesDTO.single { it.modelId == 411 }.name)
        assertEquals("Cars", state.marketDeliveryFilters.filters.single().filterName)
    }

    @Test
    fun emptyOrMissingArchiveFileFailsOnlyItsOwnLoad() {
        val folder = Files.createTempDirectory("archive").toFile()
        archive.listFiles()!!.forEach { it.copyTo(File(folder, it.name)) }
        File(folder, "car-colors.json").writeText("")
        File(folder, "vehicles.json").delete()

        val state = load(folder)
        // Each counts as a failed request and leaves its field empty; the other loads still land.
        val failed = ShadowLog.getLogsForTag("AppLogger").map { it.msg }.filter { it.endsWith("FAIL") }
        // Failure lines end in " FAIL" and carry the file name after "getListFromArchive: "; the
        // names are sorted because the loads need not fail in a fixed order.
        assertEquals(
            listOf("car-colors.json", "vehicles.json"),
            failed.map { it.substringAfter("getListFromArchive: ").substringBefore(" FAIL") }.sorted(),
        )
        assertTrue(state.carColors.isEmpty())
        assertTrue(state.vehiclesDTO.isEmpty())
        assertEquals(500, state.tuneList.single().cost)
        // Removes the temporary copy; the bundled archive is never changed.
        folder.deleteRecursively()
    }
}
