/*
 * Produces ECDSA signatures from a private key and adds key-specific framing around them. The
 * factory methods turn a key description into a JCA private key and map the hash, encoding and
 * curve through the verifier's converters. They also choose the output prefix and the message
 * suffix from the key's variant. The constructor refuses to build an instance when the FIPS
 * compatibility check fails. sign hashes the data plus the suffix, re-encodes the DER result to
 * IEEE P1363 when asked, and prepends the prefix. A given provider is used for both the key
 * factory and the Signature lookup, and null falls back to the engine factories.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.InvalidKeySpecException;

public final class EcdsaSigner implements Signer {
    public static final FipsUtil.Compatibility BORING_CRYPTO_FLAG =
            FipsUtil.Compatibility.ALGORITHM_REQUIRES_BORINGCRYPTO;
    /**
     * With an empty suffix, sign skips the extra update, so the data is signed exactly as given.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * A single zero byte that is appended to the signed data for the legacy variant.
     */
    public static final byte[] ZERO_BYTE_ARRAY = new byte[]{0};
    public final EllipticCurveUtil.Encoding encoding;
    public final String hashName;
    public final byte[] messageSuffix;
    public final byte[] outputPrefix;
    public final Provider provider;
    public final ECPrivateKey privateKey;

    public EcdsaSigner(ECPrivateKey privateKey, HashType hashName, EllipticCurveUtil.Encoding encoding, byte[] outputPrefix, byte[] messageSuffix, Provider provider) {
        // Checked before any field is set, so no instance exists when the FIPS requirement is not
        // met.
        if (!BORING_CRYPTO_FLAG.isCompatible()) {
            SecurityErrors.fail("Can not use ECDSA in FIPS-mode, as BoringCrypto is not available.");
            throw null;
        }
        this.privateKey = privateKey;
        // Stores the JCA algorithm name derived from the hash type, not the hash type itself.
        this.hashName = AlgorithmNames.toEcdsaAlgorithm(hashName);
        this.encoding = encoding;
        this.outputPrefix = outputPrefix;
        this.messageSuffix = messageSuffix;
        this.provider = provider;
    }

    public static Signer create(EcdsaKey keyTemplate) throws NoSuchAlgorithmException, InvalidKeySpecException {
        return createWithProvider(keyTemplate, ProviderUtil.getDefault());
    }

    public static Signer createWithProvider(EcdsaKey keyTemplate, Provider provider) throws NoSuchAlgorithmException, InvalidKeySpecException {
        HashType hashAlgorithm = EcdsaVerifier.hashAlgorithms.convert(keyTemplate.getParameters().getHashType());
        EllipticCurveUtil.Encoding encoding = EcdsaVerifier.encodingTypes.convert(keyTemplate.getParameters().getSignatureEncoding());
        ECParameterSpec spec = EllipticCurveUtil.getCurveSpec(EcdsaVerifier.curveNames.convert(keyTemplate.getParameters().getCurveType()));
        // The curve parameters and the secret scalar together define the private key, and reading
        // the scalar goes through SecretAccess.
        ECPrivateKeySpec privateKeySpec =
                new ECPrivateKeySpec(keyTemplate.getPrivateValue().getBigInteger(SecretAccess.get()), spec);
        KeyFactory keyFactory;
        if (provider != null) {
            keyFactory = KeyFactory.getInstance("", provider);
        } else {
            keyFactory = (KeyFactory) EngineFactory.KEY_FACTORY.getInstance("");
        }
        ECPrivateKey priv = (ECPrivateKey) keyFactory.generatePrivate(privateKeySpec);
        return new EcdsaSigner(
                priv,
                hashAlgorithm,
                encoding,
                keyTemplate.getOutputPrefix().toByteArray(),
                keyTemplate.getParameters().getVariant().equals(EcdsaParams.Variant.LEGACY) ? ZERO_BYTE_ARRAY : EMPTY_BYTES, provider);
    }

    @Override
    public byte[] sign(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        Signature signer = getSignature(this.hashName);
        signer.initSign(this.privateKey);
        signer.update(data);
        byte[] suffix = this.messageSuffix;
        if (suffix.length > 0) {
            signer.update(suffix);
        }
        byte[] signature = signer.sign();
        // JCA returns DER, while IEEE P1363 needs r and s each padded to the field size. A 32-byte
        // field therefore gives a fixed 64-byte signature.
        if (this.encoding == EllipticCurveUtil.Encoding.IEEE_P1363) {
            signature = EllipticCurveUtil.derToIeee(signature, EllipticCurveUtil.fieldSizeInBytes(this.privateKey.getParams().getCurve()) * 2);
        }
        byte[] prefix = this.outputPrefix;
        // Without a prefix, the signature is returned as is instead of going through concat.
        if (prefix.length == 0) {
            return signature;
        }
        return ByteArrays.concat(prefix, signature);
    }

    public final Signature getSignature(String algorithm) throws NoSuchAlgorithmException {
        Provider provider = this.provider;
        if (provider != null) {
            return Signature.getInstance(algorithm, provider);
        }
        return (Signature) EngineFactory.SIGNATURE.getInstance(algorithm);
    }
}
