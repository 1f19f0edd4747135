/*
 * Rethrows a fragment creation failure as Fragment.InstantiationException, joining c and p
 * straight after the message prefix.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentInstantiator {

  public static void throwFragmentInstantiation(Object c, Object p, Exception e) {
    throw new Fragment.InstantiationException("Unable to instantiate fragment " + c
                + p, e);
  }
}
