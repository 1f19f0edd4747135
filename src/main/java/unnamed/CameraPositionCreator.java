/*
 * Rebuilds a CameraPosition from a SafeParcel-encoded Parcel. The object header gives the offset
 * where the object ends, and the loop reads one field header at a time until it reaches that
 * offset, dispatching on the field id. Any field that is absent keeps its default: a null target
 * or a zero float.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int fieldNameIndex;
    int fieldId;
    // The returned end offset bounds the loop below, so fields from data after this object are
    // never consumed.
    int end = SafeParcelReader.validateObjectHeader(in);
    float zoom = 0.0f;
    LatLng target = null;
    float bearing = 0.0f;
    float tilt = 0.0f;

    // Field ids: 2 target, 3 zoom, 4 tilt, 5 bearing; others are skipped.
    while (in.dataPosition() < end) {
      fieldId = SafeParcelReader.readHeader(in);
        fieldNameIndex = SafeParcelReader.getFieldId(fieldId);
      if (fieldNameIndex != 2) {
        if (fieldNameIndex != 3) {
          if (fieldNameIndex != 4) {
              if (fieldNameIndex != 5) {
                  // Unknown ids are skipped by their encoded size, so data from a writer with
                  // extra fields can still be read.
                  SafeParcelReader.skipUnknownField(in, fieldId);
              } else {
                  bearing = SafeParcelReader.readFloat(in, fieldId);
              }
          } else {
              tilt = SafeParcelReader.readFloat(in, fieldId);
          }
        } else {
            zoom = SafeParcelReader.readFloat(in, fieldId);
        }
      } else {
          target = (LatLng) SafeParcelReader.createParcelable(in, fieldId, LatLng.CREATOR);
      }
    }
      // This checks that the read position landed exactly on the end offset from the header.
      SafeParcelReader.ensureAtEnd(in, end);
      return new CameraPosition(target, zoom, tilt, bearing);
  }

  @Override
  public final Object[] newArray(int size) {
    return new CameraPosition[size];
  }
}
