package br.com.brarenix.passageiros.api.requests.dao;

import com.d.a.a.a_2;
import com.google.gson.annotations.SerializedName;

public class GlobalParams {
    @SerializedName("company_id")
    protected final String companyId = "YOUR_COMPANY_ID";

    @SerializedName("access_token")
    protected String accessToken = a_2.a("access_token", "");

    public GlobalParams() {
    }
}
