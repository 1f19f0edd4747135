// Stand-in for a part of Glide that the copies in unnamed use under their own names (not usable as such from the served Glide):
// a decode path from data to a resource, and the callback its decoded resource goes through.
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder {
    Resource decode(DataRewinder rewinder, int width, int height, Options options, Callback callback) throws LoadException;

    interface Callback {
        Resource onResourceDecoded(Resource resource);
    }
}
