/*
 * Function run against the tax code view that starts one organization lookup. It subscribes the
 * API request for the tax code, with two fixed query values, to a TaxCodeCallback that holds this
 * action, so the result is shown under its own tax code.
 */
package app.taxcode;

import app.auth.session.RequestManager;
import app.network.api.ApiClient;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TaxCodeLookupAction extends Lambda<Unit> implements Function1<TaxCodeView, Unit> {
   public final String taxCode;

   @Override
   public Unit invoke(TaxCodeView view) {
      RequestManager.subscribe(RequestManager.INSTANCE, view,
            ApiClient.getOrganizationApi().getOrganizationSuggest(this.taxCode,
                  MapsKt.mapOf(new Pair<>("apikey", "YOUR_API_KEY"), new Pair<>("project", "YOUR_PROJECT_ID"))),
            new TaxCodeCallback(this, view), false, 8);
      return Unit.INSTANCE;
   }

   public TaxCodeLookupAction(String taxCode) {
      super(1);
      this.taxCode = taxCode;
   }
}
