/*
 * Contract for creating objects from a KeyContext and Config through a Callback given a
 * KeyContext.Builder, reporting its input and output classes.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface Factory {

    public interface Callback {
        Object onCreate(KeyContext.Builder keyFormat) throws GeneralSecurityException;
    }

    Object create(KeyContext keyTemplate, Config outputPrefixType, Callback callback) throws GeneralSecurityException;

    Class getInputClass();

    Class getOutputClass();
}
