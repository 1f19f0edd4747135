// Stand-in for an obfuscated protobuf-lite message of the Google Mobile Ads SDK internals (kv0, not served):
// the value type of ze's map field. No member of it is used.
package ads_mobile_sdk;

public final class kv0 extends LiteMessage {
}
