// Stand-in for the Facebook SDK error.
package com.facebook;

public class u extends RuntimeException {
    public u(String message) {
        super(message);
    }
}
