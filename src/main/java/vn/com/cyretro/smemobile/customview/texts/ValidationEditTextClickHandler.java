/*
 * A one-argument function object that `ValidationEditText` registers as a click callback, where
 * `handlerId` picks the action: 0 for the eye icon, 1 for the clear icon. Both actions change the
 * owning `ValidationEditText` and then pass the context and its edit text to
 * `AppHelper.showKeyboardDelayed`.
 */
package vn.com.cyretro.smemobile.customview.texts;

import android.content.Context;
import android.view.View;

import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Handles clicks for the password toggle (id 0) and the clear button (id 1).
public final class ValidationEditTextClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int handlerId;

    @Override
    public final Unit invoke(View p1) {
        switch (handlerId) {
            case 0:
                onPasswordToggleClick(p1);
                return Unit.INSTANCE;
        }

        if (handlerId != 1) throw null;
        onClearClick(p1);
        return Unit.INSTANCE;
    }

    private final void onPasswordToggleClick(View it) {
        ValidationEditText view = (ValidationEditText) validationEditText;
        // Flip before applying, since `togglePasswordVisibility` renders the current flag rather
        // than inverting it.
        view.passwordVisible = !view.passwordVisible;
        view.togglePasswordVisibility();
        AppHelper.INSTANCE.showKeyboardDelayed((Context) context, ((ValidationEditText) validationEditText).getEditText());
    }

    private final void onClearClick(View it) {
        ValidationEditText view = (ValidationEditText) validationEditText;
        // Setting empty text fires the watcher, so `textChangeListener` receives an empty string
        // and any validation border is reset before `onClearListener` runs.
        view.getEditText().setText("");
        if (view.onClearListener != null)
            view.onClearListener.invoke();
        AppHelper.INSTANCE.showKeyboardDelayed((Context) context, view.getEditText());
    }

    public final Object validationEditText;

    public final Object context;

    /**
     * `super(1)` declares arity one. Both references are stored as Object and cast at use, so
     * callers must pass a `ValidationEditText` and a `Context`.
     */
    public ValidationEditTextClickHandler(int n, Object ValidationEditText, Object Context) {
        super(1);
        this.handlerId = n;
        this.validationEditText = ValidationEditText;
        this.context = Context;
    }
}
