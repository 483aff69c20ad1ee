// Stand-in for the Facebook CallbackManager factory.
package com.facebook;

public class o {
    public static n a() {
        return new n();
    }
}
