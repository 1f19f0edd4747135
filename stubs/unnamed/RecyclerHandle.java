// Stand-in for protobuf's buffer recycler handle (not served): passed along only.
package unnamed;

public class RecyclerHandle {
}
