// Stand-in for the minified kotlinx.coroutines.flow.internal.ChannelFlow (an abstract Flow): k = collect(collector, continuation).
package j3;

public abstract class m_2 implements i3.d_2 {
}
