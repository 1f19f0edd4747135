// Stand-in for Play services' obfuscated API call base com.google.android.gms.common.api.internal.a
// (BaseImplementation.ApiMethodImpl; not in the served play-services-base): only used as a type.
package com.google.android.gms.common.api.internal;

public abstract class a {
}
