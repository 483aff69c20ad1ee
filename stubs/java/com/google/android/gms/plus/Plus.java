// Stand-in for Google+ : AccountApi.getAccountName(client) is the signed-in account's name (its email).
package com.google.android.gms.plus;

import com.google.android.gms.common.api.Api;

public class Plus {
    public static final Api API = new Api();
    public static final Account AccountApi = new Account();
}
