/*
 * Runs with the dialog's view to fetch organization suggestions for one tax code. It first
 * disposes the presenter's previous request, so only the most recently submitted code can deliver
 * results. It then subscribes to the organization autocomplete call, sent with the code and fixed
 * apikey and project parameters, and stores the new disposable back on the presenter.
 * TaxCodeCallback receives the response along with this lookup and reads its taxCode.
 */
package app.taxcode.dialog;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import app.auth.session.RequestManager;
import app.network.api.ApiClient;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaxCodeLookup extends Lambda implements Function1 {
  public final TaxCodePresenter presenter;
  public final String taxCode;

  @Override public Object invoke(Object obj) {
    TaxCodeView taxCodeView = (TaxCodeView) obj;
    if (taxCodeView != null) {
      if (this.presenter.disposable != null) {
        this.presenter.disposable.dispose();
      }
      TaxCodePresenter taxCodePresenter = this.presenter;
      RequestManager requestManager = RequestManager.INSTANCE;
      ApiClient apiClient = ApiClient.instance;
      taxCodePresenter.disposable = RequestManager.subscribeView(
          requestManager, taxCodeView,
          ApiClient.getOrganizationApi().getOrganizationAutocomplete(this.taxCode,
              MapsKt.mapOf(new kotlin.Pair("apikey", "YOUR_API_KEY"), new kotlin.Pair("project", "YOUR_PROJECT_ID"))),
          new TaxCodeCallback(this, taxCodeView),
          false,
          8);
      return kotlin.Unit.INSTANCE;
    }
    // A null view ends in an exception instead of a request.
    Intrinsics.checkNotNullParameter(null, "v");
    throw null;
  }

  public TaxCodeLookup(TaxCodePresenter taxCodePresenter, String str) {
    super(1);
    this.presenter = taxCodePresenter;
    this.taxCode = str;
  }
}
