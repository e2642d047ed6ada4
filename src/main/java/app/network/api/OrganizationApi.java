package app.network.api;

import java.util.ArrayList;
import java.util.Map;

import app.business.response.BaseOrgResponse;
import app.business.response.BusinessInfoResponse;
import app.business.response.BusinessTypeResponse;
import app.feedback.model.BusinessTypeParam;

import z1.l0.j;
import z1.l0.n;
import z1.l0.s;

public interface OrganizationApi {
    /**
     * Paths start with "/", so they resolve from the host root and ignore any path in the base
     * URL.
     */
    @z1.l0.f("/org-info/v3/autocomplete")
    t1.a.e<BaseOrgResponse<ArrayList<BusinessInfoResponse>>> getOrganizationAutocomplete(@s("input") String taxCode, @j Map<String, String> props);

    @z1.l0.f("/org-info/v3/suggest")
    t1.a.e<BaseOrgResponse<BusinessInfoResponse>> getOrganizationSuggest(@s("taxCode") String taxCode, @j Map<String, String> props);

    /**
     * The header map is applied alongside the body on this call.
     */
    @n("/dict/business/api/v1/business-type")
    t1.a.e<BaseOrgResponse<ArrayList<BusinessTypeResponse>>> getBusinessTypes(@j Map<String, String> props, @z1.l0.a BusinessTypeParam param);
}
