package app.taxcode.dialog;

import app.auth.session.RequestView;
import app.business.response.BaseOrgResponse;
import app.ui.contract.DataCallback;
import app.ui.extensions.ViewExtensions;

import java.util.ArrayList;

import v1.n.c.h;

/**
 * Passes lookup results to the view. Loading and error-code events are ignored.
 */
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

  @Override public void showFailure(Throwable th, RequestView view) {
    if (th!=null){
      ViewExtensions.handleFailure(this, th, view);
    }else {
      h.a("e");
      throw null;
    }
  }

  @Override public void showErrorCode(int code) {
  }

  @Override public void showResult(boolean z, RequestView view) {
    ViewExtensions.handleResult(z, view);
  }

  @Override public void onSuccess(Object obj) {
    BaseOrgResponse sMEResponse = (BaseOrgResponse) obj;
    // Results are shown only for a non-null response with code 200. Anything else shows the
    // response message as a toast, or nothing if there is none.
    boolean isSuccess = sMEResponse!=null && sMEResponse.code == 200;
    if (isSuccess) {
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
