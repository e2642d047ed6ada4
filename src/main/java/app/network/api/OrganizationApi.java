/*
 * Looks up organization data by tax code and fetches business types, with the caller supplying
 * extra headers on each call through a map. Paths start with "/", so they resolve from the host
 * root of the organization base URL. authInterceptor then overwrites any Content-Type in that map,
 * and also any Authorization once a token is stored.
 */
package app.network.api;

import java.util.ArrayList;
import java.util.Map;

import app.business.response.BaseOrgResponse;
import app.business.response.BusinessInfoResponse;
import app.business.response.BusinessTypeResponse;
import app.feedback.model.BusinessTypeParam;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrganizationApi {
    @retrofit2.http.GET("/org-info/v3/autocomplete")
    io.reactivex.Observable<BaseOrgResponse<ArrayList<BusinessInfoResponse>>> getOrganizationAutocomplete(@Query("input") String taxCode, @HeaderMap Map<String, String> props);

    @retrofit2.http.GET("/org-info/v3/suggest")
    io.reactivex.Observable<BaseOrgResponse<BusinessInfoResponse>> getOrganizationSuggest(@Query("taxCode") String taxCode, @HeaderMap Map<String, String> props);

    @POST("/dict/business/api/v1/business-type")
    io.reactivex.Observable<BaseOrgResponse<ArrayList<BusinessTypeResponse>>> getBusinessTypes(@HeaderMap Map<String, String> props, @retrofit2.http.Body BusinessTypeParam param);
}
