package app.taxcode.dialog;

import app.auth.session.BasePresenter;

/**
 * Keeps only the latest lookup request, replaced on each TaxCodeLookup run.
 */
public final class TaxCodePresenter extends BasePresenter<TaxCodeView> {
   public t1.a.m.b disposable;
}
