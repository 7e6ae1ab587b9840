// Stand-in for a minified kotlinx.coroutines.flow operation (the function a flow operator applies); no member of it is called here.
package i3;

public interface B_2 {
}
