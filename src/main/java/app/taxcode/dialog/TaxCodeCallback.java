/*
 * Receives the outcome of one tax code autocomplete request and routes it to the dialog view. A
 * response with code 200 fills the suggestion list, any other response shows its message as a
 * toast, and a failure goes to the shared failure handler. The loading and error-code hooks do
 * nothing.
 */
package app.taxcode.dialog;

import app.auth.session.BaseView2;
import app.business.response.BaseOrgResponse;
import app.ui.contract.DataCallback;
import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TaxCodeCallback implements DataCallback {
  public final TaxCodeLookup lookup;
  public final TaxCodeView view;

  @Override public void showLoading() {
  }

  @Override public void hideLoading() {
  }

  @Override public void showMessage(String message) {
    if (message!=null) {
      ViewExtensions.showToast$default(view, message, 0, 2, null);
    }
  }

  @Override public void showFailure(Throwable th, BaseView2 view) {
    if (th!=null){
      ViewExtensions.handleFailure(this, th, view);
    }else {
      Intrinsics.checkNotNullParameter(null, "e");
      throw null;
    }
  }

  @Override public void showErrorCode(int code) {
  }

  @Override public void showResult(boolean z, BaseView2 view) {
    ViewExtensions.handleResult(z, view);
  }

  @Override public void showData(Object obj) {
    BaseOrgResponse sMEResponse = (BaseOrgResponse) obj;
    // A null response counts as failure; its message is then null, so showMessage shows nothing.
    boolean isSuccess = sMEResponse!=null && sMEResponse.code == 200;
    if (isSuccess) {
      // Passes the tax code this lookup was made for along with the results.
      this.view.showTaxCodes((ArrayList) sMEResponse.data, this.lookup.taxCode);
      return;
    }
    showMessage(sMEResponse!=null ? sMEResponse.message : null);
  }

  public TaxCodeCallback(TaxCodeLookup lookup, TaxCodeView view) {
    this.lookup = lookup;
    this.view = view;
  }
}
