// Stand-in for Play services location's IFusedLocationProviderCallback (obfuscated, not served).
package unnamed;

public interface FusedLocationListener {
    void onLocationResult(LocationResult2 result);

    void onLocationAvailability();
}
