// Stand-in for a part of Glide that the copies in unnamed use under their own names (not usable as such from the served Glide):
// GlideException, a failed load with its causes.
package unnamed;

import java.util.List;

public class LoadException extends Exception {
    public final List<Throwable> causes;

    public LoadException(String message, List<Throwable> causes) {
        super(message);
        this.causes = causes;
    }
}
