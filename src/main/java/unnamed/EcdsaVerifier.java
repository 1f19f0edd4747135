/*
 * Verifies ECDSA signatures for a key described by EcdsaKey. create translates the key's curve,
 * hash and encoding values through the three ParameterMaps, rebuilds a JCA ECPublicKey and picks
 * the message suffix. verify checks and strips the key's output prefix. verifyRaw then converts
 * the signature to DER, feeds the data and suffix into a JCA Signature, and turns every failed or
 * thrown verification into a SignatureException. A non-null provider is used for both the key and
 * the signature objects; otherwise JceRegistry supplies them.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

public final class EcdsaVerifier implements SignatureVerifier {
  /**
   * Checked in the constructor; when it is not available, no verifier can be built.
   */
  public static final FipsUtil.Requirement boringCryptoStatus =
      FipsUtil.Requirement.ALGORITHM_REQUIRES_BORINGCRYPTO;

  /**
   * Message suffixes: non-legacy keys append nothing, and legacy keys append one zero byte after
   * the data.
   */
  public static final byte[] emptyBytes = new byte[0];
  public static final byte[] zeroByte = new byte[] { 0 };

  /**
   * These maps turn key parameter values into the enums used by EcUtil and HashNames; each lookup
   * casts its result to the expected type.
   */
  public static final ParameterMap hashAlgorithms = ParameterMap
      .builder()
      .put(HashAlgorithm.SHA256, EcdsaParameters.HashValues.SHA256)
      .put(HashAlgorithm.SHA384, EcdsaParameters.HashValues.SHA384)
      .put(HashAlgorithm.SHA512, EcdsaParameters.HashValues.SHA512)
      .build();

  public static final ParameterMap encodingTypes = ParameterMap
      .builder()
      .put(EcUtil.SignatureEncoding.IEEE_P1363, EcdsaParameters.EncodingValues.IEEE_P1363)
      .put(EcUtil.SignatureEncoding.DER, EcdsaParameters.EncodingValues.DER)
      .build();

  public static final ParameterMap curveNames = ParameterMap
      .builder()
      .put(EcUtil.CurveType.NIST_P256, EcdsaParameters.CurveValues.NIST_P256)
      .put(EcUtil.CurveType.NIST_P384, EcdsaParameters.CurveValues.NIST_P384)
      .put(EcUtil.CurveType.NIST_P521, EcdsaParameters.CurveValues.NIST_P521)
      .build();

  public final String algorithmName;
  public final ECPublicKey publicKey;
  public final EcUtil.SignatureEncoding signatureEncoding;
  /**
   * Bytes expected at the start of every signature; an empty array means signatures are checked as
   * given.
   */
  public final byte[] outputPrefix;

  public final byte[] messageSuffix;

  public final Provider provider;


  public static SignatureVerifier create(EcdsaKey key)
      throws NoSuchAlgorithmException, InvalidKeySpecException {
    // Uses Providers.getDefaultProvider(); if that returns null, the JceRegistry branch in the
    // overload is taken.
    return create(key, Providers.getDefaultProvider());
  }

  public static SignatureVerifier create(EcdsaKey key, Provider provider)
      throws NoSuchAlgorithmException, InvalidKeySpecException {
    // The key's curve value selects the domain parameters, which are combined with the key's point
    // into a public key spec.
    ECParameterSpec ecParams =
        EcUtil.getCurveSpec((EcUtil.CurveType) curveNames.get(key.getParams().getCurve()));
    ECPoint publicPoint = key.getPoint();
    ECPublicKeySpec publicKeySpec = new ECPublicKeySpec(publicPoint, ecParams);

    KeyFactory keyFactory;
    if (provider != null) {
      keyFactory = KeyFactory.getInstance("EC", provider);
    } else {
      keyFactory = (KeyFactory) JceRegistry.KEY_FACTORY.getInstance("EC");
    }

    ECPublicKey publicKey = (ECPublicKey) keyFactory.generatePublic(publicKeySpec);

    return new EcdsaVerifier(
        publicKey,
        (HashAlgorithm) hashAlgorithms.get(key.getParams().getHashType()),
        (EcUtil.SignatureEncoding) encodingTypes.get(key.getParams().getEncoding()),
        key.getOutputPrefix().getBytes(),
        key.getParams().getVariant().equals(EcdsaParameters.PrefixValues.LEGACY) ? zeroByte : emptyBytes,
        provider);
  }

  public EcdsaVerifier(
      ECPublicKey pubKey,
      HashAlgorithm hash,
      EcUtil.SignatureEncoding encoding,
      byte[] outputPrefix,
      byte[] messageSuffix,
      Provider provider) {
    // Construction logs a warning and fails with an exception when the BoringCrypto requirement is
    // not available.
    if (!boringCryptoStatus.isAvailable()) {
      Logger.warn("Can not use ECDSA in FIPS-mode, as BoringCrypto is not available.");
      throw null;
    }

    this.algorithmName = HashNames.toJavaName(hash);
    this.publicKey = pubKey;
    this.signatureEncoding = encoding;
    this.outputPrefix = outputPrefix;
    this.messageSuffix = messageSuffix;
    this.provider = provider;
  }

  @Override
  public void verify(final byte[] signature, final byte[] data)
      throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
    // With no prefix, the whole signature goes to verifyRaw.
    if (outputPrefix.length == 0) {
      verifyRaw(signature, data);
      return;
    }

    // With a 5-byte prefix and a 69-byte signature, a passing prefix check leaves bytes 5 to 68,
    // which is 64 bytes, for verifyRaw.
    if (Bytes.startsWith(outputPrefix, signature)) {
      byte[] signatureNoPrefix =
          Arrays.copyOfRange(signature, outputPrefix.length, signature.length);
      verifyRaw(signatureNoPrefix, data);
      return;
    }

    // A prefix mismatch is rejected before any cryptographic work.
    Logger.warn("Invalid signature (output prefix mismatch)");
    throw new SignatureException("Invalid signature (output prefix mismatch)");
  }

  /**
   * Resolves the JCA Signature from the stored provider when there is one, otherwise from
   * JceRegistry.SIGNATURE.
   */
  public final Signature getSignatureInstance(String algorithmName) throws NoSuchAlgorithmException {
    if (provider != null) {
      return Signature.getInstance(algorithmName, provider);
    }

    return (Signature) JceRegistry.SIGNATURE.getInstance(algorithmName);
  }

  public final void verifyRaw(final byte[] signature, final byte[] data)
      throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
    byte[] converted = signature;
    // IEEE P1363 signatures have a fixed width of twice the field size, while the JCA verifier
    // takes DER, so the length is checked before conversion; for a field size of 32 the signature
    // must be exactly 64 bytes.
    if (signatureEncoding == EcUtil.SignatureEncoding.IEEE_P1363) {
      ECParameterSpec ecParams = publicKey.getParams();

      EllipticCurve curve = ecParams.getCurve();
      int expectedSize = EcUtil.getFieldSize(curve) * 2;

      if (signature.length != expectedSize) {
        Logger.warn("Invalid signature");
        throw new SignatureException("Invalid signature");
      }

      converted = EcUtil.convertToDer(signature);
    }

    // Both DER input and converted P1363 input pass this structural check before the JCA call.
    if (!EcUtil.isValidDer(converted)) {
      Logger.warn("Invalid signature");
      throw new SignatureException("Invalid signature");
    }

    Signature sig = getSignatureInstance(algorithmName);
    sig.initVerify(publicKey);
    sig.update(data);
    // The suffix is fed after the data; an empty suffix skips the extra update.
    if (messageSuffix.length > 0) {
      sig.update(messageSuffix);
    }

    boolean verified = false;
    // Callers therefore see the same SignatureException whether the check returns false or throws.
    try {
      verified = sig.verify(converted);
    } catch (RuntimeException e) {
      // Treated as an invalid signature below, since verified stays false.
    }

    if (!verified) {
      Logger.warn("Invalid signature");
      throw new SignatureException("Invalid signature");
    }
  }
}
