// Stand-in for the next-gen Google Mobile Ads SDK's native/banner ad request (not served): only the members the
// app calls.
package unnamed;

import java.util.List;

public final class AdRequest {
    public final String adUnitId;
    public final List<NativeAdResult.AdFormat> formats;
    public final AdSize adSize;
    public final String customId;
    public final RequestOptions requestOptions;

    AdRequest(Builder builder) {
        adUnitId = builder.adUnitId;
        formats = builder.formats;
        adSize = builder.adSize;
        customId = builder.customId;
        requestOptions = builder.requestOptions;
    }

    public static final class Builder {
        private final String adUnitId;
        private final List<NativeAdResult.AdFormat> formats;
        private AdSize adSize;
        private String customId;
        private RequestOptions requestOptions;

        public Builder(String adUnitId, List<NativeAdResult.AdFormat> formats) {
            this.adUnitId = adUnitId;
            this.formats = formats;
        }

        public Builder setAdSize(AdSize adSize) {
            this.adSize = adSize;
            return this;
        }

        public Builder setCustomId(String customId) {
            this.customId = customId;
            return this;
        }

        public Builder setRequestOptions(RequestOptions requestOptions) {
            this.requestOptions = requestOptions;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
