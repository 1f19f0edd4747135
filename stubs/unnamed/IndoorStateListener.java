// Stand-in for Play services maps' IOnIndoorStateChangeListener (obfuscated, not served).
package unnamed;

public interface IndoorStateListener {
    void onIndoorBuildingFocused();

    void onIndoorLevelActivated(IndoorBuilding building);
}
