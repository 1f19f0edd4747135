/*
 * Supplies the type URL that Tink uses for its Ed25519 public keys.
 */
package unnamed;

public abstract class KeyTypeUrls {

  public static String getPublicKeyTypeUrl() {
      return "type.googleapis.com/google.crypto.tink.Ed25519PublicKey";
  }

}
