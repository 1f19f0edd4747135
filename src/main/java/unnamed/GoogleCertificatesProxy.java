/*
 * Client-side Binder proxy for a remote certificate API, identified by the interface descriptor
 * passed to the base class. Each call obtains a parcel carrying that descriptor token, writes its
 * arguments, transacts with a fixed code and reads the reply's exception status. It then decodes
 * the result and recycles the reply. Codes 5 to 8 select the four operations and must match the
 * numbering on the remote side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class GoogleCertificatesProxy extends CertificateProxyBase implements GoogleCertificatesApi {

  public GoogleCertificatesProxy(IBinder binder) {
      super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
  }

  @Override
  public final boolean verifyPackageCertificate(CertificateQuery packageName, IObjectWrapper wrapper) throws RemoteException {
      // The remote side reads the arguments in this order: the query parcelable first, then the
      // wrapper as a binder.
      Parcel output = this.obtainAndWriteInterfaceToken();
      ParcelCodecs.writeParcelable(output, packageName);
      ParcelCodecs.writeStrongInterface(output, wrapper);
      Parcel input = this.transactAndReadException(5, output);
      boolean result = ParcelCodecs.readBoolean(input);
      input.recycle();
      return result;
  }

  @Override
  public final CertificateResponse getCertificateList(CertificateRequest requestData) throws RemoteException {
      Parcel output = this.obtainAndWriteInterfaceToken();
      ParcelCodecs.writeParcelable(output, requestData);
      Parcel input = this.transactAndReadException(6, output);
      CertificateResponse result = (CertificateResponse) ParcelCodecs.createParcelable(input, CertificateResponse.CREATOR);
      input.recycle();
      return result;
  }

  @Override
  public final boolean isAvailable() throws RemoteException {
      // This call sends only the interface token, with no arguments, and reads back a single
      // boolean.
      Parcel parcel = this.transactAndReadException(7, this.obtainAndWriteInterfaceToken());
      boolean result = ParcelCodecs.readBoolean(parcel);
      parcel.recycle();
      return result;
  }

  @Override
  public final CertificateResponse getCertificateListSecure(CertificateRequest requestData) throws RemoteException {
      // This uses the same argument layout as getCertificateList, but transaction code 8 selects a
      // different remote operation.
      Parcel output = this.obtainAndWriteInterfaceToken();
      ParcelCodecs.writeParcelable(output, requestData);
      Parcel input = this.transactAndReadException(8, output);
      CertificateResponse result = (CertificateResponse) ParcelCodecs.createParcelable(input, CertificateResponse.CREATOR);
      input.recycle();
      return result;
  }
}
