// Stand-in for Firebase sessions' DataCollectionState (not served).
package unnamed;

public enum DataCollectionSetting {
    COLLECTION_UNKNOWN, COLLECTION_SDK_NOT_INSTALLED, COLLECTION_ENABLED, COLLECTION_DISABLED,
    COLLECTION_DISABLED_REMOTE, COLLECTION_SAMPLED
}
