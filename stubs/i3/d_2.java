// Stand-in for the minified kotlinx.coroutines.flow.Flow: k = collect(collector, continuation).
package i3;

public interface d_2 {
    Object k(e_2 collector, N2.d_2 continuation);
}
