/*
 * Builds an Encrypter from a stored key and frames its output with bytes taken from that key.
 * create serializes the key with the annotations provider, asks the registry for the factory of
 * that key type to build the inner primitive from the serialized value, and reads the prefix and
 * suffix through PrimitiveSetUtil. encrypt then runs the inner primitive over the plaintext plus
 * suffix and puts the prefix in front of the result.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/** Wraps a primitive: appends a suffix to its input and prepends a prefix to its output. */
public final class AffixedAead implements Encrypter {
  public final Encrypter delegate;
  public final byte[] prefix;
  public final byte[] suffix;

  public AffixedAead(Encrypter delegate, byte[] prefix, byte[] suffix) {
    this.delegate = delegate;
    this.prefix = prefix;
    this.suffix = suffix;
  }

  public static Encrypter create(StoredKey key) throws GeneralSecurityException {
    SerializedKeyData serializedKey = key.serialize(AnnotationsProvider.get());

    Encrypter delegate =
        (Encrypter)
            PrimitiveFactoryRegistry.getInstance()
                .getFactory(serializedKey.getKeyType(), Encrypter.class)
                .createPrimitive(serializedKey.getKeyValue());

    byte[] prefix = PrimitiveSetUtil.getPrefix(serializedKey);
    byte[] suffix = PrimitiveSetUtil.getSuffix(serializedKey);
    return new AffixedAead(delegate, prefix, suffix);
  }

  @Override
  public byte[] encrypt(byte[] plaintext)
      throws InvalidAlgorithmParameterException,
          InvalidKeyException,
          NoSuchAlgorithmException,
          SignatureException,
          BadPaddingException,
          IllegalBlockSizeException
  {
    byte[] ciphertext;
    // An empty suffix skips the concatenation, so the plaintext reaches the delegate as given.
    if (suffix.length == 0) {
      ciphertext = this.delegate.encrypt(plaintext);
    } else {
      ciphertext = this.delegate.encrypt(ByteUtil.concat(plaintext, this.suffix));
    }
    // Example: a 5-byte prefix and a 20-byte inner ciphertext give 25 bytes, with the prefix
    // first; an empty prefix returns the inner ciphertext as is.
    if (prefix.length == 0) {
      return ciphertext;
    } else {
      return ByteUtil.concat(this.prefix, ciphertext);
    }
  }
}
