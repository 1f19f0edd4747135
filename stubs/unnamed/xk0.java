// Stand-in for Lottie's Content (obfuscated xk0 in the copied RepeaterContent zb4; Lottie's own Content
// can't stand here because the copy names its methods differently).
package unnamed;

import java.util.List;

public interface xk0 {
    String getName();

    void b(List contentsBefore, List contentsAfter);
}
