// Stand-in for the Facebook Graph JSON-object callback.
package com.facebook;

import org.json.JSONObject;

public interface an {
    void a(JSONObject json, aw response);
}
