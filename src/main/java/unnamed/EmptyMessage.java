/*
 * Declares a final subclass of ads_mobile_sdk.uk and adds no members.
 */
package unnamed;

public final class EmptyMessage extends ads_mobile_sdk.uk {
}
