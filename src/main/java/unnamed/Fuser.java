package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

/**
* Source that can be fused with a context, a capacity and an overflow strategy.
*/
public interface Fuser extends Flow {
	/**
	* Fuses this source with the given context, capacity and buffer overflow strategy.
	*/
	Flow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

	/**
	* Fills in the default arguments of {@link Fuser#fuse}.
	*/
	abstract class FuseDefaults {
		public static Flow fuseWithDefaults(Fuser fuser, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int defaultsMask, Object superCall) {
			// A non-null superCall always fails; only the null path fills in defaults.
			if (superCall == null) {
				// Each set mask bit replaces its argument: 1 the context with EmptyCoroutineContext, 2 the
				// capacity with -3, 4 the overflow strategy with SUSPEND.
				return fuser.fuse((defaultsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (defaultsMask & 2) != 0 ? -3 : capacity, (defaultsMask & 4) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
			}
			UnsupportedCall.fail("Super calls with default arguments not supported in this target, function: fuse");
			return null;
		}
	}
}
