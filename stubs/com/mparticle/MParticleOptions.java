// Stand-in for the mParticle SDK (served as com.mparticle:android-core 5.11.2, which lacks
// batchCreationListener, BatchCreationListener and dataplan): only the members this app calls.
package com.mparticle;

import android.content.Context;

import org.json.JSONObject;

/** The settings mParticle starts with, as built by Builder. */
public class MParticleOptions {
    final Context context;
    final String apiKey;
    final String apiSecret;
    final BatchCreationListener batchCreationListener;
    final String dataplanId;
    final Integer dataplanVersion;
    final MParticle.Environment environment;

    MParticleOptions(Builder builder) {
        context = builder.context;
        apiKey = builder.apiKey;
        apiSecret = builder.apiSecret;
        batchCreationListener = builder.batchCreationListener;
        dataplanId = builder.dataplanId;
        dataplanVersion = builder.dataplanVersion;
        environment = builder.environment;
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /** Sees, and may change, each batch of events before it is uploaded. */
    public interface BatchCreationListener {
        JSONObject onBatchCreated(JSONObject batch);
    }

    public static class Builder {
        final Context context;
        String apiKey;
        String apiSecret;
        BatchCreationListener batchCreationListener;
        String dataplanId;
        Integer dataplanVersion;
        MParticle.Environment environment = MParticle.Environment.AutoDetect;

        Builder(Context context) {
            this.context = context;
        }

        public Builder credentials(String key, String secret) {
            apiKey = key;
            apiSecret = secret;
            return this;
        }

        public Builder batchCreationListener(BatchCreationListener listener) {
            batchCreationListener = listener;
            return this;
        }

        public Builder dataplan(String id, Integer version) {
            dataplanId = id;
            dataplanVersion = version;
            return this;
        }

        public Builder environment(MParticle.Environment environment) {
            this.environment = environment;
            return this;
        }

        public MParticleOptions build() {
            return new MParticleOptions(this);
        }
    }
}
