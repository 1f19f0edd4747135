package unnamed;

import com.valdavel.ciam.model.CIAMConfiguration;

import kotlin.jvm.functions.Function1;

/** Exchanges a refresh token for a new access token; the callback gets a RefreshResult. */
public interface TokenRefresher {
    void refresh(CIAMConfiguration configuration, String refreshToken, Function1 callback);
}
