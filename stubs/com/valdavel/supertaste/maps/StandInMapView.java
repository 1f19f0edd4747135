// Stand-in for the map that Google Play services draws (Play services is not on these machines, so the
// served MapView's getMapAsync never answers): a plain view the layout uses in its place. It hands the
// app a served com.google.android.gms.maps.GoogleMap whose delegate is kept here, so the app's markers,
// camera moves and marker taps run; it draws the markers' icons over a plain background.
package com.valdavel.supertaste.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzaj;
import com.google.android.gms.internal.maps.zzk;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzav;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class StandInMapView extends MapView {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 19f;

    private final List<MarkerState> markers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LatLng target = new LatLng(23.7, 121.0);
    private float zoom = 7f;
    /** A bounds move waits for the view's size, which the zoom that fits it depends on. */
    private LatLngBounds pendingBounds;
    private int pendingPadding;
    private zzav markerClickListener;
    private GoogleMap map;

    public StandInMapView(Context context) {
        this(context, null);
    }

    public StandInMapView(Context context, AttributeSet attrs) {
        // The served MapView reads its attributes through Play services' own resources: only the id is kept.
        super(context);
        if (attrs != null) {
            setId(attrs.getAttributeResourceValue(ANDROID_NS, "id", View.NO_ID));
        }
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE4));
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (name, args) -> ObjectWrapper.wrap(cameraMove(name, args))));
        BitmapDescriptorFactory.zza(proxy(zzk.class, (name, args) -> ObjectWrapper.wrap("zzg".equals(name) ? args[0] : null)));
    }

    /** Answers at once (on the next turn of the main loop) with this view's map. */
    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(getMap()));
    }

    public GoogleMap getMap() {
        if (map == null) {
            map = new GoogleMap(proxy(IGoogleMapDelegate.class, this::onMapCall));
        }
        return map;
    }

    // Lifecycle calls would start Play services' renderer: there is none to start.
    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    private Object onMapCall(String name, Object[] args) {
        switch (name) {
            case "addMarker":
                MarkerState marker = new MarkerState((MarkerOptions) args[0], "m" + markers.size());
                markers.add(marker);
                invalidate();
                return marker.delegate;
            // Every camera change here applies at once, with no animation. The callback given to
            // the animate variants is never called, whereas Google Maps calls its onFinish or
            // onCancel.
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                ((Runnable) ObjectWrapper.unwrap((IObjectWrapper) args[0])).run();
                invalidate();
                return null;
            case "getCameraPosition":
                return new CameraPosition(target, zoom, 0f, 0f);
            case "getUiSettings":
                // These UI settings ignore every setter, and each getter answers false or zero
                // whatever was set.
                return proxy(IUiSettingsDelegate.class, (n, a) -> null);
            case "setOnMarkerClickListener":
                markerClickListener = (zzav) args[0];
                return null;
            case "clear":
                markers.clear();
                invalidate();
                return null;
            // Any other map call is ignored and answers its return type's zero, false or null.
            default:
                return null;
        }
    }

    /** What a CameraUpdate holds here: the move itself, run when the map is moved. */
    private Runnable cameraMove(String name, Object[] args) {
        switch (name) {
            case "newLatLng":
                return () -> moveTo((LatLng) args[0], zoom);
            case "newLatLngZoom":
                return () -> moveTo((LatLng) args[0], (Float) args[1]);
            case "newCameraPosition":
                return () -> moveTo(((CameraPosition) args[0]).target, ((CameraPosition) args[0]).zoom);
            // Google Maps throws IllegalStateException for this update before the map has been
            // laid out. Here the bounds are kept and fitted at the next draw or tap, once the view
            // has a size.
            case "newLatLngBounds":
                return () -> {
                    pendingBounds = (LatLngBounds) args[0];
                    pendingPadding = (Integer) args[1];
                };
            case "zoomTo":
                return () -> moveTo(target, (Float) args[0]);
            case "zoomBy":
                return () -> moveTo(target, zoom + (Float) args[0]);
            case "zoomIn":
                return () -> moveTo(target, zoom + 1);
            case "zoomOut":
                return () -> moveTo(target, zoom - 1);
            // Any other camera update does nothing here.
            default:
                return () -> { };
        }
    }

    private void moveTo(LatLng newTarget, float newZoom) {
        pendingBounds = null;
        target = newTarget;
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, newZoom));
    }

    /** Web Mercator: the world is 256dp wide at zoom 0 and doubles with each zoom level. */
    private double worldX(double lon, float atZoom) {
        return (lon + 180) / 360 * worldSize(atZoom);
    }

    private double worldY(double lat, float atZoom) {
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(atZoom);
    }

    private double worldSize(float atZoom) {
        return 256 * getResources().getDisplayMetrics().density * Math.pow(2, atZoom);
    }

    private void fitPendingBounds() {
        if (pendingBounds == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        LatLngBounds bounds = pendingBounds;
        double spanX = worldX(bounds.northeast.longitude, 0) - worldX(bounds.southwest.longitude, 0);
        double spanY = worldY(bounds.southwest.latitude, 0) - worldY(bounds.northeast.latitude, 0);
        double room = Math.min((getWidth() - 2.0 * pendingPadding) / Math.max(spanX, 1e-9),
                (getHeight() - 2.0 * pendingPadding) / Math.max(spanY, 1e-9));
        moveTo(bounds.getCenter(), spanX == 0 && spanY == 0 ? 15f : (float) (Math.log(Math.max(room, 1e-9)) / Math.log(2)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fitPendingBounds();
        for (MarkerState marker : markers) {
            if (!marker.visible) {
                continue;
            }
            float[] box = marker.box();
            paint.setAlpha(Math.round(255 * marker.alpha));
            if (marker.icon != null) {
                canvas.drawBitmap(marker.icon, box[0], box[1], paint);
            } else {
                // A marker without an icon is drawn here as a red circle 24dp wide, not as Google
                // Maps' default pin.
                paint.setColor(Color.RED);
                paint.setAlpha(Math.round(255 * marker.alpha));
                canvas.drawCircle((box[0] + box[2]) / 2, (box[1] + box[3]) / 2, (box[2] - box[0]) / 2, paint);
            }
        }
    }

    /** A tap on a marker goes to the map's marker listener; unless it consumes the tap, the map centres on the marker. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lifted over a marker does anything: unlike Google Maps, this map cannot be
        // panned or zoomed by dragging or pinching.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        fitPendingBounds();
        for (int i = markers.size() - 1; i >= 0; i--) {
            MarkerState marker = markers.get(i);
            float[] box = marker.box();
            if (marker.visible && event.getX() >= box[0] && event.getX() <= box[2] && event.getY() >= box[1] && event.getY() <= box[3]) {
                boolean consumed = false;
                try {
                    consumed = markerClickListener != null && markerClickListener.zzb(marker.delegate);
                } catch (android.os.RemoteException e) {
                    throw new IllegalStateException(e);
                }
                // On an unconsumed tap Google Maps also opens the marker's info window; none is
                // shown here.
                if (!consumed) {
                    moveTo(marker.position, zoom);
                }
                invalidate();
                return true;
            }
        }
        return true;
    }

    private interface Call {
        Object answer(String name, Object[] args);
    }

    /** An implementation of one of Play services' delegate interfaces that answers by method name. */
    private static <T> T proxy(Class<T> type, Call call) {
        InvocationHandler handler = (self, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return self == args[0];
                case "hashCode":
                    return System.identityHashCode(self);
                case "toString":
                    return type.getSimpleName() + " stand-in";
                case "asBinder":
                    return null;
                default:
                    Object answer = call.answer(method.getName(), args == null ? new Object[0] : args);
                    return answer != null ? answer : defaultValue(method);
            }
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    private static Object defaultValue(Method method) {
        Class<?> type = method.getReturnType();
        if (type == boolean.class) {
            return false;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == long.class) {
            return 0L;
        }
        return null;
    }

    /** A marker on this map, and the delegate its served Marker calls. */
    private final class MarkerState {
        final String id;
        final zzaj delegate;
        LatLng position;
        Bitmap icon;
        float anchorU;
        float anchorV;
        float alpha;
        boolean visible;
        Object tag;

        MarkerState(MarkerOptions options, String id) {
            this.id = id;
            position = options.getPosition();
            icon = options.getIcon() == null ? null : (Bitmap) ObjectWrapper.unwrap(options.getIcon().zza());
            anchorU = options.getAnchorU();
            anchorV = options.getAnchorV();
            alpha = options.getAlpha();
            visible = options.isVisible();
            delegate = proxy(zzaj.class, this::onMarkerCall);
        }

        // The served Marker's obfuscated calls: zzj position, zzw set position, zzi/zzz tag, zzt icon,
        // zzq anchor, zzd/zzp alpha, zzI/zzB visibility, zzk id, zzg hash code, zzE equals.
        private Object onMarkerCall(String name, Object[] args) {
            switch (name) {
                case "zzj":
                    return position;
                case "zzw":
                    position = (LatLng) args[0];
                    break;
                case "zzi":
                    return ObjectWrapper.wrap(tag);
                case "zzz":
                    tag = ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    return null;
                case "zzt":
                    icon = (Bitmap) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                    break;
                case "zzq":
                    anchorU = (Float) args[0];
                    anchorV = (Float) args[1];
                    break;
                case "zzd":
                    return alpha;
                case "zzp":
                    alpha = (Float) args[0];
                    break;
                case "zzI":
                    return visible;
                case "zzB":
                    visible = (Boolean) args[0];
                    break;
                case "zzk":
                    return id;
                case "zzg":
                    return id.hashCode();
                case "zzE":
                    return args[0] == delegate;
                default:
                    return null;
            }
            invalidate();
            return null;
        }

        /** left, top, right, bottom of the icon on the view, the anchor point on the marker's position. */
        float[] box() {
            float x = (float) (worldX(position.longitude, zoom) - worldX(target.longitude, zoom)) + getWidth() / 2f;
            float y = (float) (worldY(position.latitude, zoom) - worldY(target.latitude, zoom)) + getHeight() / 2f;
            float width = icon != null ? icon.getWidth() : 24 * getResources().getDisplayMetrics().density;
            float height = icon != null ? icon.getHeight() : width;
            float left = x - anchorU * width;
            float top = y - anchorV * height;
            return new float[]{left, top, left + width, top + height};
        }
    }
}
