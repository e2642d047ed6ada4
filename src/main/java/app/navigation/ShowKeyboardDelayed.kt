/*
 * Focuses an EditText, shows the soft keyboard and then posts a move of the cursor to the end. All
 * of it is posted to the view's queue rather than run inside run(). Without an InputMethodManager,
 * only the focus happens.
 */
package app.navigation

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Hiển thị trước keyboard ảo
 */
class ShowKeyboardDelayed(private val text: EditText, private val context: Context) : Runnable {
    override fun run() {
        text.post {
            text.requestFocus()

            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            if (imm != null) {
                imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
                text.post(MoveCursorToEndRunnable(text))
            }
        }
    }
}
