// Stand-in for the engine UI library's input scope (not rebuilt here): the kind of text that an
// engine text field asks the soft keyboard for. Only the scope the program uses is here.
package input

import android.text.InputType

enum class InputScope {
    Default;

    fun toInputType(): Int = InputType.TYPE_CLASS_TEXT
}
