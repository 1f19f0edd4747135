// Stand-in for a Play services measurement request parcel (obfuscated, not served). No member of it is
// called.
package unnamed;

public class TaskRequest {
}
