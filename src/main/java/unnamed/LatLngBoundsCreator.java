/*
 * Rebuilds a LatLngBounds from a parcel in the header-and-field format read through ParcelReader.
 * It reads the object's end position, then loops over the fields, reading field 2 as southwest and
 * field 3 as northeast and skipping any other id. A field that never appears stays null and is
 * passed to the constructor that way.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class LatLngBoundsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readObjectHeader(parcel);
    LatLng northeast = null;
    LatLng southwest = null;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      int fieldId = ParcelReader.getFieldId(header);
      if (fieldId == 2) {
        southwest = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
      } else if (fieldId != 3) {
        ParcelReader.skipField(parcel, header);
      } else {
        northeast = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
      }
    }
    // Checks that reading stopped exactly at the recorded end.
    ParcelReader.ensureAtEnd(parcel, end);
    return new LatLngBounds(southwest, northeast);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LatLngBounds[size];
  }
}
