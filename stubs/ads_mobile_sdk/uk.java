// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (uk, not served):
// a message base that EmptyMessage extends without adding fields.
package ads_mobile_sdk;

public class uk extends LiteMessage {
}
