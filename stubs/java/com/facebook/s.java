// Stand-in for the Facebook callback: a(result) success, a() cancel, a(error) error.
package com.facebook;

public interface s<T> {
    void a(T result);

    void a();

    void a(u error);
}
