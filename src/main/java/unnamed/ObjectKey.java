package unnamed;

import java.security.MessageDigest;

public final class ObjectKey implements lm2 {
    public final Object object;

    public ObjectKey(Object obj) {
        this.object = iy3.d(obj);
    }

    @Override
    public void b(MessageDigest messageDigest) {
        // The digest input is only the toString() form encoded with lm2.a_4, so two keys digest
        // alike exactly when their string forms match.
        messageDigest.update(this.object.toString().getBytes(lm2.a_4));
    }

    public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    public int hashCode() {
        return this.object.hashCode();
    }

    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
