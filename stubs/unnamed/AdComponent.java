// Stand-in for the next-gen Google Mobile Ads SDK's base interface of a loaded ad (not served): declares no members.
package unnamed;

public interface AdComponent {
}
