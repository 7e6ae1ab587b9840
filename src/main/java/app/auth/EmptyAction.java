/*
 * Implements s0.D_2 with an a() method whose body is empty.
 */
package app.auth;

public final class EmptyAction implements s0.D_2 {
    @Override
    public final void a() {
    }
}
