/*
 * Presenter for the tax code dialog; disposable holds the current lookup request.
 */
package app.taxcode.dialog;

import app.auth.session.BasePresenter;

public final class TaxCodePresenter extends BasePresenter<TaxCodeView> {
   public io.reactivex.disposables.Disposable disposable;
}
