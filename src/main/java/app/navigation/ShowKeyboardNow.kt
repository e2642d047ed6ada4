/*
 * Runs directly inside run(): focuses the EditText, shows the soft keyboard when an
 * InputMethodManager is available and then posts a move of the cursor to the end.
 */
package app.navigation

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class ShowKeyboardNow(private val text: EditText, private val context: Context) : Runnable {
    override fun run() {

        text.requestFocus()

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (imm != null) {
            imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
            text.post(MoveCursorToEndRunnable(text))
        }
    }
}
