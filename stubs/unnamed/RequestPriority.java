// Stand-in for DataTransport's Priority (not served).
package unnamed;

public enum RequestPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
