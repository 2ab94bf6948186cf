/*
 * Supplier that dispatches on kind and casts target to the type each case needs. It returns a
 * fragment, a factory, a view model, a helper object or a field value, or Unit for the side-effect
 * cases. Kind 9 builds a y8.e_2.b_2 from y8.e_2's fields, resolving the name under
 * noBackupFilesDir when a name is present and d is set.
 */
package app.callbacks

import app.callbacks.c_2
import androidx.lifecycle.ViewModelProvider
import com.norvavex.bronline.game.gui.calendar.GUICalendar
import com.norvavex.bronline.game.gui.drivingschool.ui.DrivingSchoolChildFragment
import com.norvavex.bronline.game.gui.familysystem.GUIFamilySystem
import com.norvavex.bronline.game.gui.fractions.FractionsScreen
import com.norvavex.bronline.game.gui.smieditor.GUISmiEditor
import com.norvavex.bronline.game.gui.smieditor.viewmodel.SmiEditorViewModel
import com.norvavex.bronline.game.gui.tuning.ui.TuningChildFragment
import java.io.File

internal class MultiKindSupplier0(
    val kind: Int,
    val target: Any,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val t = target as c_2

                t.w.invoke()
                // This kind returns true after running w, whatever w does.
                return true
            }
            1 -> {
                val t = target as DrivingSchoolChildFragment

                return t.requireParentFragment()
            }
            2 -> {
                val t = target as GUIFamilySystem

                return GUIFamilySystem.provideFactory(t)
            }
            3 -> {
                val t = target as FractionsScreen

                return FractionsScreen.provideFactory(t)
            }
            4 -> {
                val t = target as GUISmiEditor

                // The fragment itself is the owner, so this SmiEditorViewModel is tied to the
                // fragment and not to its activity.
                return ViewModelProvider(
                    t,
                    t.smiEditorFactory
                ).get(SmiEditorViewModel::class.java)
            }
            5 -> {
                val t = target as TuningChildFragment

                return t.requireParentFragment()
            }
            6 -> {
                val t = target as GUICalendar

                // close runs for its effect, and the call falls through to return Unit.
                t.close()
            }
            7 -> {
                (target as () -> Unit).invoke()
            }
            8 -> {
                val t = target as g1.t1_2<q2.r_2?>

                // A null value goes to f0.d_2.d with the message instead of being returned.
                return t.value ?: f0.d_2.d("Required value was null.")
            }
            9 -> {
                val t = target as y8.e_2

                // The in-memory case applies when b is null or d is false; helper is then b itself
                // and may be null.
                val inMemory = t.b == null || !t.d
                val helper = if (inMemory) {
                    t.b
                } else {
                    val baseDir = t.a.noBackupFilesDir
                    // Example: a name of x.db resolves to the absolute path of x.db inside
                    // noBackupFilesDir.
                    File(baseDir, t.b).absolutePath
                }
                val helperComponents= y8.e_2.b_2(
                    t.a, helper, y8.e_2.a_2(), t.c, t.e
                )
                // g sets write-ahead logging on the built object before it is returned.
                helperComponents.setWriteAheadLoggingEnabled(t.g)
                return helperComponents
            }
            else -> {
                val t = target as z0.g_2

                return t.d.a
            }
        }
        // Only kinds 6 and 7 reach this line.
        return Unit
    }
}
