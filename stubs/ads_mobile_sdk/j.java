// Stand-in for the Google Mobile Ads SDK's copy of protobuf-lite AbstractProtobufList (obfuscated j, not served):
// only the mutability flag is read.
package ads_mobile_sdk;

import java.util.AbstractList;

import unnamed.kp6;

public abstract class j extends AbstractList implements kp6 {
    /** Whether the list may be changed. */
    public boolean a = true;
}
