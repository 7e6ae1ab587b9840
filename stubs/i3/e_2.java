// Stand-in for the minified kotlinx.coroutines.flow.FlowCollector: no member of it is called here.
package i3;

public interface e_2 {
}
