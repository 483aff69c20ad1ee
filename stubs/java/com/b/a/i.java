// Replacement for the routing listener: m failure, n start, a success (routes, index of the chosen one), p cancelled.
package com.b.a;

import java.util.ArrayList;

public interface i {
    void m();

    void n();

    void a(ArrayList<e> routes, int index);

    void p();
}
