// Stand-in for a part of Glide that the copies in unnamed use under their own names (not usable as such from the served Glide):
// a load target as BaseTarget implements it, with the size callback the copy names
// OnRangeChangeListener.
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;

public interface Target {
    void onStart();

    void onStop();

    void onDestroy();

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void getSize(OnRangeChangeListener callback);

    void removeCallback(OnRangeChangeListener callback);

    void setRequest(Request request);

    Request getRequest();
}
