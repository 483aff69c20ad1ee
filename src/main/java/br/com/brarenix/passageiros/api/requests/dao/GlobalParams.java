/*
 * Base for request bodies that adds company_id and the stored access_token to each one. The token
 * is read from preferences when each request object is constructed.
 */
package br.com.brarenix.passageiros.api.requests.dao;

import com.google.gson.annotations.SerializedName;
import com.pixplicity.easyprefs.library.Prefs;

public class GlobalParams {
    @SerializedName("company_id")
    protected final String companyId = "YOUR_COMPANY_ID";

    @SerializedName("access_token")
    protected String accessToken = Prefs.getString("access_token", "");

    public GlobalParams() {
    }
}
