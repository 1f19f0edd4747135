package unnamed;

/**
* Source that can be fused with a context, a capacity and an overflow strategy.
*/
public interface Fuser extends xq1 {
	/**
	* Fuses this source with the given context, capacity and buffer overflow strategy.
	*/
	xq1 fuse(pq0 context, int capacity, x10 onBufferOverflow);

	/**
	* Fills in the default arguments of {@link Fuser#fuse}.
	*/
	abstract class FuseDefaults {
		public static xq1 fuseWithDefaults(Fuser fuser, pq0 context, int capacity, x10 onBufferOverflow, int defaultsMask, Object superCall) {
			// A non-null superCall always fails; only the null path fills in defaults.
			if (superCall == null) {
				// Each set mask bit replaces its argument: 1 the context with ac1.a, 2 the
				// capacity with -3, 4 the overflow strategy with SUSPEND.
				return fuser.fuse((defaultsMask & 1) != 0 ? ac1.a : context, (defaultsMask & 2) != 0 ? -3 : capacity, (defaultsMask & 4) != 0 ? x10.SUSPEND : onBufferOverflow);
			}
			UnsupportedCall.fail("Super calls with default arguments not supported in this target, function: fuse");
			return null;
		}
	}
}
