/*
 * Builds Graph API POST requests to me/staging_resources that upload one image under the "file"
 * parameter, always labelled image/png. A file Uri with a path is routed to the File variant, a
 * content Uri is wrapped directly, and any other scheme throws FacebookException. The request is
 * only built here; the caller must run it, and its callback gets the response.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.internal.Utility;

import java.io.File;
import java.io.FileNotFoundException;

public final class ImageStagingHelper {
    public static final ImageStagingHelper INSTANCE = new ImageStagingHelper();

    public static final GraphRequest stageImageUri(AccessToken accessToken, Uri uri, GraphRequest.Callback callback) throws FileNotFoundException {
        String path = uri.getPath();
        // A file Uri with a null path falls through, fails the content check and throws.
        if (Utility.isFileUri(uri) && path != null) {
            return stageImageFile(accessToken, new File(path), callback);
        }
        if (!Utility.isContentUri(uri)) {
            throw new FacebookException("The image Uri must be either a file:// or content:// Uri");
        }
        // The content Uri itself is wrapped, so the stream is opened only when the request is
        // sent.
        GraphRequest.ParcelableResourceWithMimeType resource = new GraphRequest.ParcelableResourceWithMimeType(uri, "image/png");
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("file", resource);
        return new GraphRequest(accessToken, "me/staging_resources", bundle, HttpMethod.POST, callback);
    }

    public static final GraphRequest stageImageFile(AccessToken accessToken, File file, GraphRequest.Callback callback) throws FileNotFoundException {
        // A missing file throws FileNotFoundException from open, before any request is built.
        ParcelFileDescriptor open = ParcelFileDescriptor.open(file, 268435456);
        GraphRequest.ParcelableResourceWithMimeType resource = new GraphRequest.ParcelableResourceWithMimeType(open, "image/png");
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("file", resource);
        return new GraphRequest(accessToken, "me/staging_resources", bundle, HttpMethod.POST, callback);
    }
}
