/*
 * Supplies a new t02 instance on every get call.
 */
package unnamed;

import ads_mobile_sdk.t02;

public final class RequestFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return new t02();
    }
}
