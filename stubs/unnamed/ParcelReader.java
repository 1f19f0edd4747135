// Stand-in for Play Core's AIDL parcel codec helper (obfuscated, not served). PrewarmCallbackStub only
// reads this constant, which loads the helper before a parcel is read.
package unnamed;

public final class ParcelReader {
    public static final int FLAG = 0;

    private ParcelReader() {
    }

    // Members the Play services creators copied into unnamed call, under their names: the served
    // SafeParcelReader does the reading.
    public static int readObjectEnd(android.os.Parcel parcel) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readObjectHeader(android.os.Parcel parcel) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readHeader(android.os.Parcel parcel) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readHeader(parcel);
    }

    public static int getFieldId(int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.getFieldId(header);
    }

    public static void skipField(android.os.Parcel parcel, int header) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static android.os.Bundle readBundle(android.os.Parcel parcel, int header) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createBundle(parcel, header);
    }

    public static android.os.Parcelable createParcelable(android.os.Parcel parcel, int header, android.os.Parcelable.Creator creator) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static void ensureAtEnd(android.os.Parcel parcel, int end) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
