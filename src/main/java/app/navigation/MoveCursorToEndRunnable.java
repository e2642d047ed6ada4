/*
 * A Runnable that moves an EditText's cursor to after its last character and leaves an empty field
 * untouched.
 */
package app.navigation;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class MoveCursorToEndRunnable implements Runnable {

    public final EditText editText;

    @Override
    public final void run() {
        EditText textView = this.editText;
        // A null field makes the Intrinsics check throw, so run never returns normally in that
        // case.
        if (textView == null) {
            Intrinsics.checkNotNullParameter(null, "textView");
            throw null;
        }

        String text = textView.getText().toString();
        boolean canSetCursor = true;
        if (text.length() > 0) {
            canSetCursor = true;
        } else {
            canSetCursor = false;
        }
        // For the text "abc" the selection goes to index 3; empty text is skipped.
        if (canSetCursor) {
            textView.setSelection(text.length());
        }

    }

    public MoveCursorToEndRunnable(EditText editText) {
        this.editText = editText;
    }
}
