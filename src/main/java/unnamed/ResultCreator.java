package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        Bundle bundle = null;
        FeatureDescriptor[] features = null;
        TelemetryConfig telemetryConfig = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                bundle = ParcelReader.createBundle(parcel, header);
            } else if (fieldId == 2) {
                features = (FeatureDescriptor[]) ParcelReader.createTypedArray(parcel, header, FeatureDescriptor.CREATOR);
            } else if (fieldId == 3) {
                i = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                telemetryConfig = (TelemetryConfig) ParcelReader.createParcelable(parcel, header, TelemetryConfig.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ConnectionInfo(bundle, features, i, telemetryConfig);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionInfo[i];
    }
}
