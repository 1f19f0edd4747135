// Stand-in for the next-gen Google Mobile Ads SDK's native request options (not served): only the members the
// app calls.
package unnamed;

public final class RequestOptions {
    final boolean optionEnabled;

    RequestOptions(boolean optionEnabled) {
        this.optionEnabled = optionEnabled;
    }

    public static final class Builder {
        private boolean optionEnabled;

        public Builder enableOption(boolean enabled) {
            optionEnabled = enabled;
            return this;
        }

        public RequestOptions build() {
            return new RequestOptions(optionEnabled);
        }
    }
}
