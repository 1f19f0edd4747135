/*
 * Delivers a result code and bundle either by a direct call or across processes through a binder.
 * writeToParcel lazily creates a Stub and writes its binder. The Parcel constructor on the
 * receiving side wraps that binder as an IResultReceiver, so sendResult there calls send. On the
 * writing side, send arrives in Stub.send and reaches onResult, posted to handler when one is set.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import android.support.v4.os.IResultReceiver;

/**
 * A generic interface for receiving a callback result from someone.
 *
 * 用于接收来自某人的回调结果的通用接口。
 */
public class ResultReceiver implements Parcelable {

  /**
   * Fixed at construction; when true, sendResult calls onResult directly and never touches
   * callback.
   */
  public final boolean isLocal;
  public final Handler handler;

  /**
   * Guarded by this in writeToParcel, where it is created at most once, on first use.
   */
  public IResultReceiver callback;

  public class ResultRunnable implements Runnable {

    public final int resultCode;
    public final Bundle resultData;

    public ResultRunnable(int resultCode, Bundle resultData) {
      this.resultCode = resultCode;
      this.resultData = resultData;
    }

    @Override
    public void run() {
      onResult(resultCode, resultData);
    }
  }

  public class Stub extends IResultReceiver.Stub {

    @Override
    public void send(int resultCode, Bundle resultData) {
      if (handler != null) {
        // Posting runs onResult on the handler's thread; without a handler it runs on the binder
        // thread that delivered send.
        handler.post(new ResultRunnable(resultCode, resultData));
      } else {
        ResultReceiver.this.onResult(resultCode, resultData);
      }
    }

  }

  /**
   * 从Parcel读取远程回调。
   */
  public ResultReceiver(Parcel in) {
    isLocal = false;
    handler = null;
    // asInterface yields either the local Stub or a proxy that forwards send to the other process.
    callback = IResultReceiver.Stub.asInterface(in.readStrongBinder());
  }

  /**
   * Override to receive the result.
   * 要接收结果，请重写。
   */
  public void onResult(int resultCode, Bundle resultData) {
  }

  /**
   * 发送消息
   */
  public void sendResult(int resultCode, Bundle resultData) {
    if (isLocal) {
      if (handler != null) {
        handler.post(new ResultRunnable(resultCode, resultData));
      } else {
        onResult(resultCode, resultData);
      }
      return;
    }
    //非本地跨进程通信
    if (callback != null) {
      // A RemoteException is swallowed, so the result is silently dropped if the receiving side is
      // gone.
      try {
        callback.send(resultCode, resultData);
      } catch (RemoteException ignored) {
        // Binder died
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Synchronized so that concurrent writes create only one Stub and always write the same
    // binder.
    synchronized (this) {
      if (callback == null) {
        callback = new Stub();
      }
      out.writeStrongBinder(callback.asBinder());
    }
  }

  /**
   * Parcelable creator; each unparcelled object goes through the Parcel constructor and so becomes
   * a remote receiver.
   */
  public static final Creator<ResultReceiver> CREATOR
      = new Creator<ResultReceiver>() {
    @Override
    public ResultReceiver createFromParcel(Parcel in) {
      return new ResultReceiver(in);
    }

    @Override
    public ResultReceiver[] newArray(int size) {
      return new ResultReceiver[size];
    }
  };
}
