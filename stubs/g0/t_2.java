// Stand-in for a minified Compose class that camera/MergedObject kind 28 keeps beside a LinkedHashMap; no member of it is called here.
package g0;

public class t_2 {
}
