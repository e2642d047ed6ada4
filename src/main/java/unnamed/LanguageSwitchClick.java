/*
 * Click handlers for ChangeLanguageDialog, one per language: id 0 selects "vi", 1 "en", 2 "zh" and
 * 3 "ko". Each branch follows the same path. If the dialog's languageCode differs from the
 * branch's code, it stores the new code and then notifies onLanguageChanged with it. In every case
 * the dialog then closes. The View argument is only checked for null and is otherwise unused.
 */
package unnamed;

import android.view.View;

import app.dialog.ChangeLanguageDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageSwitchClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final int id;
    public final Object target;

    public LanguageSwitchClick(int i, Object obj) {
        super(1);
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(View it) {
        int i = this.id;
        // Id 0 is handled in the last else branch below; this nested chain covers ids 1 to 3.
        if (i != 0) {
            if (i == 1) {
                if (it != null) {
                    // Picking the language that is already active skips both the assignment and
                    // the listener. For example, with languageCode "en", id 1 goes straight to
                    // closeDialog.
                    if (!Intrinsics.areEqual((Object) ((ChangeLanguageDialog) this.target).languageCode, (Object) "en")) {
                        ChangeLanguageDialog dialog = (ChangeLanguageDialog) this.target;
                        // The code is written before the listener runs, so a listener that reads
                        // the dialog sees the new value.
                        dialog.languageCode = "en";
                        Function1 listener = dialog.onLanguageChanged;
                        // With no listener registered, the new code is still stored on the dialog.
                        if (listener != null) {
                            listener.invoke("en");
                        }
                    }
                    ((ChangeLanguageDialog) this.target).closeDialog();
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else if (i == 2) {
                if (it != null) {
                    if (!Intrinsics.areEqual((Object) ((ChangeLanguageDialog) this.target).languageCode, (Object) "zh")) {
                        ChangeLanguageDialog dialog = (ChangeLanguageDialog) this.target;
                        dialog.languageCode = "zh";
                        Function1 listener = dialog.onLanguageChanged;
                        if (listener != null) {
                            listener.invoke("zh");
                        }
                    }
                    ((ChangeLanguageDialog) this.target).closeDialog();
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else if (i == 3) {
                if (it != null) {
                    if (!Intrinsics.areEqual((Object) ((ChangeLanguageDialog) this.target).languageCode, (Object) "ko")) {
                        ChangeLanguageDialog dialog = (ChangeLanguageDialog) this.target;
                        dialog.languageCode = "ko";
                        Function1 listener = dialog.onLanguageChanged;
                        if (listener != null) {
                            listener.invoke("ko");
                        }
                    }
                    ((ChangeLanguageDialog) this.target).closeDialog();
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            } else {
                // Ids other than 0 to 3 throw NullPointerException.
                throw null;
            }
        } else if (it != null) {
            if (!Intrinsics.areEqual((Object) ((ChangeLanguageDialog) this.target).languageCode, (Object) "vi")) {
                ChangeLanguageDialog dialog = (ChangeLanguageDialog) this.target;
                dialog.languageCode = "vi";
                Function1 listener = dialog.onLanguageChanged;
                if (listener != null) {
                    listener.invoke("vi");
                }
            }
            ((ChangeLanguageDialog) this.target).closeDialog();
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
