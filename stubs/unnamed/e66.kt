// Stand-in for an obfuscated interface of the Google Mobile Ads SDK internals (e66, not served): checks
// whether an ad's media is fully visible.
package unnamed

interface e66 {
    suspend fun checkFullyVisible(state: ads_mobile_sdk.qo3)
}
