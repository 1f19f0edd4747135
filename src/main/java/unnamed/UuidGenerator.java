/*
 * Source of UUIDs, one per next() call; how they are made is left to implementers.
 */
package unnamed;

import java.util.UUID;

public interface UuidGenerator
{
    public abstract UUID next();
}
