// Stand-in for kotlinx.coroutines' ChildCancelledException (obfuscated g90, internal in the served
// library): cancels the transform of a previous value.
package unnamed

import kotlinx.coroutines.CancellationException

class g90 : CancellationException("Child of the scoped flow was cancelled")
