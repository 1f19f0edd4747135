/*
 * Supplies a new ads_mobile_sdk.lg0 instance on every get call.
 */
package unnamed;

public final class AdsSdkComponentProvider implements InstanceProvider {
    @Override
    public final Object get() {
        return new ads_mobile_sdk.lg0();
    }
}
