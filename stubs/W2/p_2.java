// Stand-in for the minified kotlin.jvm.internal.Ref.ObjectRef: no member of it is called here.
package W2;

/**
 * Empty, unlike Kotlin's Ref.ObjectRef, which has a public element field.
 */
public final class p_2 {
}
