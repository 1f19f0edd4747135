/*
 * Unchecked exception that passes its message, and optionally a cause, straight to
 * RuntimeException, with a fixed serialVersionUID.
 */
package unnamed;

/**
 * 运行时异常.
 */
public class SdkRuntimeException extends RuntimeException {

  private static final long serialVersionUID = -2912559384646531479L;

  public SdkRuntimeException(String s) {
    super(s);
  }

  public SdkRuntimeException(String s, Throwable throwable) {
    super(s, throwable);
  }
}
